/*
 * Opens the floor-add dialog with the names of the current property's floors and routes its result
 * to AddFloorResultAction, which reaches the activity through this action.
 */
package com.telveza.vrhouse.aicapture.captureview.jiamai

import com.telveza.vrhouse.aicapture.util.DlgManager
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.ParamCommand

internal class ClickAddFloorAction(
    val activity: JiaMaiCaptureActivity,
) : Action0 {
    override fun call() {

        DlgManager.openFloorAdd(
            activity,
            activity.ownViewModel.currentProperty.floors.map { it.name },
            ParamCommand(AddFloorResultAction(this)),
        )
    }
}
