/*
 * Holds one service record as plain nullable fields, with equality, copy and toString generated by
 * the data class.
 */
package com.telveza.vrhouse.measurement.data.entity

/**
 * Every property may be null, and the integer fields are stored without range checks.
 */
data class ServicesBean(
    val id: String?,
    val name: String?,
    val disabled: Boolean?,
    val billType: Int?,
    val price: Int?,
    val monetaryUnit: Int?,
    val serviceType: Int?,
    val settlementUnit: Int?,
    val limitCount: Int?,
    val newTaskMethod: Int?,
    val terminalTypes: String?,
    val bucket: String?,
    val supportDemands: String?,
    val regex: String?
)
