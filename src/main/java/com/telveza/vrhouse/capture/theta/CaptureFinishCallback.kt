/*
 * Reads the stop-recording response. It reports CAMERA_CAPTURE_FINISH with the first entry of
 * results.fileUrls only when the response holds both results and state and results has fileUrls.
 * Any other shape or a parse error is reported as CAMERA_CAPTURE_ERROR. A failed request adds the
 * exception message.
 */
package com.telveza.vrhouse.capture.theta

import android.util.Log
import com.telveza.vrhouse.capture.exchange.ResponseCallback
import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import com.telveza.vrhouse.capture.others.CaptureStateEnum

/**
 * 相机结束录像回调
 */
class CaptureFinishCallback(private val camera: ThetaCameraManager) : ResponseCallback<String?> {

    override fun onSuccess(content: String?) {
        try {
            val mapOfContent: Map<String, Any> = camera.gson.fromJson(content, ResultsMapToken().type)
            if (mapOfContent.containsKey("results") && mapOfContent.containsKey("state")) {
                val results = mapOfContent["results"] as Map<*, *>
                if (results.containsKey("fileUrls")) {
                    val fileUrls: ArrayList<*> = results["fileUrls"] as ArrayList<*>
                    // An empty fileUrls list makes first() throw, and the catch reports that as
                    // the capture error.
                    camera.cameraStateListener.captureState(CaptureStateEnum.CAMERA_CAPTURE_FINISH, fileUrls.first().toString())
                    return
                }
            }
            // Reached when a key is missing; the raw content is logged before the error is
            // reported.
            Log.e("morgan", "content->$content")
            camera.cameraStateListener.onError(CaptureErrorEnum.CAMERA_CAPTURE_ERROR, "相机录像失败")
        } catch (e: Exception) {
            camera.cameraStateListener.onError(CaptureErrorEnum.CAMERA_CAPTURE_ERROR, "相机录像失败")
        }
    }

    override fun onError3(error: Exception) {
        camera.cameraStateListener.onError(CaptureErrorEnum.CAMERA_CAPTURE_ERROR, "相机录像失败:" + error.message)
    }
}
