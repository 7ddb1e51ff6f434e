/*
 * Handles the result of an add-room or room-list choice for a JiaMaiCaptureActivity, keyed on the
 * first value of the pair. With code 0 and an empty name it opens an input dialog, and the
 * dialog's confirm path calls back into call. With code 0 and a name, it stores a suffixed copy in
 * activity.roomMap and makes that room current. With code -1 it opens the room list built from the
 * view model's map. Any other code does nothing.
 */
package com.telveza.vrhouse.aicapture.captureview.jiamai

import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.util.DlgManager
import com.telveza.vrhouse.aicapture.widget.ItemRoomViewModel
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.Action1
import com.ralmedex.stone.action.ParamCommand

internal class AddRoomResultCallback<T>(roomNameActivity: JiaMaiCaptureActivity) :
    Action1<Pair<Int, String>> {
    val activity: JiaMaiCaptureActivity
    override fun call(param: Pair<Int, String>) {
        when (param.first) {
            0 -> {
                // An empty second value means no name was given, so the user is asked for one
                // instead of a room being added.
                if (param.second.isEmpty()) {
                    // no name given yet: ask the user for one
                    val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_INPUT)
                    dialog.title.set(activity.getString(R.string.app_add_room))
                    dialog.middleHint.set(activity.getString(R.string.app_please_input_room_name))
                    dialog.activeText.set(activity.getString(R.string.app_active_confirm))
                    dialog.inactiveText.set(activity.getString(R.string.app_cancel))
                    dialog.toShow(
                        activity.supportFragmentManager,
                        ParamCommand(object : Action1<Pair<Int, String>> {
                            override fun call(roomName: Pair<Int, String>) {
                                // Confirm re-enters with the typed name, and an empty entry
                                // opens the dialog again. Cancel (-1) closes it.
                                if (roomName.first == 0) this@AddRoomResultCallback.call(Pair(0, roomName.second))
                            }
                        })
                    )
                } else {
                    val name = param.second
                    // numeric suffix for the new room, starting at 2 and above every existing one
                    var nextIndex = 2
                    // Keys are matched by substring, so a suffix counts only when what remains
                    // after removing the name parses as an integer. For example, with name
                    // "Bedroom" and keys "Bedroom", "Bedroom3" and "Master Bedroom2", the suffixes
                    // are blank, "3" and "Master 2", so only 3 counts and the new room is
                    // "Bedroom4". With no matching keys the first copy is "Bedroom2".
                    for (key in activity.roomMap.keys.filter { key: String -> key.contains(name) }) {
                        val suffix = key.replace(name, "")
                        val index = suffix.toIntOrNull()
                        if (!suffix.isBlank() && index != null && index >= nextIndex) {
                            nextIndex = index + 1
                        }
                    }
                    // The room type comes from the fixed type map for the base name, falling back
                    // to "default" for names that are not in it.
                    activity.roomMap[name + nextIndex] =
                        activity.constRoomTypesMap[name] ?: "default"
                    activity.currentRoomName.set(name + nextIndex)
                }
            }

            -1 -> {
                // The list shows the entries returned by the view model's getShowRoomMap for the
                // current roomMap, not roomMap directly.
                var roomList =
                    (activity.ownViewModel as JiaMaiCaptureViewModel).getShowRoomMap(activity.roomMap)
                        .map { entry ->
                            ItemRoomViewModel(
                                entry.key,
                                entry.value
                            )
                        }
                        .toMutableList()

                // The current room is preselected, or lastRoomName when none is set. The user's
                // pick is handled by the activity's roomSelectParamCommand.
                DlgManager.openRoomList(
                    activity,
                    roomList,
                    activity.currentRoomName.get() ?: activity.lastRoomName,
                    true,
                    null,
                    activity!!.roomSelectParamCommand
                )
            }
        }
    }

    /**
     * The activity is needed by every branch to read and update its room state.
     */
    init {
        activity = roomNameActivity
    }
}
