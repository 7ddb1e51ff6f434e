/*
 * Counts a start-capture response as success only when its state field reads done, and then
 * reports CAMERA_CAPTURE_ING. Any other state or unparsable content is reported as
 * CAMERA_CAPTURE_ERROR.
 */
package com.telveza.vrhouse.capture.theta

import android.util.Log
import com.telveza.vrhouse.capture.exchange.ResponseCallback
import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import com.telveza.vrhouse.capture.others.CaptureStateEnum

/**
 * 相机开始拍摄回调
 */
class CaptureStartCallback(private val camera: ThetaCameraManager) : ResponseCallback<Any?> {

    override fun onSuccess(response: Any?) {
        // The cast sits outside the try, so a non-String response throws to the caller instead of
        // reaching onError.
        val content = response as String?
        try {
            val mapOfContent: Map<String, Any> = camera.gson.fromJson(content, StateResponseMapToken().type)
            // A missing state reads as "null" after toString and so takes the error branch.
            if (mapOfContent.containsKey("state") && mapOfContent["state"].toString() == "done") {
                camera.cameraStateListener.captureState(CaptureStateEnum.CAMERA_CAPTURE_ING, "相机正在录像")
            } else {
                Log.e("morgan", "content->$content")
                camera.cameraStateListener.onError(CaptureErrorEnum.CAMERA_CAPTURE_ERROR, "相机录像失败")
            }
        } catch (e: Exception) {
            camera.cameraStateListener.onError(CaptureErrorEnum.CAMERA_CAPTURE_ERROR, "相机录像失败")
        }
    }

    override fun onError3(error: Exception) {
        camera.cameraStateListener.onError(CaptureErrorEnum.CAMERA_CAPTURE_ERROR, "相机录像失败:" + error.message)
    }
}
