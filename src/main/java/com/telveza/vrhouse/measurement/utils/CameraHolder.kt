/*
 * Holds one shared camera connection and a three-state status (waiting, connected, upgrading) that
 * decides which commands reach a lazily created CameraDelegate. A caller registers a StateListener
 * through connectCamera. Capture and firmware callbacks are forwarded to that listener, and
 * onConnectSuccess, onError and the firmware outcomes also move the status. connectCamera chooses
 * the camera kind from the current Wi-Fi network. Other commands reach the delegate only in the
 * status they need and otherwise just log, and disConnectCamera drops the listener, so later
 * callbacks go nowhere until connectCamera runs again.
 */
package com.telveza.vrhouse.measurement.utils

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

object CameraHolder {

    /**
     * 相机状态
     */
    sealed class CameraStatus {
        object WAITING : CameraStatus()
        object CONNECTED : CameraStatus()
        object UPGRADE : CameraStatus()
    }

    /**
     * Lazy, so stateListener, which is declared below, is already initialized when the delegate is
     * first built from a method call.
     */
    private val cameraDelegate: CameraDelegate by lazy { CameraDelegate(stateListener) }

    /**
     * Only receiver of forwarded callbacks; while null, every callback is silently dropped.
     */
    private var resultListener: StateListener? = null

    /**
     * Starts as WAITING and is public and mutable, so outside code can also move it.
     */
    var currentStatus: CameraStatus = CameraStatus.WAITING

    private val stateListener = object : CaptureStateListener {

        override fun captureState(cse: CaptureStateEnum?, msg: String) {
            resultListener?.captureState(cse, msg)
        }

        override fun onBindError(msg: String) {
            resultListener?.onBindError(msg)
        }

        override fun onBindSuccess() {
            resultListener?.onBindSuccess()
        }

        override fun onCameraInit(progress: Int) {
            resultListener?.onCameraInit(progress)
        }

        // WAITING becomes CONNECTED and is reported, CONNECTED is reported again, and during
        // UPGRADE the success is swallowed and the status is left alone.
        override fun onConnectSuccess() {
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

        // The listener is notified before the reset, so it still reads the old status inside
        // onError; afterwards connectCamera attempts a fresh connection.
        override fun onError(cee: CaptureErrorEnum?, msg: String) {
            resultListener?.onError(cee, msg)
            currentStatus = CameraStatus.WAITING
        }

        override fun onGetCameraInfo(cameraInfoModel: CameraInfoModel?) {
            resultListener?.onGetCameraInfo(cameraInfoModel)
        }

        override fun onUpdateFirmware(isSuccess: Boolean, msg: String) {
            resultListener?.onUpdateFirmware(isSuccess, msg)
        }

        override fun onStartPreviewSuccess() {}
    }

    /**
     * Handed to the delegate only by updateFirmware.
     */
    private val firmwareListener = object : CameraFirmwareListener {
        override fun onUpgradeCancel() {
            // Reverts only from UPGRADE; after cancelUpdateFirmware has already set CONNECTED,
            // this check is a no-op.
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
            // Goes to WAITING rather than CONNECTED, so the next connectCamera opens a new
            // connection instead of reporting success at once.
            currentStatus = CameraStatus.WAITING
            resultListener?.onUpgradeSuccess()
        }

    }

    /**
     * Empty defaults let callers override only the callbacks they need, and one object receives
     * both capture and firmware events.
     */
    open class StateListener : CaptureStateListener, CameraFirmwareListener {
        override fun captureState(cse: CaptureStateEnum?, msg: String) {}

        override fun onUpdateFirmware(isSuccess: Boolean, msg: String) {}

        override fun onGetCameraInfo(cameraInfoModel: CameraInfoModel?) {}

        override fun onCameraInit(progress: Int) {}

        override fun onStartPreviewSuccess() {}

        override fun onError(cee: CaptureErrorEnum?, msg: String) {}

        override fun onConnectSuccess() {}

        override fun onBindSuccess() {}

        override fun onBindError(msg: String) {}

        override fun onDeletePhotosResult(isSuccess: Boolean, msg: String) {}

        override fun onUpgradeSuccess() {}

        override fun onUpgradeProgress(progress: Int) {}

        override fun onUpgradeFail(errCode: Int, msg: String) {}

        override fun onUpgradeCancel() {}
    }

    /**
     * The listener is replaced in every status, even UPGRADE, where nothing else happens; in
     * CONNECTED it gets onConnectSuccess synchronously, before this returns.
     */
    fun connectCamera(listener: StateListener) {
        resultListener = listener
        when (currentStatus) {
            CameraStatus.WAITING -> {
                // The network kind is matched against the Insta list, then the Theta list, then
                // the single XiXun value; on no match only a toast is shown, the status stays
                // WAITING and the listener gets no callback.
                when (WifiUtil.checkWifiConnect()) {
                    in WifiUtil.instaArray -> {
                        cameraDelegate.connectInstaCamera()
                    }
                    in WifiUtil.thetaArray -> {
                        // A new preview view is built on the top activity or the app context on
                        // every Theta connect.
                        cameraDelegate.connectThetaCamera(ThetaMjpegView(Utils.getTopActivityOrApp()))
                    }
                    WifiEnum.WIFI_XIXUN -> {
                        cameraDelegate.connectXiXunCamera(Utils.getTopActivityOrApp())
                    }
                    else -> {
                        "未连接相机Wifi".shortToast()
                    }
                }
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

    /**
     * The listener is cleared first, so this disconnect produces no callbacks to the caller;
     * during UPGRADE nothing is disconnected and the status is kept.
     */
    fun disConnectCamera() {
        resultListener = null
        when (currentStatus) {
            CameraStatus.WAITING -> {
                logd("相机未连接")
            }
            CameraStatus.CONNECTED -> {
                logd("相机已连接")
                cameraDelegate.disConnectCamera()
                currentStatus = CameraStatus.WAITING
            }
            CameraStatus.UPGRADE -> {
                logd("相机正在更新")
            }
        }
    }

    /**
     * The outcome arrives later through onDeletePhotosResult, and only when CONNECTED.
     */
    fun deleteAllPhotosInCamera() {
        when (currentStatus) {
            CameraStatus.WAITING -> {
                logd("相机未连接")
            }
            CameraStatus.CONNECTED -> {
                logd("相机已连接")
                cameraDelegate.deleteAllPhotosInCamera()
            }
            CameraStatus.UPGRADE -> {
                logd("相机正在更新")
            }
        }
    }

    /**
     * Info arrives later through onGetCameraInfo; in any other status the listener hears nothing.
     */
    fun getCameraInfo() {
        when (currentStatus) {
            CameraStatus.WAITING -> {
                logd("相机未连接")
            }
            CameraStatus.CONNECTED -> {
                logd("相机已连接")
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
                // CONNECTED and does not change it again.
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
                // Set before the call, so connect successes during the update are ignored and a
                // second updateFirmware is refused.
                currentStatus = CameraStatus.UPGRADE
                cameraDelegate.updateFirmware(path, firmwareListener)
            }
            CameraStatus.UPGRADE -> {
                logd("相机正在更新")
            }
        }
    }
}
