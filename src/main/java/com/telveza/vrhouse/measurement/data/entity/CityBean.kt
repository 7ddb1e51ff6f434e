/*
 * Pairs inner and outer keys with a display name and extra data, all nullable.
 */
package com.telveza.vrhouse.measurement.data.entity

data class CityBean(
    val innerKey: String?,
    val outerKey: String?,
    val displayName: String?,
    val additionalData: String?
)
