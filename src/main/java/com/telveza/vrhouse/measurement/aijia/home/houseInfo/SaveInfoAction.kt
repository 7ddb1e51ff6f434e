/*
 * Checks the input held in AJPropertyInfoViewModel and saves it. It rejects a bad ID format, and
 * it blocks saving while a changed ID still has propertyInfo 1. It then builds the property name.
 * When the ID changed, checkPropertyByCustomId runs first and SaveInfoCheckCallback finishes the
 * save; otherwise realSaveInfo runs directly.
 */
package com.telveza.vrhouse.measurement.aijia.home.houseInfo

import com.telveza.vrhouse.measurement.R
import com.telveza.widget.longToast
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.utils.UIUtils

internal class SaveInfoAction(
    val viewModel: AJPropertyInfoViewModel
): Action0 {

    override fun call() {
        if (!viewModel.checkIDFormat()) {
            UIUtils.getString(R.string.app_id_format_error).shortToast()
            return
        }
        if (viewModel.idHadChange && viewModel.propertyInfo.get() == 1) {
            "请查询到正确的房源信息后再保存".longToast()
            return
        }
        val doorFacing = viewModel.doorFacingIndex.get()
        // A doorFacingIndex of -1 counts as incomplete input, so nothing is saved and a hint toast
        // is shown.
        if (doorFacing != -1) {
            var propertyName = viewModel.idInput.get().toString()
            val newIDName = viewModel.newIDInput.get().toString()
            // Type 3 prefixes the new ID: newIDInput "N1" and idInput "P" give "N1_P", and
            // sourceId is ignored on this path.
            if (viewModel.typeIndex.get() == 3) {
                propertyName = "${newIDName}_${propertyName}"
            } else {
                if (!viewModel.sourceId.isBlank()) {
                    val sourceSuffix = "-" + viewModel.sourceId
                    // The endsWith check stops repeated saves from appending the suffix twice:
                    // customerId "C-7" with sourceId "7" stays "C-7".
                    if (!viewModel.customerId.endsWith(sourceSuffix)) {
                        viewModel.customerId = viewModel.customerId + sourceSuffix
                    }
                    propertyName = propertyName + sourceSuffix
                }
            }
            if (viewModel.idHadChange) {
                viewModel.checkPropertyByCustomId(viewModel.customerId,
                    SaveInfoCheckCallback(this, propertyName))
            } else {
                viewModel.realSaveInfo(propertyName, viewModel.customerId)
            }
        } else {
            val complete = UIUtils.getString(R.string.app_complete_house_information)
            complete.shortToast()
        }
    }

}
