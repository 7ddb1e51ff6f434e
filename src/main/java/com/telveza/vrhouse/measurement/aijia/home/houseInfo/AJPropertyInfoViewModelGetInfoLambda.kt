/*
 * Loads property info for a url through the view model's repository. Failures go to the error
 * handler, and each result goes to the collector.
 */
package com.telveza.vrhouse.measurement.aijia.home.houseInfo

import kotlinx.coroutines.flow.catch

internal class AJPropertyInfoViewModelGetInfoLambda(val model: AJPropertyInfoViewModel, private val url: String) {

	suspend fun run() {
		model.repository.getPropertyInfo(url).catch {
			AJPropertyInfoViewModelGetInfoErrorCatch(this@AJPropertyInfoViewModelGetInfoLambda).handle(it)
		}.collect(AJPropertyInfoViewModelGetInfoCollector(this))
	}
}
