/*
 * Connects to the camera over Wi-Fi through the SDK singleton and relays connection changes to
 * cameraStateListener. Battery, storage and device info come through OSC requests.
 * disConnectCamera stops the preview and sets released before closing, so the drop it causes is
 * not reported as an error. takePhoto only stores the path and stitching choice and hands an
 * InfoRequestRunnable to the background executor. startCaptureNow later passes those stored values
 * to TakePhotoManager.
 */
package com.telveza.vrhouse.capture.insta

import android.graphics.Bitmap
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.melsatra.sdkcamera.camera.InstaCameraManager
import com.melsatra.sdkcamera.camera.callback.ICameraChangedCallback
import com.melsatra.sdkcamera.upgrade.FwUpgradeListener
import com.telveza.vrhouse.capture.others.CameraInfoModel
import com.telveza.vrhouse.capture.others.CameraManager
import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import com.telveza.vrhouse.capture.others.CaptureStateListener
import com.telveza.vrhouse.capture.utils.BackgroundExecutor
import com.telveza.vrhouse.capture.utils.FileDownloader
import org.json.JSONObject

/**
 * Drives the camera through its SDK (connection, preview stream) and its OSC endpoints (options,
 * info, capture). The preview frames come back through imageReader on renderThread.
 */
class InstaCameraManager2(
    var previewView: InstaMjpegView?,
    cameraStateListener: CaptureStateListener
) : CameraManager(cameraStateListener), ICameraChangedCallback {

    val cameraInfo = CameraInfoModel()
    var imageReader: ImageReader? = null
    var renderThread: HandlerThread? = null
    var renderHandler: Handler? = null
    var renderBitmap: Bitmap? = null
    /**
     * Follows the SDK status callback and falls to false on a connect error or disconnect.
     */
    var isConnected = false
    /**
     * True from disConnectCamera until the next connectCamera; during that time a lost connection
     * is not treated as an error.
     */
    var released = false

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * These hold the last takePhoto arguments until startCaptureNow reads them.
     */
    private var capturePath = ""
    private var stitchOnDevice = false

    /**
     * The /osc/info reply completes the info that CameraOptionsCallback started with battery and
     * storage.
     */
    val infoCallback = object : FileDownloader.DownloadCallback {
        override fun onSuccess2(msg: String?) {
            try {
                // A null reply is parsed as empty text; any parse failure lands in the catch and
                // reports CAMERA_INFO_ERROR.
                val info = JSONObject(msg ?: "")
                // optString does not throw on a missing key, so absent fields still let
                // onGetCameraInfo run.
                cameraInfo.name = info.optString("model")
                cameraInfo.ssNum = info.optString("serialNumber")
                cameraInfo.firmwareVersion = info.optString("firmwareVersion")
                cameraStateListener.onGetCameraInfo(cameraInfo)
            } catch (e: Exception) {
                cameraStateListener.onError(CaptureErrorEnum.CAMERA_INFO_ERROR, "获取相机信息失败")
            }
        }

        override fun onError2(msg: String?) {
            cameraStateListener.onError(CaptureErrorEnum.CAMERA_INFO_ERROR, "获取相机信息失败")
        }
    }

    override fun connectCamera() {
        // Cleared so that an unexpected drop after reconnecting is reported again.
        released = false
        // The callback is registered before openCamera so it is in place when the status arrives.
        InstaCameraManager.getInstance().registerCameraChangedCallback(this)
        InstaCameraManager.getInstance().openCamera(InstaCameraManager.CONNECT_TYPE_WIFI)
    }

    override fun onCameraStatusChanged(enabled: Boolean) {
        isConnected = enabled
        TakePhotoManager.cameraConnected = enabled
        if (enabled) {
            cameraStateListener.onConnectSuccess()
        } else if (!released) {
            cameraStateListener.onError(CaptureErrorEnum.CAMERA_CONNECT_ERROR, "相机断开连接")
        }
    }

    override fun onCameraConnectError(errorCode: Int) {
        // The SDK error code is appended to the message.
        isConnected = false
        cameraStateListener.onError(CaptureErrorEnum.CAMERA_CONNECT_ERROR, "相机连接失败:$errorCode")
    }

    override fun disConnectCamera() {
        // The preview is torn down while the connection is still open, and released is set before
        // closeCamera.
        stopPreview()
        released = true
        InstaCameraManager.getInstance().closeCamera()
        InstaCameraManager.getInstance().unregisterCameraChangedCallback(this)
        isConnected = false
        TakePhotoManager.cameraConnected = false
    }

    override fun getCameraInfo() {
        // Only these three option names are requested; CameraOptionsCallback receives the reply
        // along with this manager.
        val params = """{"name":"camera.getOptions","parameters":{"optionNames":["_batteryCapacity","totalSpace","remainingSpace"]}}"""
        OscClient.request("/osc/commands/execute", params, CameraOptionsCallback(this))
    }

    override fun startPreview() {
        // Posted to the main thread so preview setup runs there whatever thread calls this.
        mainHandler.post(PreviewStartRunnable(this))
    }

    override fun stopPreview() {
        // The listener is removed before the stream closes, so the close does not reach it.
        InstaCameraManager.getInstance().setPreviewStatusChangedListener(null)
        InstaCameraManager.getInstance().closePreviewStream()
        if (previewView != null) {
            // The player for previewView is torn down on the main thread, while the reader and
            // render thread below are released at once.
            mainHandler.post(PlayerDestroyRunnable(this))
        }
        imageReader?.close()
        imageReader = null
        // quitSafely lets messages already due on renderHandler finish before the thread ends.
        renderThread?.quitSafely()
        renderThread = null
        renderHandler = null
    }

    /**
     * highQuality is not used by this camera: the capture is always the HDR bracket (or one
     * stitched HDR image on the device).
     */
    override fun takePhoto(path: String, highQuality: Boolean, stitchOnDevice: Boolean) {
        capturePath = path
        this.stitchOnDevice = stitchOnDevice
        // Runs on a background executor, so takePhoto returns at once.
        BackgroundExecutor.execute2(InfoRequestRunnable(this, path, stitchOnDevice))
    }

    fun startCaptureNow() {
        // Uses the values from the last takePhoto, so takePhoto must come first.
        TakePhotoManager.startCapture(capturePath, cameraStateListener, stitchOnDevice)
    }

    /**
     * The SDK sends the file to the camera; its progress (0 to 1) reaches fwUpgradeListener as a
     * percentage.
     */
    override fun updateFirmware(path: String) {
        InstaCameraManager.getInstance().upgradeFirmware(path, object : FwUpgradeListener {
            override fun onUpgradeProgress(progress: Double) {
                // toInt truncates: 0.375 becomes 37 and 0.999 becomes 99, and only 1.0 gives 100.
                fwUpgradeListener?.onUpgradeProgress((progress * 100).toInt())
            }

            override fun onUpgradeSuccess() {
                fwUpgradeListener?.onUpgradeSuccess()
            }

            override fun onUpgradeFail(errorCode: Int, message: String?) {
                // A null message reaches the listener as an empty string.
                fwUpgradeListener?.onUpgradeFail(errorCode, message ?: "")
            }

            override fun onUpgradeCancel() {
                fwUpgradeListener?.onUpgradeCancel()
            }
        })
    }

    override fun cancelUpdateFirmware() {
        InstaCameraManager.getInstance().cancelFirmwareUpgrade()
    }
}
