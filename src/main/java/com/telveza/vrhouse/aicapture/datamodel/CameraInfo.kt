/*
 * Mutable record of a camera's per-axis position and rotation, its height and lastWPId; all
 * default to zero.
 */
package com.telveza.vrhouse.aicapture.datamodel

data class CameraInfo(
    var _pos_x: Double = 0.0,
    var _pos_y: Double = 0.0,
    var _pos_z: Double = 0.0,
    var _rot_x: Double = 0.0,
    var _rot_y: Double = 0.0,
    var _rot_z: Double = 0.0,
    var _camera_height:Double = 0.0,
    var lastWPId: Int = 0
)
