/*
 * Handles the result of a room-name choice for one capture point, identified by floorName and
 * imageFileName, and renames that point through the activity's view model. Result code 0 with an
 * empty name opens an input dialog whose own callback checks the typed text. A non-empty name is
 * made unique instead, by appending a number one above the highest number already used after that
 * name in activity.roomMap. Both paths make sure the chosen name is a key in roomMap and then call
 * changePointName, showing a long toast when it returns false; a null pair or any other code does
 * nothing.
 */
package com.telveza.vrhouse.aicapture.captureview.standard

import com.telveza.vrhouse.aicapture.R
import com.telveza.widget.ColorOfViewUnderToast
import com.telveza.widget.longToast
import com.telveza.widget.shortToast
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.Action1
import com.ralmedex.stone.action.ParamCommand

class RenameRoomCallback(
    private val activity: PropertyCaptureActivity,
    private val floorName: String,
    private val imageFileName: String
) : Action1<Pair<Int, String>> {

    override fun call(value: Pair<Int, String>?) {
        val activity = this.activity
        when (value?.first) {
            0 -> {
                // 名称为空时打开重命名界面, 否则在名称后添加数字区分
                //打开重命名界面
                if (value.second.isEmpty()) {
                    // Only an exactly empty string opens the dialog; a whitespace-only name such
                    // as " " goes to the suffix path below.
                    MiddleDialog.instance(MiddleDialog.DialogType.WITH_INPUT).run {
                        title.set(activity.getString(R.string.app_edit_room_name))
                        middleHint.set(activity.getString(R.string.app_input_room_name))
                        activeText.set(activity.getString(R.string.app_active_confirm))
                        inactiveText.set(activity.getString(R.string.app_cancel))
                        toShow(
                            activity.supportFragmentManager,
                            ParamCommand(object : Action1<Pair<Int, String>> {
                                override fun call(v: Pair<Int, String>?) {
                                    // Only result code 0 from the dialog is acted on; a blank
                                    // entry shows a short toast and changes nothing.
                                    if (v?.first == 0) {
                                        if (v.second.isNotBlank()) {    // 输入内容不为空
                                            // 新名称的类型默认为 default
                                            if (!activity.roomMap.keys.contains(v.second))
                                                // An existing key keeps its current type; the typed
                                                // name is used as is, with no numeric suffix even if
                                                // other points already use it.
                                                activity.roomMap[v.second] = "default"
                                            // 修改该点的名称为名称输入的值
                                            if (!activity.ownViewModel.changePointName(
                                                    floorName,
                                                    imageFileName,
                                                    v.second
                                                )
                                            ) {
                                                val message =
                                                    activity.getString(R.string.vrkanfang_rename_fail)
                                                message.longToast(
                                                    ColorOfViewUnderToast.BLACK,
                                                    0.15
                                                )
                                            }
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
                    val roomName = value.second
                    // 先找到漫游点的房间名是否已出现
                    val sameRoomNames: List<String?> = activity.roomMap.keys.filter {
                        // Substring match, so keys like "Big Kitchen" are picked up too; their
                        // leftover text fails toInt and is dropped by the catch below.
                        it.contains(roomName)
                    }
                    // 将同名房间中的最大下标值取出, 下一个房间的下标为最大下标+1
                    sameRoomNames.map { name: String? ->
                        val roomNumberStr = name?.replace(roomName, "") ?: ""
                        // Example: keys Kitchen, Kitchen2 and Kitchen5 with roomName Kitchen leave
                        // "", "2" and "5"; the blank one is skipped, 2 raises the suffix to 3 and
                        // 5 raises it to 6. Because the suffix only grows, key order does not
                        // matter, and with no numbered match it stays 2.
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
                    // The new key takes the type listed for the base name in constRoomTypesMap, or
                    // default when there is none.
                    activity.roomMap[roomName + nameSuffix] =
                        activity.constRoomTypesMap[roomName] ?: "default"
                    // 修改该点的名称为名称输入的值
                    if (!activity.ownViewModel.changePointName(
                            floorName,
                            imageFileName,
                            roomName + nameSuffix
                        )
                    ) {
                        val message = activity.getString(R.string.vrkanfang_rename_fail)
                        message.longToast(
                            ColorOfViewUnderToast.BLACK,
                            0.15
                        )
                    }
                }
            }
        }
    }
}
