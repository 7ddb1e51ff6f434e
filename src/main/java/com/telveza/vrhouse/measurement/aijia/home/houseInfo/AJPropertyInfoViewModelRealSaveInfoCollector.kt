/*
 * Runs after a successful property save. On the main thread it shows a success toast, then posts a
 * "save" event to the shared view model.
 */
package com.telveza.vrhouse.measurement.aijia.home.houseInfo

import com.telveza.widget.shortToast
import com.ralmedex.stone.utils.UIUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class AJPropertyInfoViewModelRealSaveInfoCollector(private val lambda: AJPropertyInfoViewModelRealSaveInfoLambda) :
	FlowCollector<Unit> {

	/**
	 * The Unit value carries no data, so each emission counts as one completed save.
	 */
	override suspend fun emit(value: Unit) = withContext(Dispatchers.Main) {
		UIUtils.getString(com.telveza.vrhouse.measurement.R.string.app_save_success).shortToast()

		lambda.model.postEvent.postValue("save")
	}
}
