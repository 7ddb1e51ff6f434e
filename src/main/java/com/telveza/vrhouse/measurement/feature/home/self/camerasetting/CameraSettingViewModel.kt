/*
 * Turns a CameraInfoModel into display text and visibility flags for the camera settings screen
 * through data-binding observable fields. setCameraInfoModel fills the brand, Wi-Fi, storage and
 * firmware text, chooses between the storage progress and a picture, and flags a firmware update
 * when the camera's version differs from a bundled version for one of three known model names.
 * compareVersion is the equality test behind that flag.
 */
package com.telveza.vrhouse.measurement.feature.home.self.camerasetting

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.telveza.vrhouse.capture.others.CameraInfoModel
import com.telveza.vrhouse.capture.others.WifiEnum
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.measurement.R
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.UIUtils

import kotlin.math.roundToInt

class CameraSettingViewModel : BaseViewModel() {

    var title: ObservableField<String> = ObservableField(UIUtils.getString(R.string.app_camera_setting))

    //相机品牌
    var brand: ObservableField<String> = ObservableField("")
    var wifi: ObservableField<String> = ObservableField("")

    //可用空间
    var storageFree: ObservableField<String> = ObservableField("")

    //总空间
    var storageTotal: ObservableField<String> = ObservableField("")

    var camera_fireware_v: ObservableField<String> = ObservableField("")

    /**
     * Keeps the empty-version text unless setCameraInfoModel finds a differing firmware for a
     * known model.
     */
    var update_fireware_v: ObservableField<String> = ObservableField(UIUtils.getString(R.string.app_version_empty))

    var showProgress: ObservableBoolean = ObservableBoolean(false)
    /**
     * Only ever set to true in this class, so once shown it stays shown across later calls.
     */
    var showUpdate: ObservableBoolean = ObservableBoolean(false)
    var changeFormatClickable: ObservableBoolean = ObservableBoolean(false);

    var showPicture: ObservableBoolean = ObservableBoolean(false);

    //最新固件版本
    val NEW_FW_ONEX = "v1.18.48"
    val NEW_FW_ONEX2 = "v1.0.57"
    val NEW_FW_ONER = "v7.1.45"

    fun setCameraInfoModel(model: CameraInfoModel) {
        brand.set(UIUtils.getString(R.string.app_camera_brand) + model.name)
        wifi.set(UIUtils.getString(R.string.app_camera_wlan) + WifiUtil.getWifiName())
        if (model.totalStorageUnitM == -1f) { //总空间为-1时不显示进度条
            showProgress.set(false)
        } else {
            // Dividing by 100, rounding, then dividing by 10 keeps one decimal of the value
            // divided by 1000, e.g. 12345 -> 123.45 -> 123 -> "12.3G".
            storageFree.set(UIUtils.getString(R.string.app_camera_storage_free) + (model.freeStorageUnitM / 100f).roundToInt() / 10f + "G")
            storageTotal.set(UIUtils.getString(R.string.app_camera_storage_total) + (model.totalStorageUnitM / 100f).roundToInt() / 10f + "G")
            showProgress.set(true)
        }

        // Overrides the storage branch above: on this connection type the progress is hidden and
        // the picture is shown even when storage text was set.
        if (WifiUtil.checkWifiConnect() == WifiEnum.WIFI_THETA_SC) {
            showProgress.set(false)
            showPicture.set(true)
        } else {
            if (model.totalStorageUnitM == -1f) {
                showProgress.set(false)
                showPicture.set(false)
            } else {
                storageFree.set(UIUtils.getString(R.string.app_camera_storage_free) + (model.freeStorageUnitM / 100f).roundToInt() / 10f + "G")
                storageTotal.set(UIUtils.getString(R.string.app_camera_storage_total) + (model.totalStorageUnitM / 100f).roundToInt() / 10f + "G")
                showProgress.set(true)
                showPicture.set(false)
            }
        }

        // Uppercasing lets either "v" or "V" match; other versions get a "v " prefix for display
        // only, while the comparison below still uses the raw string.
        if (model.firmwareVersion.uppercase().contains("V")) {
            camera_fireware_v.set(model.firmwareVersion)
        } else {
            camera_fireware_v.set("v " + model.firmwareVersion)
        }

        changeFormatClickable.set(true)

        if (model.name == "Insta360 One2") {
            // Any version that is not an exact match raises the prompt, older or newer; e.g.
            // "1.18.48" has first segment "1" against "v1".
            if (!compareVersion(model.firmwareVersion.split("."), NEW_FW_ONEX.split("."))) {
                update_fireware_v.set(NEW_FW_ONEX)
                showUpdate.set(true)
            }

        } else if (model.name == "Insta360 ONE X2") {
            if (!compareVersion(model.firmwareVersion.split("."), NEW_FW_ONEX2.split("."))) {
                update_fireware_v.set(NEW_FW_ONEX2)
                showUpdate.set(true)
            }

        } else if (model.name == "Insta360 OneR") {
            if (!compareVersion(model.firmwareVersion.split("."), NEW_FW_ONER.split("."))) {
                update_fireware_v.set(NEW_FW_ONER)
                showUpdate.set(true)
            }
        }

    }

    //版本号是否与最新固件版本完全一致
    fun compareVersion(oldList: List<String>, newList: List<String>): Boolean {
        // A different number of segments, e.g. three against four, counts as not equal without
        // comparing their contents.
        if (oldList.size != newList.size)
            return false
        for (i in oldList.indices) {
            if (oldList[i] != newList[i])
                return false
        }
        return true
    }
}
