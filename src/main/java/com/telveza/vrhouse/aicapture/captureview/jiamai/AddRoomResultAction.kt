/*
 * Handles the room-name dialog result by making the returned name the current room. Only code 0 is
 * acted on, and a blank name shows a short toast instead.
 */
package com.telveza.vrhouse.aicapture.captureview.jiamai

import com.telveza.vrhouse.aicapture.R
import com.telveza.widget.ColorOfViewUnderToast
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.Action1

internal class AddRoomResultAction(
    private val parent: AddRoomResultCallback<*>,
) : Action1<Pair<Int, String>> {
    override fun call(result: Pair<Int, String>) {
        if (result.first == 0) {
            if (result.second.isNotBlank()) {
                val roomNames = parent.activity.roomMap.keys
                // A new name is stored with the value "default". A name already in the map keeps
                // its value, so picking an existing room again never resets it.
                if (!roomNames.contains(result.second)) {
                    parent.activity.roomMap[result.second] = "default"
                }
                parent.activity.currentRoomName.set(result.second)
            } else {
                parent.activity.getString(R.string.app_toast_name_empty).shortToast(
                    ColorOfViewUnderToast.BLACK, 0.2
                )
            }
        }
    }
}
