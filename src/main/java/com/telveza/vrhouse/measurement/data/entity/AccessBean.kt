/*
 * Holds the token, refresh token, and optional user and host details returned by the token
 * endpoints.
 */
package com.telveza.vrhouse.measurement.data.entity

data class AccessBean(
    val token: String,
    val refreshToken: String,
    //用户id
    val userId: String?,
    //用户name
    val userName: String?,
    val region: String?,
    val parentId: String?,
    val billType: Long?,
    val host: HostBean?
)
