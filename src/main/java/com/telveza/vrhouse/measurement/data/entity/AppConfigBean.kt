/*
 * Holds app configuration as a data class; every field is nullable, so readers must handle missing
 * values.
 */
package com.telveza.vrhouse.measurement.data.entity

/**
 * Only saveOriginalImage is var and can change after construction; roomTypes may be null or
 * contain null entries.
 */
data class AppConfigBean(
	val showBalance: Boolean?,
	val checkPhotographer: Boolean?,
	val canMultiUpload: Boolean?,
	val player: String?,
	val postEditor: String?,
	val banModifyPropertyInfo: Boolean?,
	var saveOriginalImage: Boolean?,
	val editor: String?,
	val limitCameraBrand: String?,
	val onlyUseCameraBrand: String?,
	val cameraBind: CameraBindBean?,
	val docs: String?,
	val customerServiceUrl: String?,
	val mall: String?,
	val houseQuery: String?,
	val roomTypes: List<RoomTypesBean?>?,
	val appType: String?,
	val logoUrl: String?,
	val limitPropertyStatus: String?,
	val limitQueryByServiceId: String?,
	val mosaicEditor: String?
)
