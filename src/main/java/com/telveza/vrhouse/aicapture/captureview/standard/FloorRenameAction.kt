/*
 * Applies a new name from the rename dialog to one floor. It refuses a name already in the floor
 * list, then renames the floor model, tells the view model, refreshes the list and saves the
 * property. When the renamed floor is the current one, it also refreshes currentFloor and the
 * displayed floor name.
 */
package com.telveza.vrhouse.aicapture.captureview.standard

import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker
import com.telveza.vrhouse.aicapture.widget.ItemFloorViewModel
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.widget.ColorOfViewUnderToast
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.Action1

internal class FloorRenameAction(
    private val owner: FloorFunAction,
    private val item: ItemFloorViewModel,
) : Action1<Pair<Int, String>> {
    override fun call(result: Pair<Int, String>) {
        // Only result code 0 with a non-blank name is handled; any other result is ignored.
        if (result.first == 0 && result.second.isNotBlank()) {
            val vm = owner.activity.ownViewModel as PropertyCaptureViewModel
            for (i in vm.getFloorDataList(owner.activity.currentFloorId)) {
                // The duplicate check uses exact string equality, so names that differ only in
                // case or spacing are accepted. Comparing against the floor's own unchanged name
                // also counts as a duplicate.
                if (result.second == i.bean.floorName) {
                    owner.activity.getString(R.string.app_already_have_floor)
                        .shortToast(ColorOfViewUnderToast.WHITE, 0.15)
                    return
                }
            }
            GyrosJavaWorker.outputLog(
                owner.activity.ownViewModel.currentProperty.ID,
                2,
                "rename floor name -> " + item.bean.floorName + " -- " + result.second,
                "RenameFloor"
            )
            owner.activity.ownViewModel.currentProperty.floors.find {
                it.ID == item.bean.floorId
            }?.name = result.second
            // modifyFloorName gets the name from the tapped item, and the log above uses the same
            // old name.
            owner.activity.ownViewModel.modifyFloorName(item.bean.floorName, result.second)
            owner.activity.updateFloorAdapterData()
            if (owner.activity.currentFloorId == item.bean.floorId) {
                // currentFloor is assigned the matching entry from the property's floor list
                // again, after that entry has been renamed above.
                owner.activity.ownViewModel.currentProperty.floors.find { it.ID == owner.activity.currentFloorId }?.let {
                    owner.activity.ownViewModel.currentFloor = it
                }
                owner.activity.changeFloorName(result.second)
            }

            PropertyDataUtil.savePropertyInfo(owner.activity.ownViewModel.currentProperty.ID, owner.activity.ownViewModel.currentProperty)
        }
    }
}
