/*
 * Finds the current process name from three sources in turn: the platform call on Android P and
 * later, then /proc cmdline, then the activity manager's list of running processes.
 */
package com.ralmedex.stone.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import java.io.File

object ProcessUtils {

    /**
     * Name of the process this code runs in; "" if it cannot be found.
     */
    fun getCurrentProcessName(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()?.let { if (it.isNotEmpty()) return it }
        }
        try {
            // Trimming drops spaces and control characters, including the NUL bytes that end the
            // name in cmdline.
            val name = File("/proc/${Process.myPid()}/cmdline").readText().trim { it <= ' ' }
            if (name.isNotEmpty()) return name
        } catch (e: Exception) {
        }
        val am = Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        return am?.runningAppProcesses?.find { it.pid == Process.myPid() }?.processName ?: ""
    }
}
