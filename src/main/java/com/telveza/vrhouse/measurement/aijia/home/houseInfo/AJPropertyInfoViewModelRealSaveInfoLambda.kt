/*
 * Saves the edited property by passing view-model state and the constructor values to the
 * repository. Failures go to the save error handler, and success goes to the save collector.
 */
package com.telveza.vrhouse.measurement.aijia.home.houseInfo

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.catch

internal class AJPropertyInfoViewModelRealSaveInfoLambda(
	val model: AJPropertyInfoViewModel,
	private val customPropertyId: String,
	private val propertyName: String,
	private val layout: Ref.ObjectRef<String>,
	private val area: Ref.ObjectRef<String>,
	private val data: Ref.ObjectRef<String>
) {

	suspend fun run() {
		// The Ref holders are read only at this call, so whatever they hold when run executes gets
		// saved. A null comment is sent as an empty string.
		model.repository.savePropertyInfo(
			model.propertyId,
			customPropertyId, propertyName,
			model.doorFacingIndex.get(),
			model.panoramaDataUrl,
			model.commentInput.get() ?: "",
			model.typeIndex.get(), layout.element, area.element, data.element
		).catch {
			AJPropertyInfoViewModelRealSaveInfoErrorCatch(this@AJPropertyInfoViewModelRealSaveInfoLambda).handle(it)
		}.collect(AJPropertyInfoViewModelRealSaveInfoCollector(this))
	}
}
