/*
 * Second step of the connection chain. After FirmwareInfoCallback requests system info, it builds
 * a CameraInfoModel from the reply plus the serial number and firmware version it was given, sends
 * it to cameraStateListener, then asks the camera to reset its position. The pending connectTask
 * is cancelled on any reply, and reconnectTask is armed for the reset, which CameraResetDelegate
 * cancels.
 */
package com.telveza.vrhouse.capture.xixun

import com.bralelor.camera.library.cameramanager.HZCameraEvent
import com.bralelor.camera.library.cameramanager.HZCameraManager
import com.bralelor.camera.library.cameramanager.HZCameraSettings
import com.bralelor.camera.library.cameramanager.HZSystemInfoModel
import com.telveza.vrhouse.capture.others.CameraInfoModel
import com.telveza.vrhouse.capture.others.CaptureErrorEnum

class SystemInfoCallback(
    private val controller: XiXunCameraManager,
    private val serialNumber: String,
    private val firmwareVersion: String
) : HZCameraSettings.HZIReadSystemInfoCallback {

    override fun onSystemInfoReceived(hzSystemInfoModel: HZSystemInfoModel) {
        controller.handler.removeCallbacks(controller.connectTask)
        val model = CameraInfoModel(
            name = "XiXun",
            ssNum = serialNumber,
            firmwareVersion = firmwareVersion,
            batteryPercent = hzSystemInfoModel.mBatteryPercent,
            freeStoragePercent = hzSystemInfoModel.mMemoryFreeSpacePercent,
            totalStorageUnitM = hzSystemInfoModel.totalMemorySpaceWithUnitG * 1024f,
            freeStorageUnitM = hzSystemInfoModel.freeMemorySpaceWithUnitG * 1024f
        )
        //设置相机基础信息
        controller.cameraStateListener.onGetCameraInfo(model)
        //重置相机位置
        HZCameraManager.sharedManager()
            .resetCameraPosition(CameraResetDelegate(controller))

        //2秒后未收到复位回调，认为超时
        controller.handler.postDelayed(controller.reconnectTask, 2000)
    }

    override fun onSucceed(hzCameraEvent: HZCameraEvent) {
        controller.handler.removeCallbacks(controller.connectTask)
    }

    override fun onFailed(hzCameraEvent: HZCameraEvent, errorCode: Int) {
        controller.handler.removeCallbacks(controller.connectTask)
        // Failure stops the chain, and no reset is requested.
        controller.cameraStateListener
            .onError(CaptureErrorEnum.CAMERA_INFO_ERROR, "获取相机电量失败")
    }

}
