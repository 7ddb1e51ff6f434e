/*
 * Handles the finish-capture confirmation: on code 0 it checks the property's rooms and either
 * finishes capture or lists the rooms still waiting in a one-button dialog.
 */
package com.telveza.vrhouse.aicapture.captureview.jiamai

import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.util.DlgManager
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.ralmedex.stone.action.Action1

internal class CompleteResultAction(
    private val parent: ClickCompleteAction,
) : Action1<Pair<Int, String>> {
    override fun call(result: Pair<Int, String>) {
        if (result.first == 0) {
            val notCompletedRooms = PropertyDataUtil.checkPropertyData(parent.activity.propertyId)
            // Capture finishes only when the check returns no rooms.
            if (notCompletedRooms.isEmpty()) {
                parent.activity.finishCaptureProperty()
            } else {
                // Each name gets a trailing comma. Rooms A and B give "A,B,", and the message is
                // the resource text followed by "A,B, ".
                var allRooms = ""
                notCompletedRooms.forEach {
                    allRooms += "$it,"
                }
                DlgManager.openOneButton(
                    parent.activity,
                    parent.activity.getString(R.string.app_wait_capture_room) + allRooms + " ",
                    parent.activity.remindParamCommand
                )
            }
        }
    }

}
