/*
 * Applies a property lookup response to the view model on the main thread, hiding the loading
 * state first. On a success status with a data map, it fills the name, plan and area lines,
 * rebuilds customerId, sets propertyInfo to 2 and re-checks saving. Any other response shows the
 * data text, or a default error, and sets propertyInfo to 1.
 */
package com.telveza.vrhouse.measurement.aijia.home.houseInfo

import com.telveza.vrhouse.measurement.R
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CheckPropertyCollector(private val task: CheckPropertyTask) :
    FlowCollector<Map<String, Any>> {
    override suspend fun emit(value: Map<String, Any>) = withContext(Dispatchers.Main) {
        task.action.viewModel._loadingEvent.postValue(Event(false))
        // The status is cut at its first dot, so "200.0" becomes "200" and compares equal to
        // "200".
        val code = value["status"].toString().run {
            if (this.contains("."))
                return@run this.substring(0, this.indexOf("."))
            else value["status"].toString()
        }
        val data = value["data"] as? Map<String, Any>
        if (code == "200" && data != null) {
            task.action.viewModel.nameInfo.set(task.action.viewModel.nameHead + data["estateName"])
            task.action.viewModel.planInfo.set(task.action.viewModel.planHead + data["houseLabel"])
            task.action.viewModel.areaInfo.set(task.action.viewModel.areaHead + data["buildarea"])
            // This uses the same city_type_newId_id order that setProperty splits, with type at
            // index 1.
            task.action.viewModel.customerId =
                task.action.viewModel.cityId + "_" + task.type + "_" + task.newId + "_" + task.id
            task.action.viewModel.propertyInfo.set(2)
            task.action.viewModel.checkCanSave()
        }
        else {
            // A missing data entry becomes the text "null", which is replaced by the error string.
            value["data"].toString().apply {
                task.action.viewModel.nameInfo.set(
                    if (this.isBlank() || this == "null")
                        Utils.getTopActivityOrApp()
                            .getString(R.string.aijia_get_info_error)
                    else this
                )
            }
            task.action.viewModel.propertyInfo.set(1)
        }
    }
}
