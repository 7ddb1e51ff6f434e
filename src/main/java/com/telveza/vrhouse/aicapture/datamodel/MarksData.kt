package com.telveza.vrhouse.aicapture.datamodel

/**
 * 用于实时保存积分变化
 */
data class MarksData(
    // 所有积分总计
    var marks: Int = 0,
    // 该项目采集的新积分
    var marksThanBefore : Int = 0
)
