package com.telveza.vrhouse.aicapture.datamodel

/**
 * Every field has a default, so it can be built without arguments.
 */
data class GyrosTaskInfo(
    // 项目 id
    var propertyId: String = "",
    // 源全景图名
    var imageName: String = "",
    // 房间名
    var roomName: String = "",
    // 楼层名
    var floorName: String = "",
    // 时长
    var duration: Double = 0.0,
)
