/*
 * Acts on the exit dialog's answer: any result whose first value is non-zero discards the property
 * being captured and closes the screen.
 */
package com.telveza.vrhouse.aicapture.captureview.standard

import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.ralmedex.stone.action.Action1

internal class ExitConfirmResultAction(private val owner: ExitAction) : Action1<Pair<Int, String>> {
    override fun call(dialogResult: Pair<Int, String>) {
        if (dialogResult.first != 0) {
            // hadPhoto is cleared and completeCanClick disabled before finish, so no complete
            // action runs on the deleted property.
            owner.activity.ownViewModel.hadPhoto = false
            PropertyDataUtil.deleteKFProperty(owner.activity.propertyId)
            PropertyDataUtil.recordPropertyStateChange("delete property (by user) ->" + owner.activity.propertyId)
            owner.activity.completeCanClick.set(false)
            owner.activity.finish()
        }
    }
}
