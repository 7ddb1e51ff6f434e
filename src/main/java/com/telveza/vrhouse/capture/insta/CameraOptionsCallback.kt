/*
 * Parses a camera.getOptions JSON reply to fill in battery and storage figures on the controller's
 * cameraInfo. It then chains a GET of /osc/info, which the controller's infoCallback handles. A
 * reply with another name or without _batteryCapacity is reported as CAMERA_INFO_ERROR, and so is
 * any download error. A null reply is ignored.
 */
package com.telveza.vrhouse.capture.insta

import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import com.telveza.vrhouse.capture.utils.FileDownloader

import org.json.JSONObject

class CameraOptionsCallback(private val controller: InstaCameraManager2) : FileDownloader.DownloadCallback {

    override fun onSuccess2(s: String?) {
        if (s != null) {
            val oscData = JSONObject(s)
            if ("camera.getOptions" == oscData.getString("name") && s.contains("_batteryCapacity")) {
                try {
                    val batteryPercentStr =
                        oscData.getJSONObject("results").getJSONObject("options")
                            .getJSONObject("_batteryCapacity").getString("powerLevel")
                    // A parse failure here is swallowed, and the previous batteryPercent stays in
                    // place.
                    controller.cameraInfo.batteryPercent = batteryPercentStr!!.toInt()
                } catch (ignored: java.lang.Exception) {

                }

                // Storage is read only when totalSpace is present. Both values are divided by 1024
                // twice, so 1073741824 becomes 1024.0.
                if (s.contains("totalSpace")) {
                    try {
                        controller.cameraInfo.freeStorageUnitM = (
                                (oscData.getJSONObject("results").getJSONObject("options")
                                    .getDouble("remainingSpace")).toFloat() / 1024f / 1024f
                                )
                        controller.cameraInfo.totalStorageUnitM = (
                                (oscData.getJSONObject("results").getJSONObject("options")
                                    .getDouble("totalSpace")).toFloat() / 1024f / 1024f
                                )
                        // A zero total is reported as CAMERA_INFO_ERROR instead of being used as
                        // the divisor below.
                        if (controller.cameraInfo.totalStorageUnitM == 0.0f) {
                            controller.cameraStateListener.onError(
                                CaptureErrorEnum.CAMERA_INFO_ERROR,
                                "相机内存卡不可用"
                            )
                        } else {
                            // For example, 512 free of 2048 total gives 512*100/2048 = 25,
                            // truncated by toInt.
                            controller.cameraInfo.freeStoragePercent =
                                (controller.cameraInfo.freeStorageUnitM * 100 / controller.cameraInfo.totalStorageUnitM).toInt()
                        }
                    } catch (ignored: java.lang.Exception) {

                    }
                }
                // The info request still runs when the storage parsing above has failed.
                OscClient.request("/osc/info", null, controller.infoCallback)
            } else {
                controller.cameraStateListener.onError(
                    CaptureErrorEnum.CAMERA_INFO_ERROR, "获取相机电量失败"
                )
            }
        }
    }

    override fun onError2(s: String?) {
        controller.cameraStateListener.onError(
            CaptureErrorEnum.CAMERA_INFO_ERROR, "获取相机电量失败"
        )
    }
}
