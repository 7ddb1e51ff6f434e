/*
 * Aggregates a user's nullable fields with a nested group, services and cities; either list may be
 * null rather than empty.
 */
package com.telveza.vrhouse.measurement.data.entity

data class UserInfoBean(
    val id: String?,
    val parentId: String?,
    val region: String?,
    val userName: String?,
    val phone:String?,
    val email: String?,
    val group: GroupBean?,
    val services: List<ServicesBean>?,
    val cities: List<CityBean>?
)
