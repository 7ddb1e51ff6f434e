/*
 * Carries one property list record; only packageId and taskState are declared non-null, so callers
 * must null-check every other field, including id and bucket.
 */
package com.telveza.vrhouse.measurement.data.entity

data class NetPropertyListBean(
    val bucket: String?,
    val createTime: String?,
    val customerHouseId:String? ,
    val houseName: String?,
    val id: String?,
    val packageId: String,
    val rooms: Int?,
    val floors: Int?,
    val points: Int?,
    val taskState: Int,
    val captureTime: String?,
    val uploadTime: String?,
    val userComments: String?,
    val userId: String?,
    val comments: String?,
    val domain: String?,
    val additionalData: String?
)
