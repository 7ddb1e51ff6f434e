/*
 * Handles a tap on the take button. If a real room other than the last one is chosen, it warns on
 * low battery and then either starts the take timer or opens a three-button altitude dialog;
 * otherwise it opens the room picker so a room is chosen first.
 */
package com.telveza.vrhouse.aicapture.captureview.standard

import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.util.DlgManager
import com.telveza.vrhouse.aicapture.widget.ItemRoomViewModel
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.ParamCommand

internal class ClickTakeBtnAction(val activity: PropertyCaptureActivity) : Action0 {

    override fun call() {
        // The take path needs a room that differs from lastRoomName and is not the placeholder
        // prompt string.
        if (activity.lastRoomName != activity.currentRoomName.get() &&
            activity.currentRoomName.get() != activity.getString(R.string.app_choose_please)
        ) {
            // Low battery only warns and never blocks the take. If the battery view is missing,
            // the fallback 20 is not below 20, so no toast shows; a progress of 19 would show it.
            val needPlusTime = (activity.mBinding?.captureDrawerMain?.captureMainKfmap?.batteryView?.getProgress()
                ?: 20) < 20
            if (needPlusTime) {
                (activity.getString(R.string.vrkanfang_camera_battery_low_20)).shortToast()
            }
            if (activity.ownViewModel.checkCanCapture()) {
                activity.startTakeTimer(activity.delayTake)
            } else {
                // When checkCanCapture fails, no timer starts, and the button chosen in this
                // dialog goes to ClickTakeCallback.
                val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_MORE_BUTTON)
                dialog.title.set(activity.getString(R.string.app_change_altitude_dialog_text))
                dialog.btns = (
                    mutableListOf(
                        activity.getString(R.string.app_on_louti),
                        activity.getString(R.string.app_new_floor),
                        activity.getString(R.string.app_floor_cancel)
                    )
                )
                dialog.toShow(
                    activity.supportFragmentManager,
                    ParamCommand(ClickTakeCallback(this@ClickTakeBtnAction))
                )
            }
        } else {
            // 弹出房间类型列表框
            DlgManager.openRoomList(
                activity, (activity.ownViewModel as PropertyCaptureViewModel).getShowRoomMap(activity.roomMap).map {
                    ItemRoomViewModel(it.key, it.value.toInt())
                }.toMutableList(), activity.mBinding?.captureDrawerMain?.captureCurrentRoom?.text.toString(),
                hasActive = true, resultCommand = activity.roomSelectParamCommand
            )
            // Resetting to the placeholder means any real room picked next differs from
            // lastRoomName, so the next tap takes the capture path.
            activity.lastRoomName = activity.getString(R.string.app_choose_please)
        }
    }
}
