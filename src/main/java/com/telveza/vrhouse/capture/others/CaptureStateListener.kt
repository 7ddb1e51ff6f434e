/*
 * Receives each stage of a camera session: connection, preview, init progress, camera info,
 * capture state with a message, binding, errors, deletion and firmware results.
 */
package com.telveza.vrhouse.capture.others

interface CaptureStateListener {
    fun onConnectSuccess()

    fun onStartPreviewSuccess()

    fun onCameraInit(progress: Int)

    /*
    *  @param cameraInfoModel 校验修正过的相机信息
    * */
    fun onGetCameraInfo(cameraInfoModel: CameraInfoModel?)

    fun captureState(state: CaptureStateEnum?, msg: String)

    fun onBindSuccess()

    fun onBindError(msg: String)

    fun onError(error: CaptureErrorEnum?, msg: String)

    fun onDeletePhotosResult(isSuccess: Boolean, msg: String)

    fun onUpdateFirmware(isSuccess: Boolean, msg: String)
}
