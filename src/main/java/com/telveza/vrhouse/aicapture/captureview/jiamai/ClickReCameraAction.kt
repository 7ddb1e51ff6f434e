/*
 * Shows a two-button dialog titled with the delete-picture string, at most once per two-second
 * window, and routes its result to ReCameraResultAction.
 */
package com.telveza.vrhouse.aicapture.captureview.jiamai

import com.telveza.vrhouse.aicapture.R
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.ParamCommand

internal class ClickReCameraAction(
    val activity: JiaMaiCaptureActivity,
) : Action0 {
    override fun call()  {
        val now = System.currentTimeMillis()
        // Ignore repeated taps within two seconds
        if (now - activity.confirmOrDeleteTime < 2000) {
            return
        }
        // The time is stored before the dialog opens, so the window runs from the tap even if the
        // dialog is cancelled. For example, a tap at 10000 ms is stored, a tap at 11500 returns
        // early, and a tap at 12000 opens the dialog.
        activity.confirmOrDeleteTime = now

        MiddleDialog.instance(
            MiddleDialog.DialogType.WITH_TWO_BUTTON,
            false
        ).apply {
            // Inside apply the receiver is the dialog, so the label makes activity mean this
            // action's field.
            activeText.set(this@ClickReCameraAction.activity.getString(R.string.app_active_confirm))
            inactiveText.set(this@ClickReCameraAction.activity.getString(R.string.app_cancel))
            title.set(this@ClickReCameraAction.activity.getString(R.string.app_confirm_to_delete_pic))
            toShow(this@ClickReCameraAction.activity.supportFragmentManager, ParamCommand(ReCameraResultAction(this@ClickReCameraAction)))
        }
    }
}
