/*
 * Holds a bound camera's id, number, type and disabled flag, all nullable.
 */
package com.telveza.vrhouse.measurement.data.entity

data class BoundCameraBean(
    val id: String?,
    val number: String?,
    val type: String?,
    val disabled: Boolean?
)
