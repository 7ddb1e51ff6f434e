package com.telveza.vrhouse.propertydatamodel.param

/**
 * Both default to 0f, so an unset object reads as coordinates 0,0.
 */
data class GeoLocationObject(
    var Latitude: Float = 0f,
    var Longitude: Float = 0f
)
