/*
 * Forwards the camera SDK's property-fetch progress to the controller's cameraStateListener,
 * turning completion into a connect success and failure into a connect error.
 */
package com.telveza.vrhouse.capture.xixun

import com.bralelor.camera.library.cameramanager.HZCameraEnv
import com.telveza.vrhouse.capture.others.CaptureErrorEnum

class CameraInitDelegate(private val controller: XiXunCameraManager) : HZCameraEnv.IInitProgressDelegate {

    override fun onInitStart() {
        //拉取属性开始
    }

    override fun onInitProgress(progress: Int) {
        //拉取属性进度，100时不上报
        if (progress != 100) {
            controller.cameraStateListener.onCameraInit(progress)
        }
    }

    override fun onInitSucceed() {
        //获取属性完成
        controller.cameraStateListener.onConnectSuccess()
    }

    /**
     * errorCode is not passed on, so every failure maps to the same error.
     */
    override fun onInitFailed(errorCode: Int) {
        //获取属性失败
        controller.cameraStateListener
            .onError(CaptureErrorEnum.CAMERA_CONNECT_ERROR, "相机初始化失败")
    }
}
