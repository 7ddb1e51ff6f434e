package com.telveza.vrhouse.propertydatamodel.param

//户型类型bean
data class RoomTypesBean(
    val type:String,
    val name:String
)
