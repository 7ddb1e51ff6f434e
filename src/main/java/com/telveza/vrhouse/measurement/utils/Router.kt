/*
 * Gives implementers default navigation methods. Each one resolves the top activity or the
 * application and, if it is non-null, opens a route string through startActivityByRouter with an
 * autoFinish flag and string pairs as extras. gotoPreCheck also drops any stored Wi-Fi connection
 * and the camera connection before it routes, and it forwards the stored ssid and pass.
 */
package com.telveza.vrhouse.measurement.utils

import com.telveza.vrhouse.measurement.feature.dialog.wifi.WifiAutoConnectDialog
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge

interface Router {
    /**
     * 跳转至目标界面
     * @param destination 目标地址
     */
    fun gotoDestination(destination : String, autoFinish: Boolean = false, vararg params : Pair<String, String>) {
        val mContext = Utils.getTopActivityOrApp()
        // When no context is available, the navigation is skipped without notice.
        mContext?.let {
            it.startActivityByRouter(destination, autoFinish, *params)
        }
    }

    /**
     * 跳转至主页
     */
    fun gotoHome(autoFinish: Boolean = false) {
        gotoDestination("common/act/home", autoFinish)
    }

    fun gotoLogin() {
        gotoDestination("common/act/login", true)
    }

    fun gotoPreCapture(params : Array<Pair<String, String>>, autoFinish: Boolean = false) {
        gotoDestination("common/act/prepare", autoFinish, *params)
    }

    /**
     * 跳转至预拍摄检查界面
     * @param autoFinish 是否立即关闭当前界面
     */
    fun gotoPreCheck(params : Array<Pair<String, String>>, autoFinish: Boolean = false) {
        // With a non-blank stored ssid, the dialog's disconnect runs first, then the camera is
        // disconnected, then the screen opens.
        if (WifiAutoConnectDialog.ssid.isNotBlank()) {
            WifiAutoConnectDialog.disconnect(Utils.getTopActivityOrApp())
        }

        loge("2333 init")
        CameraHolder.disConnectCamera()
        val mContext = Utils.getTopActivityOrApp()
        mContext?.let {
            // The ssid and pass pairs are appended after the caller's params, so they are sent
            // even when blank.
            it.startActivityByRouter("common/act/precheck", autoFinish,
                *params, Pair("ssid", WifiAutoConnectDialog.ssid), Pair("pass", WifiAutoConnectDialog.pass))
        }
    }

    /**
     * 权限页面
     */
    fun gotoPermission() {
        gotoDestination("common/act/permission", true)
    }

    /**
     * 空白页面
     */
    fun gotoBlank() {
        gotoDestination("common/act/blank", false)
    }

    fun gotoCameraList() {
        gotoDestination("common/act/camera/list", false)
    }

    fun gotoCameraBind() {
        gotoDestination("common/act/camera/bind", false)
    }
}
