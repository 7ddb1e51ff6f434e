/*
 * Keeps one shared camera connection for the app and tracks whether it is waiting, connected or
 * upgrading firmware. Camera calls go through a single CameraDelegate, and each public operation
 * checks the status first; in the wrong status most of them only log. The delegate's callbacks
 * pass through an internal listener, which updates the status and forwards them to the
 * StateListener last given to connectCamera. disConnectCamera clears that listener, so later
 * events are dropped. Firmware updates report through a separate listener, which moves the status
 * back to CONNECTED on cancel or failure and to WAITING on success.
 */
package com.telveza.vrhouse.aicapture.util

import com.telveza.vrhouse.capture.CameraDelegate
import com.telveza.vrhouse.capture.others.CameraFirmwareListener
import com.telveza.vrhouse.capture.others.CameraInfoModel
import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import com.telveza.vrhouse.capture.others.CaptureStateEnum
import com.telveza.vrhouse.capture.others.CaptureStateListener
import com.telveza.vrhouse.capture.others.WifiEnum
import com.telveza.vrhouse.capture.theta.ThetaMjpegView
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.widget.shortToast
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd

/**
 * @Description :单例的相机连接管理
 */
object CameraHolder {

    sealed class CameraStatus {
        object WAITING : CameraStatus()
        object CONNECTED : CameraStatus()
        object UPGRADE : CameraStatus()
    }

    /**
     * Lazy, so the delegate is built on first use, after stateListener below has been initialized;
     * an eager initializer here would run while stateListener is still null.
     */
    private val cameraDelegate: CameraDelegate by lazy { CameraDelegate(stateListener) }
    /**
     * The only receiver of forwarded events. Each connectCamera replaces it and disConnectCamera
     * sets it to null; while it is null, events are dropped silently.
     */
    private var resultListener: StateListener? = null

    /**
     * Starts as WAITING. It changes only in the callbacks and operations of this object, or
     * through setCurrentStatus.
     */
    private var currentStatus: CameraStatus = CameraStatus.WAITING

    //统一管理下状态
    private val stateListener = object : CaptureStateListener {


        override fun captureState(enum: CaptureStateEnum?, msg: String) {
            resultListener?.captureState(enum, msg)
        }

        override fun onBindError(msg: String) {
            resultListener?.onBindError(msg)
        }

        override fun onBindSuccess() {
            resultListener?.onBindSuccess()
        }

        /**
         * 相机一些初始化的时候
         */
        override fun onCameraInit(progress: Int) {
            resultListener?.onCameraInit(progress)
        }

        override fun onConnectSuccess() {
            // A connect success that arrives during UPGRADE is not forwarded, and the status stays
            // UPGRADE.
            when (currentStatus) {
                CameraStatus.WAITING -> {
                    logd("相机未连接")
                    currentStatus = CameraStatus.CONNECTED
                    resultListener?.onConnectSuccess()
                }
                CameraStatus.CONNECTED -> {

                    logd("相机已连接")
                    resultListener?.onConnectSuccess()
                }
                CameraStatus.UPGRADE -> {
                    logd("相机正在更新")
                }
            }
        }

        override fun onDeletePhotosResult(isSuccess: Boolean, msg: String) {
            resultListener?.onDeletePhotosResult(isSuccess, msg)
        }

        override fun onError(enum: CaptureErrorEnum?, msg: String) {
            resultListener?.onError(enum, msg)
            // Reset after forwarding, so the listener still sees the old status during onError,
            // and the next connectCamera starts a fresh connection.
            currentStatus = CameraStatus.WAITING
        }

        override fun onGetCameraInfo(cameraInfoModel: CameraInfoModel?) {
            resultListener?.onGetCameraInfo(cameraInfoModel)
        }

        override fun onStartPreviewSuccess() {
        }

        override fun onUpdateFirmware(isSuccess: Boolean, msg: String) {
            resultListener?.onUpdateFirmware(isSuccess, msg)
        }
    }

    /**
     * Passed to the delegate only by updateFirmware, so these callbacks follow an upgrade that
     * this object started.
     */
    private val firmwareListener = object : CameraFirmwareListener {
        override fun onUpgradeCancel() {
            // Reverts only from UPGRADE, so a cancel that comes after cancelUpdateFirmware or
            // onError has already moved the status leaves it alone.
            if (currentStatus == CameraStatus.UPGRADE) currentStatus = CameraStatus.CONNECTED
            resultListener?.onUpgradeCancel()
        }

        override fun onUpgradeFail(errCode: Int, msg: String) {
            if (currentStatus == CameraStatus.UPGRADE) currentStatus = CameraStatus.CONNECTED
            resultListener?.onUpgradeFail(errCode, msg)
        }

        override fun onUpgradeProgress(progress: Int) {
            resultListener?.onUpgradeProgress(progress)
        }

        override fun onUpgradeSuccess() {
            // A successful upgrade leaves the camera disconnected, so it must be connected again.
            currentStatus = CameraStatus.WAITING
            resultListener?.onUpgradeSuccess()
        }
    }

    fun getCurrentStatus(): CameraStatus {
        return currentStatus
    }

