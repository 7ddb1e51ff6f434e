package com.telveza.vrhouse.aicapture.datamodel

/**
 * 全景图是否完成效果图处理
 */
data class PanoramaEffectDataModel(
    // 全景的名称
    var panorama: String = "",
    // 是否等待完成效果图生成
    var waitMosaic: Boolean = false
)
