package com.telveza.vrhouse.propertydatamodel.param

/**
 * rotation、position对象
 * */
data class PointObject(
    var x:Float = 0.0f,
    var y:Float = 0.0f,
    var z:Float = 0.0f)
