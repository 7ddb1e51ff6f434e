package com.telveza.vrhouse.aicapture.datamodel

/**
 * 用于保存一些暂未确定的信息
 */
data class TrackingExInfo(
    var lastWayPointId: Int = -1, // 最后当次导航路径的终点的id
    var code: Int = -1, // session post接口的错误码，需要保存上一次的错误码
    var groupId: Int = 0
)
