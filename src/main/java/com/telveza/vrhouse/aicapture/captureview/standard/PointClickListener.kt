/*
 * Handles a click on a capture point by opening an action menu, then renames, previews or deletes
 * the point depending on the choice. Each dialog reports back through a ParamCommand whose Action1
 * receives a Pair, and the choice is read from the pair's first element. Renaming and deleting go
 * through the activity's view model, and a false result from either shows a black long toast.
 */
package com.telveza.vrhouse.aicapture.captureview.standard

import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.gyrosview.PointViewClickListener
import com.telveza.vrhouse.aicapture.util.DlgManager
import com.telveza.vrhouse.aicapture.widget.ItemRoomViewModel
import com.telveza.vrhouse.aicapture.widget.NewReviewPictureDialog
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.widget.ColorOfViewUnderToast
import com.telveza.widget.longToast
import com.ralmedex.stone.action.Action1
import com.ralmedex.stone.action.ParamCommand

import kotlin.Pair

class PointClickListener(private val activity: PropertyCaptureActivity): PointViewClickListener {
    override fun onclick(pointName: String, imageFileName: String, floorName: String) {
        DlgManager.openPointFun(activity as FragmentActivity, true, ParamCommand(Action1 {
            // Option 1 renames, 2 previews the panorama and 3 deletes. Any other value does
            // nothing.
            when(it.first) {
                1-> {
                    // The view model is cast to PropertyCaptureViewModel to get the room map it
                    // chooses to show, and each entry becomes one list item.
                    val allItemViewModels = (activity.ownViewModel as PropertyCaptureViewModel).getShowRoomMap(activity.roomMap).map {
                        ItemRoomViewModel(it.key, it.value)
                    }.toMutableList()
                    // The current room label text and the point-name title are passed to the room
                    // list dialog along with the items.
                    DlgManager.openRoomList(activity as FragmentActivity, allItemViewModels, activity.mBinding?.captureDrawerMain?.captureCurrentRoom?.text.toString(), true, activity.getString(R.string.app_the_point_name), ParamCommand(Action1 {res: Pair<Int, String> ->
                        if (res.first == 0) {
                            if (res.second.isNotBlank()) {
                                val del = activity.ownViewModel.changePointName(floorName, imageFileName, res.second)
                                if (!del) {
                                    activity.getString(R.string.vrkanfang_rename_fail).longToast(
                                        ColorOfViewUnderToast.BLACK, 0.15
                                    )
                                }
                            } else {
                                activity.renameRoomDialog(floorName, imageFileName)
                            }
                        }
                    }))
                }
                2->{
                    // The image path is the property's panorama folder path with the file name
                    // appended directly, with no separator added.
                    NewReviewPictureDialog(activity as Context).toShowBitmap(activity as Activity, "${PropertyDataUtil.getPanoramaImagesPath(activity.propertyId)}$imageFileName")
                }
                3-> {
                    DlgManager.openTwoButton(activity as FragmentActivity, activity.getString(R.string.app_confirm_delete_room, pointName), ParamCommand(Action1 {
                        // Only a result of 0 removes the point, identified by its floor and image
                        // file name.
                        if (it.first == 0) {
                            val del = activity.ownViewModel.deletePoint(floorName,imageFileName)
                            if (!del) {
                                activity.getString(R.string.vrkanfang_del_fail).longToast(
                                    ColorOfViewUnderToast.BLACK, 0.15
                                )
                            }
                        }
                    }))
                }
            }
        }))
    }
}
