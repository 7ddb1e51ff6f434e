/*
 * Handles the Complete button. A two-button MiddleDialog asks for confirmation, and result code 0
 * makes PropertyDataUtil check the property and current floor for uncaptured rooms. If none are
 * left, the activity finishes capturing. Otherwise a one-button dialog lists what remains, using
 * the activity's remindParamCommand.
 */
package com.telveza.vrhouse.aicapture.captureview.standard

import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.util.DlgManager
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.Action1
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.UIUtils

/**
 * 点击Complete按钮
 */
internal class ClickCompleteAction(private val activity: PropertyCaptureActivity) : Action0 {

    override fun call() {
        val middleDialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
        // Each of the three dialog texts is read from SPUtil under its own key, with the string
        // resource passed as the default value.
        middleDialog.middleText.set(
            SPUtil.getString(
                "completeMiddle",
                UIUtils.getString(R.string.app_make_sure_capture_over)
            )
        )
        middleDialog.activeText.set(
            SPUtil.getString(
                "completeActive",
                UIUtils.getString(R.string.app_active_confirm)
            )
        )
        middleDialog.inactiveText.set(
            SPUtil.getString(
                "completeInactive",
                UIUtils.getString(R.string.app_cancel)
            )
        )
        middleDialog.toShow(
            activity.supportFragmentManager,
            ParamCommand(Action1 {
                // Any first value other than 0 does nothing, so no data check is run.
                if (it.first == 0) {
                    //检查数据
                    val unCaptures = PropertyDataUtil.checkPropertyData(
                        activity.propertyId,
                        activity.ownViewModel.currentProperty,
                        activity.ownViewModel.currentFloor
                    )
                    if (unCaptures.isEmpty()) {
                        activity.finishCaptureProperty()
                    } else {
                        // This builds a comma-joined list with a trailing comma and appends it
                        // right after the wait-capture-room text. For example, rooms A and B give
                        // "A,B,".
                        var v = ""
                        for (value in unCaptures) {
                            v += "$value,"
                        }
                        DlgManager.openOneButton(
                            activity,
                            activity.getString(R.string.app_wait_capture_room) + v,
                            activity.remindParamCommand
                        )
                    }
                }
            })
        )
    }
}
