/*
 * Holds a third-party login reply: status, message, isPC flag and optional user data.
 */
package com.telveza.vrhouse.measurement.aijia.network

data class ThirdLoginBean(
    val status: String,
    val msg: String,
    val isPC: String,
    val data: ThirdLoginDataBean?
)
