/*
 * Forwards capture commands to whichever camera manager the latest successful connect call
 * created. Each connect call first checks that the phone's Wi-Fi is joined to a network of the
 * matching camera kind. The listener given at construction is passed to every new manager and also
 * receives the wrong-network error. All other methods are null-safe forwards, so before a
 * successful connect they do nothing. createHighQualityImage works only while the current manager
 * is the XiXun one.
 */
package com.telveza.vrhouse.capture

import android.content.Context
import com.bralelor.camera.library.cameramanager.HZCameraEnv
import com.telveza.vrhouse.capture.insta.InstaCameraManager2
import com.telveza.vrhouse.capture.insta.InstaMjpegView
import com.telveza.vrhouse.capture.others.CameraFirmwareListener
import com.telveza.vrhouse.capture.others.CameraManager
import com.telveza.vrhouse.capture.others.CameraTrackListener
import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import com.telveza.vrhouse.capture.others.CaptureStateListener
import com.telveza.vrhouse.capture.others.WifiEnum
import com.telveza.vrhouse.capture.theta.ThetaCameraManager
import com.telveza.vrhouse.capture.theta.ThetaMjpegView
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.capture.xixun.PanoramaStitchDelegate
import com.telveza.vrhouse.capture.xixun.StitchHighQualityListener
import com.telveza.vrhouse.capture.xixun.XiXunCameraManager
import com.telveza.vrhouse.capture.xixun.XiXunMjpegView

class CameraDelegate(private val cameraStateListener: CaptureStateListener) {

    /**
     * Stays null until a connect passes its Wi-Fi check. A failed check leaves the previous
     * manager in place.
     */
    private var manager: CameraManager? = null

    fun bindCameraNetWork() {
        manager?.bindCameraNetwork()
    }

    fun unBindCameraNetWork() {
        manager?.unbindCameraNetwork()
    }

    fun cancelUpdateFirmware() {
        manager?.cancelUpdateFirmware()
    }

    fun connectInstaCamera(instaMjpegView: InstaMjpegView? = null) {
        // checkWifiConnect yields the current network's enum value, which must be one of those in
        // instaArray.
        if (WifiUtil.instaArray.contains(WifiUtil.checkWifiConnect())) {
            manager?.disConnectCamera()
            // The old manager is disconnected before being replaced.
            manager = InstaCameraManager2(instaMjpegView, cameraStateListener)
            manager?.connectCamera()
        } else {
            // Reported through the shared listener; the current manager is left untouched and
            // stays usable.
            cameraStateListener.onError(CaptureErrorEnum.CAMERA_CONNECT_ERROR, "未连接相机wifi")
        }
    }

    fun connectXiXunCamera(context: Context, xiXunMjpegView: XiXunMjpegView? = null) {
        if (WifiUtil.checkWifiConnect() == WifiEnum.WIFI_XIXUN) {
            // This path replaces the manager without first calling disConnectCamera on the old
            // one.
            manager = XiXunCameraManager(context, xiXunMjpegView, cameraStateListener)
            manager?.connectCamera()
        } else {
            cameraStateListener.onError(CaptureErrorEnum.CAMERA_CONNECT_ERROR, "未连接相机wifi")
        }
    }

    fun connectThetaCamera(thetaMjpegView: ThetaMjpegView) {
        if (WifiUtil.thetaArray.contains(WifiUtil.checkWifiConnect())) {
            manager?.disConnectCamera()
            manager = ThetaCameraManager(thetaMjpegView, cameraStateListener)
            manager?.connectCamera()
        } else {
            cameraStateListener.onError(CaptureErrorEnum.CAMERA_CONNECT_ERROR, "未连接相机wifi")
        }
    }

    /**
     * 喜讯相机专属
     */
    fun createHighQualityImage(
        xixunCameraId: String,
        xixunImagePath: String,
        imagePath: String,
        listener: StitchHighQualityListener
    ): Boolean {
        // Starts stitching by switching HZCameraEnv to the given camera, with a delegate that
        // reports to listener. True means only that the request was issued; the result arrives
        // through listener.
        if (manager != null && manager is XiXunCameraManager) {
            HZCameraEnv.sharedEnv().switchToCamera(
                xixunCameraId, PanoramaStitchDelegate(listener, xixunImagePath, imagePath)
            )
            return true
        }
        return false
    }

    fun deleteAllPhotosInCamera() {
        manager?.deleteAllPhotos()
    }

    fun disConnectCamera() {
        manager?.disConnectCamera()
    }

    fun getCameraInfo() {
        manager?.getCameraInfo()
    }

    /**
     * Set on the current manager only. A later connect creates a new manager without it, so
     * register after connecting.
     */
    fun registerTrackListener(trackListener: CameraTrackListener) {
        manager?.trackListener = trackListener
    }

    fun setSpecialOption(map: Map<String, Any>) {
        manager?.setSpecialOption(map)
    }

    fun startPreview() {
        manager?.startPreview()
    }

    fun startVideoCapture() {
        manager?.startVideoCapture()
    }

    fun stopPreview() {
        manager?.stopPreview()
    }

    fun stopVideoCapture() {
        manager?.stopVideoCapture()
    }

    /**
     * By default takes high-quality photos, without stitching on the device.
     */
    fun takePhoto(path: String, highQuality: Boolean = true, stitchOnDevice: Boolean = false) {
        manager?.takePhoto(path, highQuality, stitchOnDevice)
    }

    fun unregisterTrackListener() {
        manager?.trackListener = null
    }

    fun updateFirmware(path: String, fwUpgradeListener: CameraFirmwareListener) {
        // Assigned before the update starts, so its reports from the start reach this listener.
        manager?.fwUpgradeListener = fwUpgradeListener
        manager?.updateFirmware(path)
    }
}
