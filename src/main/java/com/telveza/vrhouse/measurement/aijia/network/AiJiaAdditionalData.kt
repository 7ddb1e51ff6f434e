package com.telveza.vrhouse.measurement.aijia.network

/**
 * Every field is required at construction, since none has a default value.
 */
data class AiJiaAdditionalData(
    var ADVersion: String,  // 安家派发服务协议版本号
    var CityId: String,  // (必传)城市id

    // 添加信息
    var Type: Int, // (必传)1店拍2个人拍
    var houseId: String, // (必填)房源id
    var BId: String, // (必填)广播人ID
    var Photographer: String, // (必填)摄影师姓名

    var area: String,     //房号地址
    var layout: String    //户型
)
