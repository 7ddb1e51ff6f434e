/*
 * Reports the result of a firmware file transfer to cameraStateListener as a success flag with a
 * message, while transfer progress is received but not forwarded.
 */
package com.telveza.vrhouse.capture.xixun

import com.bralelor.camera.library.cameramanager.HZCameraEvent
import com.bralelor.camera.library.cameramanager.HZIFileTransferResultCallback

class FirmwareUpdateCallback(private val controller: XiXunCameraManager) :
    HZIFileTransferResultCallback {

    override fun onProgress(progress: Int) {
        //更新进度
    }

    override fun onFailed(hzCameraEvent: HZCameraEvent, errorCode: Int) {
        controller.cameraStateListener.onUpdateFirmware(false, "固件更新失败")
    }

    override fun onSucceed(hzCameraEvent: HZCameraEvent) {
        controller.cameraStateListener.onUpdateFirmware(true, "固件更新成功")
    }
}
