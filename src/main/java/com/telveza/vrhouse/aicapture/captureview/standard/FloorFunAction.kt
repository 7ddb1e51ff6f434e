/*
 * Carries out the action picked on a floor in the floor list, using a numeric code: 3 deletes, 1
 * opens a rename dialog handled by FloorRenameAction, 2 opens the multi-floor dialog, and any
 * other code does nothing. A delete changes the view model's property floors, refreshes the floor
 * adapter and saves the property.
 */
package com.telveza.vrhouse.aicapture.captureview.standard

import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker
import com.telveza.vrhouse.aicapture.util.DlgManager
import com.telveza.vrhouse.aicapture.widget.ItemFloorViewModel
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.shortMsg
import com.ralmedex.stone.action.Action1
import com.ralmedex.stone.action.ParamCommand

internal class FloorFunAction(val activity: PropertyCaptureActivity) :
    Action1<Pair<Int, ItemFloorViewModel>> {
    override fun call(funResult: Pair<Int, ItemFloorViewModel>) {
        when (funResult.first) {
            // delete
            3 -> {
                // A floor that still has rooms cannot be deleted. The failure message shows on the
                // floor list fragment's view, so if that fragment is not found, nothing is shown.
                if (funResult.second.bean.roomNum.toInt() > 0) {
                    activity.supportFragmentManager.findFragmentByTag(DlgManager.FLOOR_LIST)
                        ?.let {
                            activity.getString(R.string.vrkanfang_removeFloorFailed1)
                                .shortMsg(it.requireView())
                        }
                } else if (activity.ownViewModel.currentProperty.floors.size == 1) {
                    activity.supportFragmentManager.findFragmentByTag(DlgManager.FLOOR_LIST)
                        ?.let {
                            activity.getString(R.string.vrkanfang_removeFloorFailed2)
                                .shortMsg(it.requireView())
                        }
                } else {
                    // Deleting the current floor first switches to a neighbour, so the activity
                    // never keeps pointing at a removed floor.
                    if (funResult.second.bean.floorId == activity.currentFloorId) {
                        // switch to the neighbouring floor before deleting the current one
                        val index = activity.ownViewModel.currentProperty.floors.indexOfLast {
                            it.ID == activity.currentFloorId
                        }.let {
                            if (it == 0) {
                                1
                            } else if (it > 0) {
                                it - 1
                            } else {
                                0
                            }
                        }
                        activity.currentFloorId =
                            activity.ownViewModel.currentProperty.floors[index].ID
                        activity.changeFloorName(activity.ownViewModel.currentProperty.floors[index].name)
                        activity.ownViewModel.switchFloor(activity.currentFloorId)

                        // The floor is matched by id and removed only after the switch, so
                        // switchFloor still sees the full list. If no floor matches, nothing is
                        // logged or removed.
                        activity.ownViewModel.currentProperty.floors.find { it.ID == funResult.second.bean.floorId }?.let {
                            GyrosJavaWorker.outputLog(
                                activity.ownViewModel.currentProperty.ID,
                                2,
                                "delete floor name -> " + it.name,
                                "DeleteFloor"
                            )
                            activity.ownViewModel.currentProperty.floors.remove(it)
                        }

                        activity.updateFloorAdapterData()
                    } else {
                        // A floor that is not current is removed directly, leaving the current
                        // floor and its displayed name as they are.
                        activity.ownViewModel.currentProperty.floors.find { it.ID == funResult.second.bean.floorId }?.let {
                            GyrosJavaWorker.outputLog(
                                activity.ownViewModel.currentProperty.ID,
                                2,
                                "delete floor name -> " + it.name,
                                "DeleteFloor"
                            )
                            activity.ownViewModel.currentProperty.floors.remove(it)
                        }
                        activity.updateFloorAdapterData()
                    }
                    // Both delete paths end here, so the shortened floor list is saved. The two
                    // refusal branches save nothing.
                    PropertyDataUtil.savePropertyInfo(activity.ownViewModel.currentProperty.ID, activity.ownViewModel.currentProperty)
                }
            }
            // rename
            1 -> {
                // Only the dialog is opened here; the new name is checked and applied when
                // FloorRenameAction gets the result.
                val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_INPUT)
                dialog.title.set(activity.getString(R.string.app_edit_floor_name))
                dialog.middleHint.set(activity.getString(R.string.app_input_floor_name))
                dialog.inactiveText.set(activity.getString(R.string.app_cancel))
                dialog.activeText.set(activity.getString(R.string.app_active_confirm))
                dialog.toShow(
                    activity.supportFragmentManager,
                    ParamCommand(FloorRenameAction(this, funResult.second))
                )
            }
            // multi floor
            2 -> {
                // The floor name of the tapped item is passed, not the current floor's.
                activity.showMultiFloorDialog(funResult.second.bean.floorName)
            }
            else -> {
            }
        }
    }
}
