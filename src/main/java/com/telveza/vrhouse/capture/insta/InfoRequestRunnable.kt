/*
 * Starts a capture once the camera answers an /osc/info request. When connected, it issues the
 * request, and on success it calls TakePhotoManager.startCapture with the stored captureId,
 * listener and stitch flag, without inspecting the reply. A failed request is reported as
 * CAMERA_CAPTURE_ERROR. When not connected, it defers to the controller's startCaptureNow.
 */
package com.telveza.vrhouse.capture.insta

import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import com.telveza.vrhouse.capture.utils.FileDownloader

class InfoRequestRunnable(
    private val controller: InstaCameraManager2,
    private val captureId: String,
    private val stitchOnDevice: Boolean
) : Runnable {
    override fun run() {
        if (controller.isConnected) {
            OscClient.request("/osc/info", null, InfoRequestCallback(this))
        } else {
            controller.startCaptureNow()
        }
    }

    class InfoRequestCallback(private val owner: InfoRequestRunnable) : FileDownloader.DownloadCallback {
        override fun onSuccess2(s: String?) {
            TakePhotoManager
                .startCapture(owner.captureId, owner.controller.cameraStateListener, owner.stitchOnDevice)
        }

        override fun onError2(s: String?) {
            owner.controller.cameraStateListener.onError(
                CaptureErrorEnum.CAMERA_CAPTURE_ERROR, "相机拍摄准备异常"
            )
        }
    }
}
