/*
 * Asks the user to confirm that capture of the whole property is finished, using a two-button
 * dialog whose result goes to CompleteResultAction.
 */
package com.telveza.vrhouse.aicapture.captureview.jiamai

import com.telveza.vrhouse.aicapture.R
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.ParamCommand

internal class ClickCompleteAction(
    val activity: JiaMaiCaptureActivity,
) : Action0 {
    override fun call()  {
        val today = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
        today.title.set(activity.getString(R.string.app_make_sure_capture_over))
        today.activeText.set(activity.getString(R.string.app_active_confirm))
        today.inactiveText.set(activity.getString(R.string.app_cancel))
        // The result handler keeps this action so it can reach the activity through it.
        today.toShow(activity.supportFragmentManager, ParamCommand(CompleteResultAction(this)))
    }

}
