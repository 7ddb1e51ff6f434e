/*
 * Mutable record bundling a task's floor, room, image, waypoint, orientation, latitude/longitude
 * and 3D position.
 */
package com.telveza.vrhouse.propertydatamodel.param

/**
 * Every field must be supplied; rotation and position both use PointObject's x/y/z.
 */
data class TaskDataBean(
    var cameraHeight:Int,
    var floorName:String,
    var groupId:Int,
    var imageName:String,
    var lastWayPointId:Int,
    var rotation:PointObject,
    var pitch:Float,//旋转角
    var roll:Float,//旋转角
    var roomName:String,
    var lat:Double,
    var lon:Double,
    var filter:Int,
    var position:PointObject
)
