/*
 * Carries a type, two bind limits and a ban flag, all nullable.
 */
package com.telveza.vrhouse.measurement.data.entity

data class CameraBindBean(
    val type: String?,
    val bindLimit: Int?,
    val cameraBindLimit: Int?,
    val banDIYBind: Boolean?
)
