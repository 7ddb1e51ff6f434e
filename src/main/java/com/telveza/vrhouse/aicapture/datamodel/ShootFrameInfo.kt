/*
 * Mutable record of one shot: position, rotation, scale, names, and point lists for frames and
 * doors.
 */
package com.telveza.vrhouse.aicapture.datamodel

data class ShootFrameInfo(
    var position: XYZPoint = XYZPoint(),
    var rotation: XYZPoint = XYZPoint(),
    var lastWPId: Int = -1,
    var wpGroupId: Int = 0, //wp分组
    var scale: Float = 1.0f,
    var imageName: String = "",
    var floorName: String = "",
    var roomName: String = "",
    var originalFrame: ArrayList<XYZPoint> = ArrayList(),
    var processedFrame: ArrayList<XYZPoint> = ArrayList(),
    var doors: ArrayList<XYZPoint> = ArrayList()
)
