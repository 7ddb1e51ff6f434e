/*
 * Handles a capture command response. It reports CAMERA_CAPTURE_ING at once, then acts only when
 * the response has an id and its state is inProgress, ignoring case. In that case it reports a
 * starting progress value and polls the command with ThetaCameraManager.pollCommandStatus. A
 * finished poll reports 100 and passes the file location to ThetaCameraManager.downloadImage. Any
 * other state ends without a further report. Failures during polling use CAMERA_PROCESS_ERROR;
 * earlier ones use CAMERA_CAPTURE_ERROR.
 */
package com.telveza.vrhouse.capture.theta

import com.telveza.vrhouse.capture.exchange.ResponseCallback
import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import com.telveza.vrhouse.capture.others.CaptureStateEnum

/**
 * 相机是否正在拍摄回调
 */
class CaptureStatusCallback(private val camera: ThetaCameraManager) : ResponseCallback<String?> {

    override fun onSuccess(content: String?) {
        try {
            // Sent before parsing, so even a response that then fails to parse has already
            // reported capture in progress.
            camera.cameraStateListener.captureState(CaptureStateEnum.CAMERA_CAPTURE_ING, "相机正在拍摄") // 拍摄状态
            val mapOfContent: Map<String, Any> = camera.gson.fromJson(content, CaptureStatusMapToken().type)
            if (mapOfContent.containsKey("id") && mapOfContent.containsKey("state")) {
                val captureId = mapOfContent["id"].toString()
                if ("inProgress".equals(mapOfContent["state"].toString(), true)) {
                    // The value 10 is stored on the camera and reported as the first processing
                    // progress.
                    camera.captureCount = 10
                    camera.cameraStateListener.captureState(CaptureStateEnum.CAMERA_CAPTURE_PROCESS, camera.captureCount.toString()) // 处理图片
                    ThetaCameraManager.pollCommandStatus(camera, captureId, object : ResponseCallback<Any?> {
                        override fun onSuccess(r: Any?) {
                            val options = r as Map<*, *>?
                            camera.cameraStateListener.captureState(CaptureStateEnum.CAMERA_CAPTURE_PROCESS, "100") // 处理图片完成
                            if (options == null) {
                                camera.cameraStateListener.onError(CaptureErrorEnum.CAMERA_PROCESS_ERROR, "处理图片失败")
                                return
                            }
                            try {
                                val results = options["results"] as Map<*, *>
                                // fileUri is preferred over fileUrl; with neither key, an empty
                                // string is passed to downloadImage.
                                val fileUrl: String = if (results.containsKey("fileUri")) {
                                    results["fileUri"].toString()
                                } else if (results.containsKey("fileUrl")) {
                                    results["fileUrl"].toString()
                                } else {
                                    ""
                                }
                                ThetaCameraManager.downloadImage(camera, fileUrl)
                            } catch (e: Exception) {
                                // Catches a missing or non-map results entry.
                                camera.cameraStateListener.onError(CaptureErrorEnum.CAMERA_PROCESS_ERROR, "处理图片失败:" + e.message)
                            }
                        }

                        override fun onError3(error: Exception) {
                            camera.cameraStateListener.onError(CaptureErrorEnum.CAMERA_PROCESS_ERROR, "处理图片失败:" + error.message)
                        }
                    })
                }
            }
        } catch (e: Exception) {
            camera.cameraStateListener.onError(CaptureErrorEnum.CAMERA_CAPTURE_ERROR, "相机拍摄失败")
        }
    }

    override fun onError3(error: Exception) {
        camera.cameraStateListener.onError(CaptureErrorEnum.CAMERA_CAPTURE_ERROR, "相机拍摄失败:" + error.message)
    }
}
