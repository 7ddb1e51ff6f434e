/*
 * Nullable string fields describing one property, with area and floor kept as text rather than
 * numbers.
 */
package com.telveza.vrhouse.measurement.aijia.network

data class NewPropertyInfoDataBean(
    val estateName: String?,
    val buildarea: String?,
    val houseLabel: String?,
    val floor: String?,
    val address: String?
)
