/*
 * Holds one order as nullable strings, including status values and the expected start and end
 * times; OrderInfoListBean carries a list of these.
 */
package com.telveza.vrhouse.measurement.aijia.network

data class OrderInfoBean(
    val buildArea: String?,
    val businessType: String?,
    val communityName: String?,
    val expectEndTime: String?,
    val expectStartTime: String?,
    val houseId: String?,
    val orderNo: String?,
    val orderStatus: String?,
    val surveyStatus: String?,
    val userName: String?,
    val hands: String?
)
