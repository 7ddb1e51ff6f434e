/*
 * Response envelope whose data is an untyped string-keyed map with non-null values instead of a
 * typed bean.
 */
package com.telveza.vrhouse.measurement.aijia.network

data class PropertyInfo5i5jBean(
    val success: Boolean,
    val msg: String?,
    val data: Map<String, Any>?
)
