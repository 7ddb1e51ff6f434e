/*
 * Response envelope with a Boolean success flag, a message and a nullable list of OrderInfoBean
 * orders.
 */
package com.telveza.vrhouse.measurement.aijia.network

data class OrderInfoListBean(
    val success: Boolean,
    val msg: String?,
    val data: List<OrderInfoBean>?
)
