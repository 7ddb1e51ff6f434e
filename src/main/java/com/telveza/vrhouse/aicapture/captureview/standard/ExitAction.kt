/*
 * Asks for confirmation before leaving capture, using fixed literal texts instead of string
 * resources, and hands the answer to ExitConfirmResultAction.
 */
package com.telveza.vrhouse.aicapture.captureview.standard

import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.ParamCommand

internal class ExitAction(val activity: PropertyCaptureActivity) : Action0 {
    override fun call() {
        val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
        dialog.title.set("采集户型中")
        dialog.middleText.set("现在退出，户型数据将不会保留哦")
        dialog.activeText.set("继续采集")
        dialog.inactiveText.set("退出")
        dialog.toShow(
            activity.supportFragmentManager,
            ParamCommand(ExitConfirmResultAction(this))
        )
    }
}
