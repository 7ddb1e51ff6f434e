/*
 * Runs pre-capture device checks and reads device figures from Android system services, reached
 * through the top activity or the application. checkAllStatus chains the location-provider check
 * and the mobile-data check, each of which shows a dialog and returns false on failure. It then
 * warns by toast about low storage and low battery, and those warnings never change its result.
 * The private readers return -1 on failure, which the check methods treat as below every
 * threshold. ping switches to the IO dispatcher, so it must be called from a coroutine.
 */
package com.telveza.vrhouse.measurement.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.telephony.TelephonyManager

import androidx.fragment.app.FragmentActivity

import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.measurement.R
import com.telveza.widget.longToast
import com.ralmedex.stone.action.Action1
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge

import java.net.InetAddress

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PhoneInfoUtil {

    /**
     * 检查权限，如果已拥有权限就检查以下内容 : 剩余空间大小，手机电池值
     */
    fun checkAllStatus(act: FragmentActivity): Boolean {
        // Short-circuits: if the location check fails, checkPhoneData is never called, so one call
        // shows at most one of the two dialogs.
        return if (!checkLocationPermission(act) || !checkPhoneData(act)) {
            false
        } else {
            checkFreeSpace()
            checkPhoneBattery()
            true
        }
    }

    /**
     * 检查地理位置权限
     * @return true:已允许  false:未允许
     */
    fun checkLocationPermission(act: FragmentActivity): Boolean {
        // Passes only when both the GPS and the network providers are enabled; the activity is
        // needed only for its fragment manager and to start the settings screen.
        val lm = Utils.getTopActivityOrApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) && lm.isProviderEnabled( LocationManager.NETWORK_PROVIDER)) {
            return true
        } else {
            val dlg = AlertsHelp.dlgGPS()
            val groupManager = act.supportFragmentManager
            // A callback pair whose first value is 0 opens the system location settings; any other
            // value does nothing here, and the method has already returned false.
            dlg.toShow(groupManager, ParamCommand(Action1 { pair: Pair<Int, String> ->
                    if (pair.first == 0) {
                        act.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                }))
            return false
        }
    }

    @SuppressLint("MissingPermission")
    fun checkPhoneData(act: FragmentActivity): Boolean {
        // Shows the data dialog and returns false only when the SIM is ready and mobile data is
        // reported on; if cellularOpen fails it reports off, so the check passes.
        if (PhoneInfoUtil.simExist() && PhoneInfoUtil.cellularOpen()) {
            val dlg = AlertsHelp.dlgDATA()
            val groupManager = act.supportFragmentManager
            dlg.toShow(groupManager, ParamCommand(Action1 { pair: Pair<Int, String> ->
                if (pair.first == 0) {
                    act.startActivity(Intent(Settings.ACTION_DATA_ROAMING_SETTINGS))
                }
            }))
            return false
        }
        return true
    }

    fun checkIsNormalNet(): Boolean {
        return WifiUtil.checkIsNormalNet()
    }

    /**
     * 检查本机网络和服务器是否连接上
     */
    suspend fun ping(): Boolean = withContext(Dispatchers.IO) {
        try {
            // Resolves a fixed host and waits up to 3000 ms for it to answer; resolution or
            // network errors are logged and give false.
            InetAddress.getByName("www.sample-vendor.example").isReachable(3000)
        } catch (e: Exception) {
            loge(e, "ping failed")
            false
        }
    }

    /**
     * 获取手机电池电量
     * @return [0-100]，失败时为 -1
     */
    private fun getPhoneBattery(): Int {
        return try {
            val mBatteryManager = Utils.getTopActivityOrApp().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            // Reads the charge level as a percentage; any exception while getting the service or
            // the property becomes -1.
            mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * 获取可用存储空间
     * @return MB
     */
    private fun getFreeSpace(): Int {
        return try {
            val sf = StatFs(Environment.getDataDirectory().path)
            val blockSize = sf.blockSizeLong
            // Free bytes are free blocks times block size, divided twice by 1024; e.g. 1,000,000
            // blocks of 4096 bytes are 4,096,000,000 bytes, giving 3906 MB.
            val freeBlocks = sf.availableBlocksLong
            (freeBlocks * blockSize / 1024 / 1024).toInt()
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * 获取总存储空间
     * @return MB
     */
    fun getTotalSpace(): Int {
        return try {
            val sf = StatFs(Environment.getDataDirectory().path)
            val blockSize = sf.blockSizeLong
            (sf.blockCountLong * blockSize / 1024 / 1024).toInt()
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * 获取可用内存
     * @return MB
     */
    fun getAvailMemory(): String {
        return try {
            val am = Utils.getTopActivityOrApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val outInfo = ActivityManager.MemoryInfo()
            // Fills outInfo in place; availMem is in bytes and becomes whole MB as text, and
            // "2048" is returned if anything throws.
            am.getMemoryInfo(outInfo)
            (outInfo.availMem / 1024 / 1024).toString()
        } catch (e: Exception) {
            "2048"
        }
    }

    /**
     * 手机流量是否是打开状态
     */
    fun cellularOpen(): Boolean {
        return try {
            val cm = Utils.getTopActivityOrApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // getMobileDataEnabled is looked up by reflection; if the lookup or the call throws,
            // mobile data is reported as off.
            val method = ConnectivityManager::class.java.getMethod("getMobileDataEnabled")
            method.invoke(cm) as Boolean
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 手机是否插了sim卡
     */
    fun simExist(): Boolean {
        val telephonyManager = Utils.getTopActivityOrApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Only the ready state counts; every other SIM state gives false.
        return telephonyManager.simState == TelephonyManager.SIM_STATE_READY
    }

    /**
     * 检查当前电池电量
     */
    fun checkPhoneBattery() {
        val curBattery = getPhoneBattery()
        // A failed read of -1 lands in this branch; levels 10 to 29 get the softer toast, and 30
        // or more get none.
        if (curBattery < 10) {
            UIUtils.getString(R.string.app_mustChargeTo10).longToast()
        } else if (curBattery < 30) {
            UIUtils.getString(R.string.app_hopeChargeTo50).longToast()
        }
    }

    /**
     * 检查剩余空间
     */
    fun checkFreeSpace() {
        val freeSpace = getFreeSpace()
        // Anything below 2048 MB, including a failed read of -1, shows the free-space toast.
        if (freeSpace < 2048) {
            UIUtils.getString(R.string.app_hope2GFreeSpace).longToast()
        }
    }

}
