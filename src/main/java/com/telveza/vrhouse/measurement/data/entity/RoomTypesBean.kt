/*
 * Pairs a type string with a name string, both non-null.
 */
package com.telveza.vrhouse.measurement.data.entity

 data class RoomTypesBean(
    val type: String,
    val name: String
)
