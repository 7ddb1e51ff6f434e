/*
 * Builds the floor-list adapter for the capture activity whenever it is invoked as a Function0.
 * Rows come from the activity's view model for the current floor id. Each row's command opens the
 * floor-function dialog through DlgManager, using the activity's floorFunCommand. Clicking a row
 * switches the floor and closes the floor-list bottom sheet.
 */
package com.telveza.vrhouse.aicapture.captureview.standard

import com.telveza.vrhouse.aicapture.util.DlgManager
import com.telveza.vrhouse.aicapture.widget.FloorListAdapter
import com.telveza.vrhouse.aicapture.widget.ItemFloorViewModel
import com.telveza.widget.bottom.BottomDialog
import com.ralmedex.stone.action.Action1
import com.ralmedex.stone.action.ParamCommand

internal class ChangeFloorAdapterProvider(private val activity: PropertyCaptureActivity) :
    Function0<FloorListAdapter> {

    override fun invoke(): FloorListAdapter {
        val adapter = FloorListAdapter(
            activity.ownViewModel.getFloorDataList(activity.currentFloorId),
            ParamCommand(Action1 {
                DlgManager.openFloorFun(
                    activity,
                    true,
                    it,
                    activity.floorFunCommand
                )
            })
        )
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position] as ItemFloorViewModel
            // The id is stored on the activity first because switchFloor below is passed the value
            // read back from the activity.
            activity.currentFloorId = item.bean.floorId
            activity.changeFloorName(item.bean.floorName)
            activity.ownViewModel.switchFloor(activity.currentFloorId)
            // If no fragment has the FLOOR_LIST tag, or it is not a BottomDialog, nothing is
            // dismissed, but the floor switch has already happened.
            val f = activity.supportFragmentManager.findFragmentByTag(DlgManager.FLOOR_LIST)
            if (f != null && f is BottomDialog) {
                f.dismissWithAnim()
            }
        }
        return adapter
    }
}
