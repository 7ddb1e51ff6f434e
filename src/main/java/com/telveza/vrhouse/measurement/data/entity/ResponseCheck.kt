package com.telveza.vrhouse.measurement.data.entity

//响应检测
data class ResponseCheck( var state: String,val msg:String?,val code:String?)
