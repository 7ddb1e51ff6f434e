/*
 * Handles switching the SDK to a camera. A direct switch reports a connection at once, while a
 * camera that needs init or update is initialized first and reports through CameraInitDelegate.
 */
package com.telveza.vrhouse.capture.xixun

import com.bralelor.camera.library.cameramanager.HZCameraEnv
import com.telveza.vrhouse.capture.others.CaptureErrorEnum

class CameraSwitchDelegate(private val controller: XiXunCameraManager) :
    HZCameraEnv.ISwitchCameraDelegate {

    override fun onSwitchToCameraSucceed(hzCamera: String) {
        controller.cameraStateListener.onConnectSuccess()
    }

    override fun onNeedInitCamera(hzCamerae: String) {
        //初始化相机
        HZCameraEnv.sharedEnv().initCamera(CameraInitDelegate(controller))
    }

    override fun onNeedUpdateCamera(hzCamerae: String) {
        //初始化相机
        HZCameraEnv.sharedEnv().initCamera(CameraInitDelegate(controller))
    }

    override fun onSwitchToCameraFailed(hzCamerae: String) {
        //相机连接失败
        controller.cameraStateListener
            .onError(CaptureErrorEnum.CAMERA_CONNECT_ERROR, "相机连接失败")
    }
}
