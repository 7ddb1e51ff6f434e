/*
 * Opens the add-floor dialog with the names of the existing floors. On code 0 with a non-blank
 * name, it creates the floor and refreshes the floor adapter data.
 */
package com.telveza.vrhouse.aicapture.captureview.standard

import com.telveza.vrhouse.aicapture.util.DlgManager
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.Action1
import com.ralmedex.stone.action.ParamCommand

internal class ClickAddFloorAction(private val activity: PropertyCaptureActivity) : Action0 {

    override fun call() {
        DlgManager.openFloorAdd(
            activity,
            activity.ownViewModel.currentProperty.floors.map { it.name },
            ParamCommand(Action1 {
                // A whitespace-only name counts as blank, so no floor is created and the adapter
                // is not refreshed.
                if (it.first == 0 && !it.second.isBlank()) {
                    activity.ownViewModel.createNewFloor(it.second)
                    activity.updateFloorAdapterData()
                }
            })
        )
    }
}
