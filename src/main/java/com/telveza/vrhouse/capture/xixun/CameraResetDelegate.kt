/*
 * Answers the camera position reset started by SystemInfoCallback, whose 2-second reconnectTask
 * timer must be cancelled once the SDK responds in any way.
 */
package com.telveza.vrhouse.capture.xixun

import com.bralelor.camera.library.cameramanager.HZCameraEvent
import com.bralelor.camera.library.cameramanager.HZCameraManager
import com.telveza.vrhouse.capture.others.CaptureErrorEnum

class CameraResetDelegate(private val controller: XiXunCameraManager) :
    HZCameraManager.HZIResetCameraPositionDelegate {

    override fun onRotateStart() {
        // Any reset callback counts as a response, so start, end and failure all cancel the
        // pending reconnectTask before it can run.
        controller.handler.removeCallbacks(controller.reconnectTask)
    }

    override fun onRotateEnd() {
        controller.handler.removeCallbacks(controller.reconnectTask)
    }

    override fun onFailed(hzCameraEvent: HZCameraEvent, errorCode: Int) {
        controller.handler.removeCallbacks(controller.reconnectTask)
        controller.cameraStateListener
            .onError(CaptureErrorEnum.CAMERA_INFO_ERROR, "相机复位失败")
    }
}
