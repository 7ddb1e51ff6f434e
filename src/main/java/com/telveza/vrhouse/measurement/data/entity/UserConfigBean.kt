/*
 * Groups nullable configuration values with a nested AppConfigBean, which may itself be null.
 */
package com.telveza.vrhouse.measurement.data.entity

data class UserConfigBean(
    val id: String?,
    val name: String?,
    val settlementUnit: Int?,
    val limitCount: Int?,
    val newTaskMethod: Int?,
    val bucket: String?,
    val appConfig: AppConfigBean?
)
