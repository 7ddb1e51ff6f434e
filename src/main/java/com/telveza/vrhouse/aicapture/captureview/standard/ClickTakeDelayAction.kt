/*
 * Opens the countdown picker, preset to the delay shown to the user, and passes the chosen value
 * to ClickTakeDelayResultAction.
 */
package com.telveza.vrhouse.aicapture.captureview.standard

import com.telveza.vrhouse.aicapture.util.DlgManager
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.ParamCommand

internal class ClickTakeDelayAction(val activity: PropertyCaptureActivity) : Action0 {
    override fun call() {
        DlgManager.openCountDown(
            activity,
            (activity.delayTake - 1).toString(),
            ParamCommand(ClickTakeDelayResultAction(this))
        )
    }
}
