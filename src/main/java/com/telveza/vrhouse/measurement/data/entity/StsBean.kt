/*
 * Holds four nullable strings; expiration stays as text and is never parsed here.
 */
package com.telveza.vrhouse.measurement.data.entity

data class StsBean (
    val accessKeyId: String?,
    val accessKeySecret: String?,
    val securityToken: String?,
    val expiration: String?
)
