/*
 * A plain pair of name and position strings, compared by value.
 */
package com.telveza.vrhouse.measurement.aijia.network

data class ItemStringViewModel (
    val name: String,
    val position: String
)
