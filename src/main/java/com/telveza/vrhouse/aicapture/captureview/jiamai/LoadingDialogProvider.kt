/*
 * Supplies a progress dialog that cannot be cancelled. Each invoke builds a new one.
 */
package com.telveza.vrhouse.aicapture.captureview.jiamai

import com.telveza.widget.middle.MiddleDialog

internal object LoadingDialogProvider : () -> MiddleDialog {
    override fun invoke() = MiddleDialog(MiddleDialog.DialogType.WITH_PROGRESS, false)
}
