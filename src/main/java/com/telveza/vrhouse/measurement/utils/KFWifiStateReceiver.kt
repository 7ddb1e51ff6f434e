/*
 * Broadcast receiver that, on connectivity-change intents, samples network state through WifiUtil
 * and publishes it via wifiStateLiveData, which exposes the private mutable LiveData as read-only.
 * Other actions are ignored. If an exception is thrown while checking, nothing is posted.
 */
package com.telveza.vrhouse.measurement.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.ralmedex.stone.utils.ProcessUtils

/**
 * Posts (normal network available, connected to a camera wifi) on connectivity changes.
 */
class KFWifiStateReceiver : BroadcastReceiver() {
    private val wifiStateMutableLiveData = MutableLiveData<Pair<Boolean, Boolean>>()
    val wifiStateLiveData: LiveData<Pair<Boolean, Boolean>> = wifiStateMutableLiveData

    override fun onReceive(context: Context, intent: Intent) {
        try {
            if (intent.action == "android.net.conn.CONNECTIVITY_CHANGE") {
                val currentProcessName = ProcessUtils.getCurrentProcessName()
                // Returns without posting when the current process name contains "pushcore".
                if (currentProcessName.contains("pushcore")) {
                    return
                }
                var isNetWork = WifiUtil.checkIsNormalNet()
                // True only when the value returned by WifiUtil.checkWifiConnect() appears in
                // WifiUtil.cameraArray.
                var isNormalBC = WifiUtil.cameraArray.contains(WifiUtil.checkWifiConnect())
                wifiStateMutableLiveData.postValue(Pair(isNetWork, isNormalBC))
            }
        } catch (e: Exception) {

        }
    }
}
