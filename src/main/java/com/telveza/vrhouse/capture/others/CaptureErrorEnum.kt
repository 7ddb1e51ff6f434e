package com.telveza.vrhouse.capture.others

/**
 * Description： 采集错误
 */
enum class CaptureErrorEnum {
    /**
     * These are categories only. The detail text travels separately in onError's msg.
     */
    CAMERA_CONNECT_ERROR,   //连接相机错误
    CAMERA_INFO_ERROR,      //获取相机信息错误
    CAMERA_CAPTURE_ERROR,   //拍摄错误
    CAMERA_DOWNLOAD_ERROR,  //下载错误
    CAMERA_PROCESS_ERROR,   //拼接错误
    CAMERA_PREVIEW_ERROR,   //预览错误
}
