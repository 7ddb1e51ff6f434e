package com.telveza.vrhouse.propertydatamodel.param

/**
 * Every field is a String with a default, so the bean can be built with no arguments; numeric
 * readings such as RAM or battery stay as text.
 */
data class EquipmentDataBean(
    //手机型号
    var phoneModel: String = "",
    //手机品牌
    var phoneBrand: String = "",
    //系统版本
    var phoneOS: String = "",
    //运行内存
    var phoneRAM: String = "",
    //存储空间
    var phoneROM: String = "",
    //电池容量
    var phoneBattery: String = "",
    //全景相机品牌
    var cameraBrand: String = "",
    //产品序列号
    var cameraSerialNumber: String = "",
    //SSID
    var cameraSSID: String = "",
    //全景相机电池电量
    var cameraBattery: String = "",
    //全景相机固件版本号
    var cameraFirmwareVersion: String = "",
    //软件版本编号
    var appVersionCode: String = "",
    //软件版本号
    var appVersionName: String = "",
    //软件名字
    var appName: String = "",
    //拍摄方式
    var captureMode: String = ""
)
