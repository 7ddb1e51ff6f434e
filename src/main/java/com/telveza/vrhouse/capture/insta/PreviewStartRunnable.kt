/*
 * Starts the camera's live preview and wires it to the on-screen view and to an off-screen
 * ImageReader. run acts only when connected and a preview view exists: it registers a status
 * listener, closes any open stream and requests a 1440x720 30fps stream. When the stream is
 * opening, the listener creates the render thread and reader. When it is opened, the listener
 * renders the player into that reader's surface and starts playback. On error, it reports
 * CAMERA_PREVIEW_ERROR.
 */
package com.telveza.vrhouse.capture.insta

import android.graphics.PixelFormat
import android.os.Handler
import android.os.HandlerThread
import android.media.ImageReader
import android.util.Log

import com.melsatra.sdkcamera.camera.InstaCameraManager
import com.melsatra.sdkcamera.camera.callback.IPreviewStatusListener
import com.melsatra.sdkcamera.camera.resolution.PreviewStreamResolution
import com.melsatra.sdkmedia.player.capture.CaptureParamsBuilder
import com.melsatra.sdkmedia.player.listener.PlayerViewListener
import com.telveza.vrhouse.capture.others.CaptureErrorEnum

class PreviewStartRunnable(private val controller: InstaCameraManager2) : Runnable {

    override fun run() {
        if (controller.isConnected) {
            val previewView = controller.previewView
            if (previewView != null) {
                Log.e("InstaMj", "setPreviewStatusChangedListener")
                InstaCameraManager.getInstance()
                    .setPreviewStatusChangedListener(PreviewStatusListener(previewView, this))
                InstaCameraManager.getInstance().closePreviewStream()
                InstaCameraManager.getInstance()
                    .startPreviewStream(PreviewStreamResolution.STREAM_1440_720_30FPS)
            }
        }
    }

    class PreviewStatusListener(
        private val view: InstaMjpegView,
        private val startRunnable: PreviewStartRunnable,
    ) : IPreviewStatusListener {
        override fun onOpening() {
            val controller = startRunnable.controller
            // The null check makes the thread and reader a one-time setup per controller, so a
            // reopened stream reuses them.
            if (controller.imageReader == null) {
                controller.renderThread = HandlerThread("camera render surface")
                controller.renderThread?.start()
                controller.renderHandler = Handler(controller.renderThread!!.looper)
                // The reader holds one 1024x512 RGBA image, which matches the 1024x512 crop in
                // ImageAvailableListener.
                controller.imageReader = ImageReader.newInstance(1024, 512, PixelFormat.RGBA_8888, 1)
                controller.imageReader?.setOnImageAvailableListener(
                    ImageAvailableListener(controller), controller.renderHandler
                )
            }
        }

        override fun onOpened() {
            InstaCameraManager.getInstance().setStreamEncode()
            // The view's pipeline is given to the camera manager when loading finishes and cleared
            // when the player releases it.
            view.setPlayerViewListener(object : PlayerViewListener {
                override fun onLoadingFinish() {
                    InstaCameraManager.getInstance().setPipeline(view.pipeline)
                }

                override fun onReleaseCameraPipeline() {
                    InstaCameraManager.getInstance().setPipeline(null)
                }
            })
            val controller = startRunnable.controller
            // If imageReader is still null, the surface passed is null and the size falls back to
            // 0x0.
            val paramsBuilder =
                CaptureParamsBuilder().setCameraType(InstaCameraManager.getInstance().cameraType)
                    .setMediaOffset(InstaCameraManager.getInstance().mediaOffset)
                    .setCameraSelfie(InstaCameraManager.getInstance().isCameraSelfie)
                    .setCameraRenderSurfaceInfo(
                        controller.imageReader?.surface,
                        controller.imageReader?.width ?: 0,
                        controller.imageReader?.height ?: 0
                    ).setRenderModelType(10)
                    .setScreenRatio(2, 1).setStabEnabled(false)
            view.prepare(paramsBuilder)
            view.play()
            // Success is reported as soon as play has been called.
            controller.cameraStateListener.onStartPreviewSuccess()
        }

        override fun onIdle() {
        }

        override fun onError() {
            startRunnable.controller.cameraStateListener.onError(
                CaptureErrorEnum.CAMERA_PREVIEW_ERROR, "开启预览流失败"
            )
        }
    }
}
