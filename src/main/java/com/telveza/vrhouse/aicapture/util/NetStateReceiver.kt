/*
 * On each connectivity-change broadcast, it checks whether the current Wi-Fi is a camera network
 * listed in WifiUtil.cameraArray. On a camera network, cloud AI in GyrosJavaWorker is turned off;
 * on any other network it is turned on and the tasks are reloaded. Processes whose name contains
 * "pushcore" skip this work.
 */
package com.telveza.vrhouse.aicapture.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log
import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.ralmedex.stone.utils.ProcessUtils

/**
 * 监听网络状态，根据是否连接相机WiFi切换云端AI处理
 *
 */
class NetStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Any exception during the check is swallowed, with no logging, so a failure leaves the
        // cloud AI setting unchanged.
        try {
            if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                val currentProcessName = ProcessUtils.getCurrentProcessName()
                if (!currentProcessName.contains("pushcore")) {
                    // Only an exact match with a listed camera network turns cloud AI off; every
                    // other result counts as a normal network.
                    if (WifiUtil.cameraArray.contains(WifiUtil.checkWifiConnect())) {
                        // 相机WiFi，关闭云端AI
                        Log.e("ayden", "相机wifi")
                        GyrosJavaWorker.setCloudAiEnabled(false)
                    } else {
                        // 正常WiFi，开启云端AI并重新加载任务
                        Log.e("ayden", "正常wifi")
                        GyrosJavaWorker.setCloudAiEnabled(true)
                        GyrosJavaWorker.reloadTasks()
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

}
