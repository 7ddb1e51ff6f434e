/*
 * Reads the camera state response and turns its batteryLevel fraction into a whole percentage.
 * That percentage, the serial number and the firmware version go to camera.fetchStorageInfo as a
 * CameraInfoModel. When camera.sessionOpened is true, it first sends camera.startSession and
 * stores the session id returned in the results before building the model. Any parse or request
 * failure on either path is reported as CAMERA_INFO_ERROR.
 */
package com.telveza.vrhouse.capture.theta

import com.telveza.vrhouse.capture.exchange.CameraTaskParam
import com.telveza.vrhouse.capture.exchange.ResponseCallback
import com.telveza.vrhouse.capture.exchange.StringResponseTask
import com.telveza.vrhouse.capture.others.CameraInfoModel
import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import java.math.BigDecimal

/**
 * 获取相机状态及电量回调
 */
class CameraInfoCallback(
        private val camera: ThetaCameraManager,
        private val serialNumber: String,
        private val firmwareVersion: String,
) : ResponseCallback<String?> {

    override fun onSuccess(response: String?) {
        try {
            val mapped: Map<String, Any> = camera.gson.fromJson(response, CameraStateMapToken().type)
            val state = mapped["state"] as Map<*, *>
            // 拿到电量后再查看存储信息
            if (camera.sessionOpened) {
                // The state's sessionId is stored before buildCommand runs, and is later
                // overwritten by the one startSession returns.
                camera.sessionId = state["sessionId"] as String
                val param = camera.buildCommand("camera.startSession")
                StringResponseTask(object : ResponseCallback<String?> {
                    override fun onSuccess(response: String?) {
                        try {
                            val result: Map<String, Any> = camera.gson.fromJson(response, CameraResultsMapToken().type)
                            val results = result["results"] as Map<*, *>
                            camera.sessionId = results["sessionId"].toString()
                            // Scaling goes through the decimal string, so 0.57 becomes exactly
                            // 57.00. Plain 0.57 * 100 as a Double is 56.99999999999999, which
                            // would truncate to 56.
                            val batteryLevel: Double = BigDecimal((state["batteryLevel"] as Double).toString()).multiply(BigDecimal(100)).toDouble()
                            val battery = batteryLevel.toString() // 剩余电量百分比
                            val indexOf = battery.indexOf(".")
                            // Keeping only the digits before the point truncates the value, so
                            // "57.0" gives 57.
                            val substring = battery.substring(0, indexOf)
                            val map = CameraInfoModel("Theta", serialNumber, firmwareVersion, substring.toInt())
                            camera.fetchStorageInfo(map)
                        } catch (e: Exception) {
                            // A bad startSession body, or a missing or non-Double batteryLevel,
                            // ends here.
                            camera.cameraStateListener.onError(CaptureErrorEnum.CAMERA_INFO_ERROR, "开启session失败")
                        }
                    }

                    override fun onError3(error: Exception) {
                        camera.cameraStateListener.onError(CaptureErrorEnum.CAMERA_INFO_ERROR, "开启session失败")
                    }

                }).execute(CameraTaskParam(camera.createUrl(camera.executePath), param))
            } else {
                // Same conversion as on the session path, done immediately when no session is
                // needed.
                val batteryLevel: Double = BigDecimal((state["batteryLevel"] as Double).toString()).multiply(BigDecimal(100)).toDouble()
                val battery = batteryLevel.toString() // 剩余电量百分比
                val indexOf = battery.indexOf(".")
                val substring = battery.substring(0, indexOf)
                val map = CameraInfoModel("Theta", serialNumber, firmwareVersion, substring.toInt())
                camera.fetchStorageInfo(map)
            }

        } catch (e: Exception) {
            // Catches a missing or non-map state, a non-String sessionId and conversion failures.
            camera.cameraStateListener.onError(CaptureErrorEnum.CAMERA_INFO_ERROR, "获取相机电量失败")
        }
    }

    override fun onError3(error: Exception) {
        camera.cameraStateListener.onError(CaptureErrorEnum.CAMERA_INFO_ERROR, "获取相机电量失败")
    }
}
