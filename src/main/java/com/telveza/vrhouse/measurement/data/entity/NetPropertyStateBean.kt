/*
 * Pairs a package id with an integer task state, both non-null.
 */
package com.telveza.vrhouse.measurement.data.entity

data class NetPropertyStateBean(
    val packageId: String,
    val taskState: Int
)
