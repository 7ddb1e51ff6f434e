/*
 * Receives the connection result that downloadImage posts for camera.getImage when a session is
 * open. A non-null connection is wrapped in a DownloadResponseRunnable and passed to
 * BackgroundExecutor.execute2, which ends in handleDownloadResponse. A null result or an exception
 * reports CAMERA_DOWNLOAD_ERROR to the manager's listener.
 */
package com.telveza.vrhouse.capture.theta

import com.telveza.vrhouse.capture.exchange.ResponseCallback
import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import com.telveza.vrhouse.capture.utils.BackgroundExecutor
import java.net.HttpURLConnection

class PhotoDownloadCallback(val manager: ThetaCameraManager) :
    ResponseCallback<HttpURLConnection> {
    override fun onSuccess(result: HttpURLConnection?) {
        if (result != null) {
            run{
                BackgroundExecutor.execute2(
                    DownloadResponseRunnable(this, result)
                )
            }
        } else {
            manager.cameraStateListener.onError(
                CaptureErrorEnum.CAMERA_DOWNLOAD_ERROR,
                "照片下载失败"
            )
        }
    }

    override fun onError3(e: Exception) {
        manager.cameraStateListener.onError(CaptureErrorEnum.CAMERA_DOWNLOAD_ERROR, "照片下载失败")
    }
}
