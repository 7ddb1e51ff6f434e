/*
 * Nullable string fields for one property record, including three tax fields;
 * NewPropertyInfo5i5jBean carries one of these as its data.
 */
package com.telveza.vrhouse.measurement.aijia.network

data class PropertyInfoDataBean(
    val houseId: String?,
    val houseTitle: String?,
    val area: String?,
    val taxAdd: String?,
    val taxContract: String?,
    val taxIndv: String?,
    val floor: String?,
    val roomInfo: String?,
    val sourceId: String?
)
