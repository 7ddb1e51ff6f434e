/*
 * Handles the floor-add dialog result: code 0 with a non-blank name adds that floor to the current
 * property, then refreshes the edit view.
 */
package com.telveza.vrhouse.aicapture.captureview.jiamai

import com.ralmedex.stone.action.Action1

internal class AddFloorResultAction(
    private val parent: ClickAddFloorAction,
) : Action1<Pair<Int, String>> {
    override fun call(result: Pair<Int, String>) {
        if (result.first == 0 && !result.second.isBlank()) {
            parent.activity.ownViewModel.currentProperty.createKFFloor(result.second)
            parent.activity.updateEditView()
        }
    }
}
