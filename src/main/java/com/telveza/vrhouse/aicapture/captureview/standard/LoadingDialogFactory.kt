/*
 * Builds a new progress-style MiddleDialog on each call, passing false as its second argument.
 */
package com.telveza.vrhouse.aicapture.captureview.standard

import com.telveza.widget.middle.MiddleDialog

object LoadingDialogFactory : () -> MiddleDialog {
    override fun invoke(): MiddleDialog {
        return MiddleDialog(MiddleDialog.DialogType.WITH_PROGRESS, false)
    }

}
