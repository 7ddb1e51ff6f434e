/*
 * One partner city; the repository matches cities by name and returns the id or short name.
 */
package com.telveza.vrhouse.measurement.aijia.network

data class AjCityBean(
    val id: String?,
    val name: String?,
    val shortName: String?
)
