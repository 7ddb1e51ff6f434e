/*
 * Tags an XYZPoint position with its name, number, group, floor and panorama; every field must be
 * supplied.
 */
package com.telveza.vrhouse.aicapture.datamodel

data class MapPointBean(
        var position: XYZPoint,
        var name: String,
        var pointNum: Int,
        var groupId: Int,
        var floorName: String,
        var panoramaName: String
)
