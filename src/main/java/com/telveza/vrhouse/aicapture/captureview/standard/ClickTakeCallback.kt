/*
 * Reacts to the result pair of a prompt tied to the take button by comparing its string to three
 * localized resource labels. The stair label renames the current room and starts the auto-take
 * timer. The new-floor label refreshes and opens the floor list, whose callback either creates a
 * named floor or falls back to the add-floor action. The cancel label only logs and restarts the
 * timer. Each branch logs through GyrosJavaWorker under the FloorChanged tag.
 */
package com.telveza.vrhouse.aicapture.captureview.standard

import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker
import com.telveza.vrhouse.aicapture.util.DlgManager
import com.ralmedex.stone.action.Action1
import com.ralmedex.stone.action.ParamCommand

/**
 * 点击拍照按钮
 */
internal class ClickTakeCallback(private val action: ClickTakeBtnAction) : Action1<Pair<Int, String>> {

    override fun call(args: Pair<Int, String>) {
        // Only code 0 with a non-blank string is handled. A string that matches none of the three
        // labels falls through with no effect.
        if (args.first == 0) {
            if (args.second.isNotBlank()) {
                // Matching uses exact equality with getString, so the incoming text must come from
                // the same resources in the same locale.
                if (args.second == action.activity.getString(R.string.app_on_louti)
                ) {
                    //爬楼梯中,当前Room应该切换为楼梯
                    action.activity.let {
                        it.currentRoomName.set(action.activity.getString(R.string.app_louti))
                        GyrosJavaWorker.outputLog(
                            action.activity.propertyId,
                            2,
                            "choose stair",
                            "FloorChanged"
                        )
                        //开始计时，自动拍照
                        action.activity.startTakeTimer(action.activity.delayTake)
                    }
                } else if (args.second == action.activity.getString(R.string.app_new_floor)) {
                    action.activity.let {
                        //reset数据
                        it.updateFloorAdapterData()
                        // updateFloorAdapterData runs first so the activity's changeFloorAdapter
                        // shows the current floors before the list opens.
                        DlgManager.openFloorList(
                            action.activity,
                            it.changeFloorAdapter,
                            ParamCommand(Action1 { pair ->
                                if (pair.first == 0) {
                                    // A blank name from the floor list does not create a floor and
                                    // instead runs the activity's clickAddFloor command.
                                    if (!pair.second.isBlank()) {
                                        GyrosJavaWorker.outputLog(
                                            action.activity.propertyId,
                                            2,
                                            "build new floor -> ${pair.second}",
                                            "FloorChanged"
                                        )
                                        // The id returned by createNewFloor becomes the current
                                        // floor id, and the displayed name is the entered text
                                        // rather than a value re-read from the floor.
                                        it.currentFloorId = it.ownViewModel
                                            .createNewFloor(pair.second)
                                        it.changeFloorName(pair.second)
                                    } else {
                                        //添加楼层
                                        it.clickAddFloor.execute()
                                    }
                                }
                            })
                        )
                    }
                } else if (args.second == action.activity
                        .getString(R.string.app_floor_cancel)
                ) {
                    //取消操作
                    GyrosJavaWorker.outputLog(
                        action.activity.propertyId,
                        2,
                        "choose cancel",
                        "FloorChanged"
                    )
                    //开始计时，自动拍照
                    action.activity.startTakeTimer(action.activity.delayTake)
                }
            }
        }
    }
}
