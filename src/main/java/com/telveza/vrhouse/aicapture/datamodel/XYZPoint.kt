package com.telveza.vrhouse.aicapture.datamodel

/**
 * A point or an angle in AR space; the native worker reads the fields x, y, z.
 */
data class XYZPoint(
    var x: Float = 0f,
    var y: Float = 0f,
    var z: Float = 0f
)
