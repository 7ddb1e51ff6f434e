/*
 * Stores the countdown value picked in the delay dialog on the activity, both as the take delay
 * and as its label.
 */
package com.telveza.vrhouse.aicapture.captureview.standard

import com.ralmedex.stone.action.Action1

internal class ClickTakeDelayResultAction(private val owner: ClickTakeDelayAction) :
    Action1<Pair<Int, String>> {
    override fun call(result: Pair<Int, String>) {
        if (result.first == 0 && result.second.isNotEmpty()) {
            // Picking "3" stores delayTake 4 and the label "3s"; a non-numeric string would make
            // toInt throw.
            owner.activity.delayTake = result.second.toInt() + 1
            owner.activity.currentCaptureDelay.set(result.second + "s")
        }
    }
}
