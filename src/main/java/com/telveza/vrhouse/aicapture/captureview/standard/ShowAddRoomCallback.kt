/*
 * Handles result pairs for adding or choosing a room in PropertyCaptureActivity. Code -1 builds
 * ItemRoomViewModel rows from the view model's getShowRoomMap over activity.roomMap and opens the
 * room list dialog with the current room label text. Code 0 sets activity.currentRoomName to one
 * of two values: a name typed into an input dialog when the given name is empty, or otherwise the
 * given name plus a numeric suffix computed as in RenameRoomCallback. In both cases it first makes
 * sure that name is a key in roomMap. Other codes and a null pair are ignored.
 */
package com.telveza.vrhouse.aicapture.captureview.standard

import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.util.DlgManager
import com.telveza.vrhouse.aicapture.widget.ItemRoomViewModel
import com.telveza.widget.ColorOfViewUnderToast
import com.telveza.widget.shortToast
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.Action1
import com.ralmedex.stone.action.ParamCommand

class ShowAddRoomCallback(
    private val activity: PropertyCaptureActivity
) : Action1<Pair<Int, String>> {

    override fun call(t: Pair<Int, String>?) {
        val activity = this.activity
        when(t?.first) {
            -1 -> { //打开房间列表
                // The cast throws ClassCastException if ownViewModel is not a
                // PropertyCaptureViewModel.
                val list = (activity.ownViewModel as PropertyCaptureViewModel)
                    .getShowRoomMap(roomMap = activity.roomMap)
                    .map {
                        ItemRoomViewModel(it.key, it.value)
                    }
                val showList = list.toMutableList()
                val currentRoom = activity.mBinding?.captureDrawerMain?.captureCurrentRoom?.text.toString()
                // activity.roomSelectParamCommand is handed to the dialog as its command.
                DlgManager.openRoomList(activity, showList, currentRoom, true, null,  activity.roomSelectParamCommand)
            }
            0 -> {  // 名称为空时打开输入界面, 否则在名称后添加数字区分
                // Only an exactly empty string opens the input dialog; whitespace-only text takes
                // the suffix path.
                if (t.second.isEmpty()) {
                    MiddleDialog.instance(MiddleDialog.DialogType.WITH_INPUT).run {
                        title.set(activity.getString(R.string.app_add_room))
                        middleHint.set(activity.getString(R.string.app_please_input_room_name))
                        activeText.set(activity.getString(R.string.app_active_confirm))
                        inactiveText.set(activity.getString(R.string.app_cancel))
                        toShow(
                            activity.supportFragmentManager,
                            ParamCommand(object : Action1<Pair<Int, String>> {
                                override fun call(v: Pair<Int, String>?) {
                                    // Only dialog code 0 is handled; unlike RenameRoomCallback,
                                    // success just sets currentRoomName, so there is no failure
                                    // toast here.
                                    if (v?.first == 0) {
                                        if (v.second.isNotBlank()) {    // 输入内容不为空
                                            // 新名称的类型默认为 default
                                            if (!activity.roomMap.keys.contains(v.second))
                                                // Existing keys keep their type, and the typed name
                                                // is used without any suffix.
                                                activity.roomMap[v.second] = "default"
                                            // 设置当前房间名为输入的值
                                            activity.currentRoomName.set(v.second)
                                        } else {            // 输入内容为空
                                            val message =
                                                activity.getString(R.string.app_toast_name_empty)
                                            message.shortToast(
                                                ColorOfViewUnderToast.BLACK,
                                                0.2
                                            )
                                        }
                                    }
                                }
                            })
                        )
                    }
                } else {
                    // 在名称后添加数字区分
                    var nameSuffix = 2
                    val roomName = t.second
                    // 先找到漫游点的房间名是否已出现
                    val sameRoomNames: List<String?> = activity.roomMap.keys.filter {
                        it.contains(roomName)
                    }
                    // 将同名房间中的最大下标值取出, 下一个房间的下标为最大下标+1
                    sameRoomNames.map { name: String? ->
                        val roomNumberStr = name?.replace(roomName, "") ?: ""
                        // Example: roomName Bedroom with keys Bedroom and Bedroom3 leaves "" and
                        // "3"; 3 is at least 2, so the suffix becomes 4 and the new name is
                        // Bedroom4. Leftovers that are not integers, such as the one from Master
                        // Bedroom, throw in toInt and are ignored.
                        if (roomNumberStr.isNotBlank()) {
                            try {
                                val roomNumber = roomNumberStr.toInt()
                                if (roomNumber >= nameSuffix) {
                                    nameSuffix = roomNumber + 1
                                }
                            } catch (_: Exception) {
                                // 名称中的剩余部分不是数字, 忽略
                            }
                        }
                    }
                    // The numbered key gets the base name's type from constRoomTypesMap, or
                    // default.
                    activity.roomMap[roomName + nameSuffix] =
                        activity.constRoomTypesMap[roomName] ?: "default"

                    // 设置当前房间名
                    activity.currentRoomName.set(roomName + nameSuffix)
                }
            }
        }
    }
}
