/*
 * Holds the string keys for capture options, including phone-block checking, saving the original
 * image and the lite capture version.
 */
package com.telveza.vrhouse.aicapture.util

/**
 * description : 拍照相关的字段
 */
object AICaptureConstants {

    const val checkPhoneBlock = "checkPhoneBlock"     //是否检测手机阻碍

    const val convertShengli2Ziyou = "convertShengli2Ziyou"

    const val saveOriginalImage = "saveOriginalImage"  //是否保存原始图片

    const val isLiteCaptureVersion = "isLiteCaptureVersion" //是否为精简拍照版本
}
