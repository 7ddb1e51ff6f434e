package com.telveza.vrhouse.aicapture.datamodel

/**
 * 路径点信息
 */
data class WayPointInfo(
    var position: XYZPoint = XYZPoint(),
    var rotation: XYZPoint = XYZPoint(),
    var _id: Int = 0,
    var groupId: Int = 0,
    var floorName: String = ""
)
