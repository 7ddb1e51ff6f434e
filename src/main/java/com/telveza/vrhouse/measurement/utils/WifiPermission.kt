/*
 * Detects MIUI devices and opens the matching permission screen. The MIUI version comes from a
 * system property read by reflection, and every failure collapses to 0, so devices without the
 * property count as version 0. isXiaoMiUI10 combines the manufacturer with that version, and
 * goXiaoMiMainager picks one of two security-center activities or the standard app-details
 * settings.
 */
package com.telveza.vrhouse.measurement.utils

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge

import java.util.Locale

/**
 * 小米wifi权限管理
 */
object WifiPermission {
    /**
     * The manufacturer is lowercased under Locale.ENGLISH before this comparison, so the match
     * does not depend on the device locale.
     */
    private const val XIAOMI = "xiaomi"

    /**
     * 判断是否为小米设备且MIUI版本不高于10
     */
    fun isXiaoMiUI10() = isXiaoMiDevice() && getMiuiVersion() <= 10

    /**
     * 判断是否为小米设备
     */
    private fun isXiaoMiDevice() = Build.MANUFACTURER.lowercase(Locale.ENGLISH) == XIAOMI

    /**
     * 获取MIUI版本号
     *
     * @return 版本号数据
     */
    private fun getMiuiVersion(): Int {
        var version = 0
        try {
            // 通过反射读取系统属性
            val c = Class.forName("android.os.SystemProperties")
            // Invokes the static SystemProperties.get(key, default), so the receiver is ignored; a
            // missing property yields "V0", which parses to 0.
            val result = c.getDeclaredMethod("get", String::class.java, String::class.java)
                .invoke(c, "ro.miui.ui.version.name", "V0")
            if (result is String) {
                // Strips every V and parses the rest, so "V12" gives 12; a non-numeric value
                // throws and is caught, giving 0.
                version = Integer.parseInt(result.replace("V", ""))
            }
        } catch (ex: Exception) {
            loge(ex)
            version = 0
        }
        return version
    }

    /**
     * 开启小米权限申请界面
     */
    fun goXiaoMiMainager() {
        val rom = getMiuiVersion()
        logd("goMiaoMiMainager --- rom : $rom");
        val intent = Intent()
        // Below 8, including 0 from a failed read, uses AppPermissionsEditorActivity; 8 to 12 use
        // PermissionsEditorActivity; 13 and above go to the app-details page instead.
        if (rom < 8) {
            intent.setAction("miui.intent.action.APP_PERM_EDITOR")
            intent.setClassName(
                "com.miui.securitycenter",
                "com.miui.permcenter.permissions.AppPermissionsEditorActivity"
            )
            intent.putExtra("extra_pkgname", Utils.getApp().packageName)
        } else if (rom < 13) {
            intent.setAction("miui.intent.action.APP_PERM_EDITOR")
            intent.setClassName(
                "com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity"
            )
            intent.putExtra("extra_pkgname", Utils.getApp().packageName)
        } else {
            goIntentSetting()
            return
        }
        Utils.getTopActivityOrApp().startActivity(intent)
    }

    /**
     * 跳转到应用设置页
     */
    private fun goIntentSetting() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", Utils.getApp().packageName, null)
        intent.data = uri
        // A failure to start the settings screen is only printed, not rethrown.
        try {
            Utils.getTopActivityOrApp().startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
