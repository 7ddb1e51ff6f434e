/*
 * Takes each property model from the info-loading flow and, on the main thread, applies its
 * orientation to the shared view model.
 */
package com.telveza.vrhouse.measurement.aijia.home.houseInfo

import com.telveza.vrhouse.propertydatamodel.model.PropertyModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class AJPropertyInfoViewModelGetInfoCollector(val lambda: AJPropertyInfoViewModelGetInfoLambda) :
	FlowCollector<PropertyModel> {

	override suspend fun emit(value: PropertyModel) {
		withContext(Dispatchers.Main) {

			lambda.model.applyPropertyOrientation(value)
		}
	}
}
