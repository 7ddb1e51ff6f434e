/*
 * Result handler: code 0 opens the capture layout's drawer from the start edge, skipped when the
 * binding is null, then refreshes the edit view.
 */
package com.telveza.vrhouse.aicapture.captureview.jiamai

import android.view.Gravity
import com.ralmedex.stone.action.Action1

internal class CompleteThisFloorResultAction(
    private val parent: ClickCompleteThisFloorAction,
) : Action1<Pair<Int, String>> {
    override fun call(result: Pair<Int, String>) {
        if (result.first == 0) {
            parent.activity.mBinding?.captureJiamaiLayout?.openDrawer(Gravity.START)
            parent.activity.updateEditView()
        }
    }
}