    /**
     * Sets the status with no checks; forcing WAITING, for example, makes the next connectCamera
     * connect again.
     */
    fun setCurrentStatus(currentStatus: CameraStatus) {
        this.currentStatus = currentStatus
    }

    fun connectCamera(listener: StateListener) {
        // Stored before the status is checked, so the listener is replaced even when the camera is
        // upgrading and receives the later firmware callbacks.
        this.resultListener = listener
        when (currentStatus) {
            CameraStatus.WAITING -> {
                // The current Wi-Fi type picks the connect method. The status stays WAITING here
                // and becomes CONNECTED only in onConnectSuccess.
                when (WifiUtil.checkWifiConnect()) {
                    in WifiUtil.instaArray -> {
                        cameraDelegate.connectInstaCamera()
                    }
                    in WifiUtil.thetaArray -> {
                        // A Theta connection needs a ThetaMjpegView built on the top activity or
                        // the app context.
                        cameraDelegate.connectThetaCamera(ThetaMjpegView(Utils.getTopActivityOrApp()))
                    }
                    WifiEnum.WIFI_XIXUN -> {
                        cameraDelegate.connectXiXunCamera(Utils.getTopActivityOrApp())
                    }
                    else -> "未连接相机Wifi".shortToast()
                }
            }

            CameraStatus.CONNECTED -> {
                logd("相机已连接")
                // Already connected, so success is reported at once without calling the delegate.
                resultListener?.onConnectSuccess()
            }
            CameraStatus.UPGRADE -> {
                logd("相机正在更新")
            }

        }
    }

    fun disConnectCamera() {
        // Cleared first, so nothing the disconnect triggers reaches the old listener, even in the
        // states that leave the camera as it is.
        resultListener = null
        when (currentStatus) {
            CameraStatus.WAITING -> {
                logd("相机未连接")
            }
            CameraStatus.CONNECTED -> {
                logd("相机已连接")
                // Only a connected camera is disconnected; during UPGRADE the listener is dropped
                // but the upgrade continues.
                cameraDelegate.disConnectCamera()
                currentStatus = CameraStatus.WAITING
            }
            CameraStatus.UPGRADE -> {
                logd("相机正在更新")
            }
        }
    }

    fun deleteAllPhotosInCamera() {
        when (currentStatus) {
            CameraStatus.WAITING -> {
                logd("相机未连接")
            }
            CameraStatus.CONNECTED -> {
                logd("相机已连接")
                // The result returns through onDeletePhotosResult to the current listener.
                cameraDelegate.deleteAllPhotosInCamera()
            }
            CameraStatus.UPGRADE -> {
                logd("相机正在更新")
            }
        }
    }

    fun getCameraInfo() {
        when (currentStatus) {
            CameraStatus.WAITING -> {
                logd("相机未连接")
            }
            CameraStatus.CONNECTED -> {
                logd("相机已连接")
                // The result returns through onGetCameraInfo to the current listener.
                cameraDelegate.getCameraInfo()
            }
            CameraStatus.UPGRADE -> {
                logd("相机正在更新")
            }
        }
    }

    fun cancelUpdateFirmware() {
        when (currentStatus) {
            CameraStatus.WAITING -> {
                logd("相机未连接")
            }
            CameraStatus.CONNECTED -> {
                logd("相机已连接")

            }
            CameraStatus.UPGRADE -> {
                logd("相机正在更新")
                // Set before the delegate call, so the onUpgradeCancel that follows finds
                // CONNECTED and makes no second change.
                currentStatus = CameraStatus.CONNECTED
                cameraDelegate.cancelUpdateFirmware()
            }
        }
    }

    fun updateFirmware(path: String) {
        when (currentStatus) {
            CameraStatus.WAITING -> {
                logd("相机未连接")
            }
            CameraStatus.CONNECTED -> {
                logd("相机已连接")
                // Set before the call, so connect successes during the upgrade are ignored and a
                // second updateFirmware only logs.
                currentStatus = CameraStatus.UPGRADE
                cameraDelegate.updateFirmware(path, firmwareListener)
            }
            CameraStatus.UPGRADE -> {
                logd("相机正在更新")
            }
        }
    }


    /**
     * Every method is empty and the class is open, so a caller overrides only the events it needs;
     * one object takes both capture and firmware events.
     */
    open class StateListener : CaptureStateListener, CameraFirmwareListener {

        override fun captureState(enum: CaptureStateEnum?, msg: String) {
        }

        override fun onBindError(msg: String) {
        }

        override fun onBindSuccess() {
        }

        override fun onCameraInit(progress: Int) {
        }

        override fun onConnectSuccess() {
        }

        override fun onDeletePhotosResult(isSuccess: Boolean, msg: String) {
        }

        override fun onError(enum: CaptureErrorEnum?, msg: String) {


        }

        override fun onGetCameraInfo(cameraInfoModel: CameraInfoModel?) {
        }

        override fun onStartPreviewSuccess() {
        }

        override fun onUpdateFirmware(isSuccess: Boolean, msg: String) {
        }

        override fun onUpgradeCancel() {
        }

        override fun onUpgradeFail(errCode: Int, msg: String) {
        }

        override fun onUpgradeProgress(progress: Int) {
        }

        override fun onUpgradeSuccess() {
        }
    }
}
