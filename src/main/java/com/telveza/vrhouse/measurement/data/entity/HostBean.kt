/*
 * Groups host strings; only arCore may be null, the other four are required.
 */
package com.telveza.vrhouse.measurement.data.entity

data class HostBean(
    val webApi: String,
    val floorApi: String,
    val ai: String,
    val aiPackage: String,
    val arCore: String?
)
