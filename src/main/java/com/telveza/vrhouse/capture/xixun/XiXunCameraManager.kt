/*
 * Drives a panoramic camera reached over Wi‑Fi: network binding, connection, live preview,
 * capture, download of four shots and the hand-off to stitching. Calls go to singleton objects of
 * the camera library, and their callbacks report through the CaptureStateListener. takePhoto
 * resets the PhotoDownloader and arms a timeout on the Handler. Each shot reported by onCapture is
 * then downloaded at once or queued. When the batch completes, stitching starts unless the capture
 * failed. Preview frames arrive as packed RGB bytes and are throttled to about one per 60 ms. They
 * are drawn into the view or onto a panorama canvas for trackListener.
 */
package com.telveza.vrhouse.capture.xixun

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import com.bralelor.camera.library.cameramanager.HZCameraConnector
import com.bralelor.camera.library.cameramanager.HZCameraEnv
import com.bralelor.camera.library.cameramanager.HZCameraEvent
import com.bralelor.camera.library.cameramanager.HZCameraManager
import com.bralelor.camera.library.cameramanager.HZCameraNetwork
import com.bralelor.camera.library.cameramanager.HZCameraSettings
import com.bralelor.camera.library.cameramanager.HZCameraStateModel
import com.bralelor.camera.library.cameramanager.HZICommandCommonResultCallback
import com.bralelor.camera.library.photoprocessor.HZPhotoProcessor
import com.bralelor.camera.library.previewer.HZCameraPreviewer
import com.bralelor.camera.library.previewer.HZICalibratedFrameCallback
import com.bralelor.camera.library.previewer.HZIFrameCallback
import com.telveza.vrhouse.capture.others.CameraManager
import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import com.telveza.vrhouse.capture.others.CaptureStateEnum
import com.telveza.vrhouse.capture.others.CaptureStateListener
import com.telveza.vrhouse.capture.utils.WifiUtil

