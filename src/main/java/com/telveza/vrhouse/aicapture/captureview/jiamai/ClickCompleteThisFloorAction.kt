/*
 * Shows a two-button confirmation dialog and passes its result to CompleteThisFloorResultAction.
 */
package com.telveza.vrhouse.aicapture.captureview.jiamai

import com.telveza.vrhouse.aicapture.R
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.ParamCommand

internal class ClickCompleteThisFloorAction(
    val activity: JiaMaiCaptureActivity,
) : Action0 {
    override fun call()  {
        val today = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
        // This title is a literal rather than a string resource like the button labels, so it
        // bypasses resource lookup.
        today.title.set("请确定此楼层房间都已拍摄完成")
        today.activeText.set(activity.getString(R.string.app_active_confirm))
        today.inactiveText.set(activity.getString(R.string.app_cancel))
        today.toShow(activity.supportFragmentManager, ParamCommand(CompleteThisFloorResultAction(this)))
    }
}
