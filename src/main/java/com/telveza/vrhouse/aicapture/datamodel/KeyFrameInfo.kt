package com.telveza.vrhouse.aicapture.datamodel

/**
 * 单个关键帧信息
 */
data class KeyFrameInfo(
    // 关键帧编号
    var _id: Int = 0,
    // 设备在采集时刻在相机坐标系中的坐标
    var _x: Double = 0.0,
    var _y: Double = 0.0,
    var _z: Double = 0.0,
    // right 方向单位向量 x
    var _r_x: Double = 0.0,
    // right 方向单位向量 y
    var _r_y: Double = 0.0,
    // right 方向单位向量 z
    var _r_z: Double = 0.0,
)
