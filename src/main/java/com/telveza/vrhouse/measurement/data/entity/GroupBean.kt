/*
 * Holds a group's id, numeric type, name, owner id and code, all nullable.
 */
package com.telveza.vrhouse.measurement.data.entity

data class GroupBean(
    val id: String?,
    val groupType: Int?,
    val groupName: String?,
    val ownerId: String?,
    val code: String?
)
