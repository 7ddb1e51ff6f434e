/*
 * Groups a package id with its bucket and domain strings, all non-null.
 */
package com.telveza.vrhouse.measurement.data.entity

data class PackageBean(
    val packageId:String,
    val bucket:String,
    val domain:String
)
