package com.telveza.vrhouse.capture.others

/**
 * Description： 采集状态
 */
enum class CaptureStateEnum {
    /**
     * Sent through captureState with a message. PROCESS carries a completion value as its text.
     */
    CAMERA_CAPTURE_SET_PARAMS,  //采集参数设置
    CAMERA_CAPTURE_ING,         //采集中
    CAMERA_CAPTURE_DOWNLOAD,    //下载中
    CAMERA_CAPTURE_PROCESS,     //照片拼接中
    CAMERA_CAPTURE_FINISH,      //已完成
}