class XiXunCameraManager(context: Context,
                         private val mjpegView: XiXunMjpegView?,
                         cameraStateListener: CaptureStateListener) : CameraManager(cameraStateListener) {

    /**
     * Assigned in init from the current Wi‑Fi name with double quotes stripped, then used for
     * every connect and camera switch.
     */
    private val wifiSsid: String

    //获取相机信息超时
    val cameraInfoTask = Runnable {
        HZCameraConnector.sharedConnector().connectCamera(wifiSsid)
    }

    /**
     * Has the same body as cameraInfoTask; as separate objects, each task can be removed from the
     * handler on its own.
     */
    val connectTask = Runnable {
        HZCameraConnector.sharedConnector().connectCamera(wifiSsid)
    }

    val reconnectTask = Runnable {
        HZCameraConnector.sharedConnector().connectCamera(wifiSsid)
    }

    //拍照超时
    private val captureTimeoutTask = Runnable {
        // Fires captureTimeoutMs after takePhoto and reconnects; the download-complete,
        // download-failure and capture-failure paths remove it first.
        HZCameraConnector.sharedConnector().connectCamera(wifiSsid)
    }

    private var frameIntervalMs: Long = 0 // 上一帧和这一帧之间的时长
    /**
     * Starts at construction time, so the first frame is drawn only once more than 60 ms have
     * passed since the manager was built.
     */
    private var lastFrameTime: Long = System.currentTimeMillis()

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so every posted task runs
     * on that thread; a thread without a Looper makes construction throw.
     */
    val handler = Handler()

    /**
     * Frames are processed only while both this and active are true; stopPreview clears both,
     * while connectCamera sets only active.
     */
    private var previewing = false

    private var active = false

    /**
     * takePhoto stores it, and only the part up to and including the last "/" becomes the download
     * folder.
     */
    var photoPath: String = ""

    /**
     * Set from normalMode in takePhoto, and chooses which stitch call runs after download.
     */
    private var panoramaMode: Boolean = true

    /**
     * 50000 ms, so a capture that has neither finished downloading nor failed after 50 s triggers
     * a reconnect.
     */
    var captureTimeoutMs = 50000L
    private val connectCallback: HZCameraConnector.ICallback = object : HZCameraConnector.ICallback {
        override fun onCameraConnected() {
            // Once connected, the environment switches to the same SSID; further handling is left
            // to CameraSwitchDelegate.
            HZCameraEnv.sharedEnv().switchToCamera(wifiSsid, CameraSwitchDelegate(this@XiXunCameraManager))
        }

        override fun onCameraDisconnected(errorType: HZCameraConnector.ErrorType) {
            // Disconnects and failed connects both map to CAMERA_CONNECT_ERROR, with the error
            // type appended to the text.
            cameraStateListener.onError(CaptureErrorEnum.CAMERA_CONNECT_ERROR, "相机断开连接$errorType")
        }

        override fun onCameraConnectFailed(errorType: HZCameraConnector.ErrorType) {
            cameraStateListener.onError(CaptureErrorEnum.CAMERA_CONNECT_ERROR, "相机连接错误$errorType")
        }
    }

    private val photoDownloader = PhotoDownloader(object : PhotoDownloader.PhotoDownloadListener {
        override fun onDownloadComplete(path: String) {
            // The timeout is cancelled first, so a slow stitch cannot trigger a reconnect.
            handler.removeCallbacks(captureTimeoutTask)
            // Stitching is skipped if the camera reported a failure during this capture.
            if (!captureFailed) {
                if (panoramaMode) {
                    // Normal mode uses genPanoramaPhoto with TempStitchResultHandler; otherwise
                    // the 2k variant with StitchResultHandler runs.
                    HZPhotoProcessor.sharedProcessor().genPanoramaPhoto(path, TempStitchResultHandler(this@XiXunCameraManager, path))
                } else {
                    HZPhotoProcessor.sharedProcessor().genPanoramaPhoto2k(path, StitchResultHandler(this@XiXunCameraManager, path))
                }
            }
        }

        override fun onProgress(progress: Int) {
            // Progress arrives as 25, 50, 75 and 100 and is passed on as a string.
            cameraStateListener.captureState(CaptureStateEnum.CAMERA_CAPTURE_DOWNLOAD, progress.toString())
        }

        override fun onDownloadFailed() {
            // Nothing is reset here; the next takePhoto clears the downloader.
            cameraStateListener.onError(CaptureErrorEnum.CAMERA_DOWNLOAD_ERROR, "下载图片失败")
            handler.removeCallbacks(captureTimeoutTask)
        }

    })

    /**
     * EmptyFrameCallback drops raw frames; the calibrated-frame callback set in init does all the
     * drawing.
     */
    private val previewer: HZCameraPreviewer = HZCameraPreviewer(context, EmptyFrameCallback)

    override fun bindCameraNetwork() {
        super.bindCameraNetwork()
        HZCameraEnv.sharedEnv().bindCameraNetwork(object : HZCameraNetwork.HZICameraBindNetworkCallback {
            override fun onBindNetworkSucceed() {
                cameraStateListener.onBindSuccess()
            }

            override fun onBindNetworkFailed(errorCode: Int) {
                var err = "绑定错误"
                // Codes 1 and 4 share one message, and any other code keeps the generic text.
                when (errorCode) {
                    1 -> err = "绑定错误:系统不支持"
                    2 -> err = "绑定错误:当前网络非希迅热点"
                    4 -> err = "绑定错误:系统不支持"
                }
                cameraStateListener.onBindError(err)
            }
        })
    }

    override fun connectCamera() {
        // The callback is installed before connecting, so connection events reach connectCallback.
        HZCameraConnector.sharedConnector().setCallback(connectCallback)
        HZCameraConnector.sharedConnector().connectCamera(wifiSsid)
        // active is set at once, without waiting for the connection result.
        active = true
    }

    override fun deleteAllPhotos() {
        HZCameraManager.sharedManager().deleteAllPhotoResList(object : HZICommandCommonResultCallback {
            override fun onSucceed(hzCameraEvent: HZCameraEvent) {
                cameraStateListener.onDeletePhotosResult(true, "删除成功")
            }

            override fun onFailed(hzCameraEvent: HZCameraEvent, i: Int) {
                cameraStateListener.onDeletePhotosResult(false, "删除失败")
            }
        })
    }

    override fun disConnectCamera() {
        // All four tasks are cancelled before release, so none reconnects after the disconnect.
        handler.removeCallbacks(cameraInfoTask)
        handler.removeCallbacks(captureTimeoutTask)
        handler.removeCallbacks(connectTask)
        handler.removeCallbacks(reconnectTask)
        // Exceptions from release or disconnect are only printed and not reported to the listener.
        try {
            previewer.releasePreview()
            HZCameraConnector.sharedConnector().disconnectCamera()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getCameraInfo() {
        HZCameraSettings.sharedSettings().getFirmwareInfo(FirmwareInfoCallback(this))
        //开启2秒定时，到时重新连接相机
        handler.postDelayed(cameraInfoTask, 2000)
    }

    override fun startPreview() {
        active = true
        previewing = true
        try {
            mjpegView?.startDrawThread()
            // Pausing and then resuming restarts the previewer whether or not it was already
            // running.
            previewer.onPause()
            previewer.onResume()
            // Reported even when mjpegView is null; only an exception skips it.
            cameraStateListener.onStartPreviewSuccess()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun stopPreview() {
        // The guard makes pause and stopDrawThread run once per started preview; active is cleared
        // regardless.
        if (previewing) {
            previewer.onPause()
            previewing = false
            mjpegView?.stopDrawThread()
        }
        active = false
    }

    override fun takePhoto(path: String, normalMode: Boolean, twoK: Boolean) {
        photoPath = path
        // The downloader and the failure flag are cleared before the command is sent, so leftovers
        // from an earlier capture cannot mix with the new shots.
        photoDownloader.reset()
        captureFailed = false
        panoramaMode = normalMode
        // The timeout is armed before takePhoto is requested.
        handler.postDelayed(captureTimeoutTask, captureTimeoutMs)
        HZCameraManager.sharedManager()
                .takePhoto(HZCameraStateModel.HZTakePhotoDelayInterval.kDelaySec3, object : HZCameraManager.HZITakePhotoProgressDelegate {
                    override fun onTakePhotoStart() {
                        cameraStateListener.captureState(CaptureStateEnum.CAMERA_CAPTURE_SET_PARAMS, "相机测光中")
                    }

                    override fun onValidateLight(position: HZCameraSettings.HZSteeringEnginePosition) {}
                    override fun onCapture(filename: String, order: Int, updateBC: Boolean) {
                        // Shots with order 3 do not send the "shooting" state; every other order
                        // does.
                        if (order != 3) cameraStateListener.captureState(CaptureStateEnum.CAMERA_CAPTURE_ING, "相机正在拍摄")
                        photoDownloader.run {
                            // Example: "/sdcard/pano/a.jpg" gives s = 13 and savePath
                            // "/sdcard/pano/"; a path without "/" gives s = 0 and an empty
                            // savePath.
                            val s = photoPath.lastIndexOf("/") + 1
                            savePath = photoPath.substring(0, s)
                            val pendingPhoto = PhotoDownloader.PhotoInfo(filename, order)
                            synchronized(photoDownloader) {
                                // Under the lock, a shot is queued while a download is in flight;
                                // otherwise it is started here and the flag is set.
                                if (photoDownloader.downloading) { //如果正在下载
                                    pendingPhotos.add(pendingPhoto)
                                } else {
                                    photoDownloader.downloading = true
                                    cameraManager.requestPhotoResFile(pendingPhoto.name, pendingPhoto.index, savePath, PhotoDownloadCallback(this, pendingPhoto))
                                }
                            }
                        }

                    }

                    override fun onTakePhotoEnd() {}
                    override fun onFailed(hzCameraEvent: HZCameraEvent, i: Int) {
                        // The shared flag stops any later download completion from starting a
                        // stitch, and the timeout is cancelled.
                        captureFailed = true
                        active = false
                        handler.removeCallbacks(captureTimeoutTask)
                        // Code 1020 gets its own message; any other code includes the event and
                        // the code.
                        cameraStateListener.onError(CaptureErrorEnum.CAMERA_CAPTURE_ERROR, if (i == 1020) "相机内存不足" else "拍摄失败:->$hzCameraEvent--$i")
                    }
                })
    }

    override fun unbindCameraNetwork() {
        super.unbindCameraNetwork()
        // Both outcomes of the unbind are ignored.
        HZCameraEnv.sharedEnv().unbindCameraNetwork(EmptyUnbindCallback())
    }

    override fun updateFirmware(path: String) {
        HZCameraManager.sharedManager().sendFirmware(path, FirmwareUpdateCallback(this))
    }

    /**
     * Gives the same result as b.toInt() and 0xff; for example, byte -1 gives high 15 × 16 = 240
     * and low 15, so 255.
     */
    private fun unsignedByte(b: Byte): Int {
        val high = (b.toInt() ushr 4 and 0xf) * 16
        val low = (b.toInt() and 0xf)
        return low + high
    }
    /**
     * Kotlin runs initializers in declaration order, so previewer and the other properties already
     * exist when this block runs.
     */
    init {
        wifiSsid = WifiUtil.getWifiName().replace("\"", "")
        previewer.setCalibratedFrameCallback(object : HZICalibratedFrameCallback {
            override fun onCalibratedFrame(data: ByteArray, width: Int, height: Int) {
                if (active && previewing) {
                    val now = System.currentTimeMillis()
                    frameIntervalMs = now - lastFrameTime
                    // Throttles drawing: with frames every 33 ms, frames at 0, 66 and 132 ms are
                    // drawn and the one at 99 ms is skipped.
                    if (frameIntervalMs > 60) {
                        val pixels = if (data.isEmpty()) {
                            null
                        } else {
                            // Three bytes make one pixel; for example, 10 bytes give 3 full pixels
                            // plus one partial pixel, so pixlen is 4.
                            val piexCount = data.size / 3
                            val hasRemain = data.size % 3 != 0
                            val pixlen = piexCount + if (hasRemain) 1 else 0
                            val pixels = IntArray(pixlen)
                            if (!hasRemain) {
                                for (i in 0 until pixlen) {
                                    val iR = 3 * i
                                    val iG = 3 * i + 1
                                    val iB = 3 * i + 2
                                    val r: Int = unsignedByte(data[iR]) shl 16
                                    val g: Int = unsignedByte(data[iG]) shl 8
                                    val b: Int = unsignedByte(data[iB])
                                    // The alpha byte is forced to 0xFF, so every pixel is opaque.
                                    pixels[i] = r or g or b or 0xFF000000.toInt()
                                }
                            } else {
                                for (i in 0 until pixlen - 1) {
                                    val iR = 3 * i
                                    val iG = 3 * i + 1
                                    val iB = 3 * i + 2
                                    val r: Int = unsignedByte(data[iR]) shl 16
                                    val g: Int = unsignedByte(data[iG]) shl 8
                                    val b: Int = unsignedByte(data[iB])
                                    pixels[i] = r or g or b or 0xFF000000.toInt()
                                }
                                pixels[pixlen - 1] = 0xFF000000.toInt() // 不完整的最后一个像素补为黑色
                            }
                            pixels
                        }
                        pixels?.let {
                            if (mjpegView == null) { //没有预览控件时，把帧画到全景画布上再回调给trackListener
                                // The frame is placed at x 696 on a 2000×1000 canvas, scaled to
                                // 1024×512 without filtering, and the intermediate bitmaps are
                                // recycled; only the scaled copy goes to trackListener, if one is
                                // set.
                                val originImage = Bitmap.createBitmap(it, 0, width, width, height, Bitmap.Config.ARGB_8888)
                                val pano = Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888)
                                val cPano = Canvas(pano)
                                cPano.drawBitmap(originImage, 696F, 0F, null)
                                val scaledImage = Bitmap.createScaledBitmap(pano, 1024, 512, false)
                                pano.recycle()
                                originImage.recycle()
                                trackListener?.onReceiveBitmap(scaledImage)

                            } else {
                                val srcBmp = Bitmap.createBitmap(it, 0, width, width, height, Bitmap.Config.ARGB_8888)
                                // With a view present, the frame is handed over at full size
                                // without scaling.
                                mjpegView.setDrawBitmap(srcBmp)
                            }
                        }

                        // The time is taken after drawing, so drawing time counts toward the next
                        // 60 ms gap.
                        lastFrameTime = System.currentTimeMillis()
                    }
                }
            }
        })
    }
    companion object {
        /**
         * Lives in the companion object, so it is shared by all instances: takePhoto clears it, a
         * capture failure sets it and download completion reads it.
         */
        var captureFailed = false
    }
    /**
     * Discards both outcomes of the unbind.
     */
    class EmptyUnbindCallback : HZCameraNetwork.HZICameraUnbindNetworkCallback {
        override fun onUnbindNetworkSucceed() {}
        override fun onUnbindNetworkFailed(code: Int) {}
    }

    object EmptyFrameCallback : HZIFrameCallback {
        override fun onFrame(data: ByteArray, height: Int, width: Int, stride: Int) {}
    }
}
