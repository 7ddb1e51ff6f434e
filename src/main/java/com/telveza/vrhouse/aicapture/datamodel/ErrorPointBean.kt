/*
 * Pairs an XYZPoint position with a floor name; neither field has a default.
 */
package com.telveza.vrhouse.aicapture.datamodel

data class ErrorPointBean(
    var position:XYZPoint,
    var floorName:String

)
