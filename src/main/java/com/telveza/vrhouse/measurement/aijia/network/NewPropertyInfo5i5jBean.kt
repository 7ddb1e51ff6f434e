/*
 * Response envelope with a string status, a message and a nullable PropertyInfoDataBean payload.
 */
package com.telveza.vrhouse.measurement.aijia.network

data class NewPropertyInfo5i5jBean(
    val status: String?,
    val msg: String?,
    val data: PropertyInfoDataBean?
)
