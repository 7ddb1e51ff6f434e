/*
 * Carries six string fields describing a version, its update URL and two messages.
 */
package com.telveza.vrhouse.measurement.data.entity

data class VersionBean(
    val VersionCode: String,
    val VersionName: String,
    val UpdateUrl: String,
    val Must: String,
    val Message_zh: String,
    val Message_en: String
)
