/*
 * Handles the delete button. Clicks are debounced over two seconds, then a confirm dialog is
 * shown. Result code 0 makes the view model discard the current point through clickObsoletePoint.
 */
package com.telveza.vrhouse.aicapture.captureview.standard

import com.telveza.vrhouse.aicapture.R
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.Action1
import com.ralmedex.stone.action.ParamCommand

/**
 * 点击删除按钮
 */
internal class ClickReCameraAction(private val activity: PropertyCaptureActivity) : Action0 {

    override fun call() {
        val current = System.currentTimeMillis()
        // Clicks within 2000 ms of the last accepted one are dropped. For example, last at 10000
        // and now at 11500 gives 1500, so the method returns. The timestamp is updated only for
        // accepted clicks.
        if (current - activity.confirmOrDeleteTime < 2000) {
            return
        }
        activity.confirmOrDeleteTime = current
        //删除提示
        val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON, false)
        dialog.activeText.set(activity.getString(R.string.app_active_confirm))
        dialog.inactiveText.set(activity.getString(R.string.app_cancel))
        dialog.title.set(activity.getString(R.string.app_confirm_to_delete_pic))
        dialog.toShow(
            activity.supportFragmentManager,
            ParamCommand(Action1 {
                if (it.first == 0) {
                    //删除图片
                    activity.ownViewModel.clickObsoletePoint()
                }
            })
        )
    }
}
