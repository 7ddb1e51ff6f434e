/*
 * Holds the user fields carried in a third-party login reply.
 */
package com.telveza.vrhouse.measurement.aijia.network

data class ThirdLoginDataBean(
    val id: String,
    val name: String,
    val status: String,
    val deptname: String
)
