/*
 * Holds product fields, all nullable, so any field may be absent.
 */
package com.telveza.vrhouse.measurement.data.entity

data class ProductBean(
    val id:String?,
    val name:String?,
    val disabled:Boolean?,
    val billType:Int?,
    val price:Int?,
    val monetaryUnit:Int?,
    val serviceType:Int? = 0,
    val settlementUnit:Int?,
    val limitCount:Int?,
    val newTaskMethod:Int?,
    val terminalTypes:String?,
    val bucket:String?,
    val supportDemands:String?,
    val regex:String?
)
