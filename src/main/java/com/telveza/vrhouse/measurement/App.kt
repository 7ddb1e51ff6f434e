/*
 * Application entry point that opens the SPUtil store, starts the capture SDK, seeds a default
 * accent colour, turns on crash reporting in release builds, and registers network listeners
 * outside the push core process. It then sets up WebView data directories. On Android P and later,
 * a non-main process gets its own data directory suffix. The first existing webview_data.lock
 * among the candidate paths is probed with a non-blocking lock. If probing fails, the file is
 * deleted and recreated.
 */
package com.telveza.vrhouse.measurement

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import com.telveza.vrhouse.aicapture.AICaptureSDK
import com.telveza.vrhouse.measurement.utils.KFWifiStateReceiver
import com.telveza.vrhouse.measurement.utils.LocalEventReceiver
import com.telveza.vrhouse.measurement.utils.RomUtils
import com.ralmedex.stone.utils.ProcessUtils
import com.ralmedex.stone.utils.SPUtil
import com.tencent.bugly.crashreport.CrashReport
import dagger.hilt.android.HiltAndroidApp
import java.io.File
import java.io.RandomAccessFile
import java.nio.channels.FileLock

@HiltAndroidApp
class App : Hilt_App() {

    companion object {
        /**
         * Kept in the companion so a single receiver instance lives as long as the process;
         * onCreate registers it.
         */
        val wifiStateReceiver = KFWifiStateReceiver()
    }

    // The store is opened here, before the content providers start: AJInitializer (androidx.startup)
    // reads User.currentUser, which loads through SPUtil, before onCreate runs.
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        SPUtil.init("123kanfang", this);
    }

    override fun onCreate() {
        super.onCreate()

        AICaptureSDK.initKF(this, true)

        // The default is written only when no colorAccent is stored, so a saved colour survives
        // restarts.
        if(!SPUtil.contains("colorAccent")){
            SPUtil.putString("colorAccent","#2BC689")
        }
        //bugly
        if (BuildConfig.BUILD_TYPE == "release") {
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
        }

        //广播注册
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        val processName = ProcessUtils.getCurrentProcessName();
        if (processName.contains("pushcore")) {
            // 推送的核心进程，不做广播的监听
        } else {
            registerReceiver(wifiStateReceiver, filter)
            //全局注册监听
            LocalEventReceiver.register(this)
        }

        handleWebviewDir(this)
    }

    /**
     * Gives each non-main process its own WebView data directory and releases
     * a stale webview_data.lock file.
     */
    private fun handleWebviewDir(context: Context) {
        // WebView.setDataDirectorySuffix exists only from API 28, so older releases skip the whole
        // step.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return
        }
        try {
            val pathList = HashSet<String>()
            val rootDir = context.dataDir.absolutePath
            val suffix: String

            val processName = ProcessUtils.getCurrentProcessName()
            // For example, a process named "pkg:remote" gets the suffix "pkg:remote" and the lock
            // path app_webview_pkg:remote; if the process name comes back empty, the package name
            // becomes the suffix.
            if (!TextUtils.equals(context.packageName, processName)) {
                suffix =
                    if (TextUtils.isEmpty(processName)) context.packageName else processName
                WebView.setDataDirectorySuffix(suffix)
                pathList.add("$rootDir/app_webview_$suffix/webview_data.lock")

                //hws处理
                if (RomUtils.isHuawei) {
                    pathList.add("$rootDir/app_hws_webview_$suffix/webview_data.lock")
                }
            } else {
                // In the main process the suffix is only used to build lock paths and
                // setDataDirectorySuffix is not called, so both the default app_webview and its
                // underscore-suffixed variant are checked.
                suffix = "_$processName"
                pathList.add("$rootDir/app_webview/webview_data.lock")
                pathList.add("$rootDir/app_webview$suffix/webview_data.lock")

                //hws处理
                if (RomUtils.isHuawei) {
                    pathList.add("$rootDir/app_hws_webview/webview_data.lock")
                    pathList.add("$rootDir/app_hws_webview$suffix/webview_data.lock")
                }
            }
            // only the first existing lock file is handled
            for (path in pathList) {
                val file = File(path)
                if (file.exists()) {
                    tryLockOrRecreateFile(file)
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    private fun tryLockOrRecreateFile(file: File) {
        var randomAccessFile: RandomAccessFile? = null
        try {
            randomAccessFile = RandomAccessFile(file, "rw")
            val channel = randomAccessFile.channel
            val lock: FileLock = channel.tryLock()
            // When the lock is obtained it is released at once and the file stays in place.
            if (lock != null) {
                lock.close()
            } else {
                val delete = file.delete()
                createFile(file, delete)
            }
        } catch (e: Exception) {
            e.printStackTrace();
            val delete = if (file.exists()) file.delete() else false
            createFile(file, delete)
        } finally {
            // Closing the RandomAccessFile also closes its channel, which releases any lock still
            // held.
            randomAccessFile?.close()
        }
    }

    private fun createFile(file: File, delete: Boolean) {
        try {
            // Recreation needs both a successful delete and a free path, so a file that could not
            // be removed is left untouched.
            if (delete && !file.exists()) {
                file.createNewFile()
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }
}
