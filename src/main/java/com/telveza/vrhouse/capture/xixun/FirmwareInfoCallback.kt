/*
 * First step of the connection chain, run after the SDK reads firmware info. It validates the
 * serial number, picks the photo mode from the firmware version, then requests system info. Each
 * step is guarded by a timer on controller.handler: cameraInfoTask is cancelled here on any
 * callback, and connectTask is posted for the system-info request and cancelled by
 * SystemInfoCallback, which in turn arms reconnectTask.
 */
package com.telveza.vrhouse.capture.xixun

import com.bralelor.camera.library.cameramanager.HZCameraEvent
import com.bralelor.camera.library.cameramanager.HZCameraSettings
import com.bralelor.camera.library.cameramanager.HZCameraStateModel
import com.bralelor.camera.library.cameramanager.HZFirmwareInfoModel
import com.bralelor.camera.library.cameramanager.HZICommandCommonResultCallback
import com.telveza.vrhouse.capture.others.CaptureErrorEnum

class FirmwareInfoCallback(private val controller: XiXunCameraManager) :
    HZCameraSettings.HZIReadFirmwareInfoCallback {

    override fun onFirmwareInfoReceived(hzFirmwareInfoModel: HZFirmwareInfoModel) {
        controller.handler.removeCallbacks(controller.cameraInfoTask)
        val serialNumber = hzFirmwareInfoModel.mSNNumber
        // Serial numbers without the "YW" prefix end the chain with an error, and no system info
        // is requested.
        if (serialNumber.startsWith("YW")) {
            try {
                //根据固件版本设置拍照模式
                val versionStr: String = hzFirmwareInfoModel.mFirmwareVersion
                // Examples: "2.10.1" gives major 2 and minor 10, so it passes; "3" alone has one
                // part and sets nothing; "2.x" throws in toInt and lands in the catch.
                val versionArr = versionStr.split(".")
                // Major and minor are compared as one version. 2.3, 2.5 and 3.0 pass, while 2.2
                // and 1.9 do not.
                if (versionArr.size >= 2 && (versionArr[0].toInt() > 2 ||
                        (versionArr[0].toInt() == 2 && versionArr[1].toInt() >= 3))) {
                    val photoMode: HZCameraStateModel.HZTakingPhotoMode =
                        HZCameraStateModel.HZTakingPhotoMode.kNormal
                    HZCameraSettings.sharedSettings().setTakingPhotoMode(photoMode,
                        object : HZICommandCommonResultCallback {
                            override fun onSucceed(data: HZCameraEvent?) {
                                // Both outcomes set captureTimeoutMs to 100000, so the timeout
                                // does not depend on whether the camera accepted the mode.
                                controller.captureTimeoutMs = 100000
                            }

                            override fun onFailed(data: HZCameraEvent?, errorCode: Int) {
                                controller.captureTimeoutMs = 100000
                            }
                        })
                }
            } catch (e: Exception) {
                // A version that cannot be parsed still sets normal mode, but with a no-op
                // callback, so captureTimeoutMs is left unchanged.
                val photoMode: HZCameraStateModel.HZTakingPhotoMode =
                    HZCameraStateModel.HZTakingPhotoMode.kNormal
                HZCameraSettings.sharedSettings()
                    .setTakingPhotoMode(photoMode, NoOpCommandCallback())
            }
            val firmwareVersion = hzFirmwareInfoModel.mFirmwareVersion
            //获取相机系统信息
            HZCameraSettings.sharedSettings().getSystemInfo(
                SystemInfoCallback(controller, serialNumber, firmwareVersion)
            )
            //2秒后未收到回调，认为超时
            controller.handler.postDelayed(controller.connectTask, 2000)
        } else {
            controller.cameraStateListener
                .onError(CaptureErrorEnum.CAMERA_INFO_ERROR, "相机序列号异常")
        }
    }

    override fun onSucceed(hzCameraEvent: HZCameraEvent) {
        controller.handler.removeCallbacks(controller.cameraInfoTask)
    }

    override fun onFailed(hzCameraEvent: HZCameraEvent, errorCode: Int) {
        controller.handler.removeCallbacks(controller.cameraInfoTask)
        controller.cameraStateListener
            .onError(CaptureErrorEnum.CAMERA_INFO_ERROR, "获取相机序列号失败")
    }
}
