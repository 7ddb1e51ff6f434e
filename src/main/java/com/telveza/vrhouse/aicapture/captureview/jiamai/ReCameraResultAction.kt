/*
 * Result handler for the delete-picture dialog: only code 0 calls the view model's
 * clickObsoletePoint, and any other code returns early.
 */
package com.telveza.vrhouse.aicapture.captureview.jiamai

import com.ralmedex.stone.action.Action1

internal class ReCameraResultAction(
    private val parent: ClickReCameraAction
) : Action1<Pair<Int, String>> {
    override fun call(result: Pair<Int, String>) {
        if (result.first != 0) {
            return
        }
        parent.activity.ownViewModel.clickObsoletePoint()
    }
}
