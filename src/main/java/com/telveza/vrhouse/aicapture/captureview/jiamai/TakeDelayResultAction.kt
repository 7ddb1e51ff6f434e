/*
 * Stores the countdown picked in the dialog on the activity, both as the display string and as
 * delayTake.
 */
package com.telveza.vrhouse.aicapture.captureview.jiamai

import com.ralmedex.stone.action.Action1

internal class TakeDelayResultAction(
    private val parent: ClickTakeDelayAction,
) : Action1<Pair<Int, String>> {
    override fun call(result: Pair<Int, String>) {
        if (result.first != 0 || result.second.isEmpty()) {
            return
        }
        // Choosing "3" sets delayTake to 4, and ClickTakeDelayAction shows "3" again next time.
        // The value must parse as an integer.
        parent.activity.delayTake = result.second.toInt() + 1
        with(parent.activity) {
            currentCaptureDelay.set(result.second)
        }
    }
}
