/*
 * Checks that the camera answers on its info endpoint and reads its info JSON into a map. It
 * stores on the camera, as sessionOpened, whether apiLevel lists 1.0. With fetchSerial set, the
 * serial number and firmware version go to CameraInfoCallback through a state request; otherwise
 * connection success is reported at once. A failure before that point goes to onError, and
 * fetchSerial picks the error code.
 */
package com.telveza.vrhouse.capture.theta

import com.telveza.vrhouse.capture.exchange.CameraTaskParam
import com.telveza.vrhouse.capture.exchange.StringResponseTask
import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import com.telveza.vrhouse.capture.theta.ThetaCameraManager.Companion.readAllBytes
import java.net.HttpURLConnection
import java.nio.charset.StandardCharsets

/**
 * 相机连接任务
 */
class CameraConnectTask(private val camera: ThetaCameraManager, private val fetchSerial: Boolean) : Runnable {

    override fun run() {
        try {
            // A null URL throws so that the outer catch reports it like any other connection
            // failure.
            val url = camera.createUrl(camera.infoPath) ?: throw Exception()
            val urlConnection = url.openConnection() as HttpURLConnection
            urlConnection.requestMethod = "GET"
            // Only a connect timeout is set here; no read timeout is set.
            urlConnection.connectTimeout = 6000
            urlConnection.doInput = true
            urlConnection.useCaches = false
            val byteArray = camera.readAllBytes(urlConnection.inputStream)
            val string = String(byteArray, StandardCharsets.UTF_8)
            val map: Map<String, Any> = camera.gson.fromJson(string, ConnectInfoMapToken().type)
            // Stays true when apiLevel is missing or not a list; Gson reads JSON numbers in an Any
            // map as Double, so a listed 1 matches 1.0.
            var support = true
            try {
                val ls = map["apiLevel"] as List<Double>
                support = ls.contains(1.0)
            } catch (e: Exception) {
                // ignore
            }
            camera.sessionOpened = support
            if (fetchSerial) { // 去获取序列号之类的信息
                // Missing keys become empty strings instead of failing the task.
                val serialNumber: String = map["serialNumber"]?.toString() ?: ""
                val firmwareVersion = map["firmwareVersion"]?.toString() ?: ""
                StringResponseTask(CameraInfoCallback(camera, serialNumber, firmwareVersion))
                        .execute(CameraTaskParam(camera.createUrl(camera.statePath), null))
            } else {
                camera.cameraStateListener.onConnectSuccess()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (fetchSerial) {
                camera.cameraStateListener.onError(CaptureErrorEnum.CAMERA_INFO_ERROR, "获取相机序列号失败")
            } else {
                camera.cameraStateListener.onError(CaptureErrorEnum.CAMERA_CONNECT_ERROR, "相机连接失败")
            }
        }
    }
}
