/*
 * Converts between dp, sp and pixels using the display metrics of the context from
 * Utils.getTopActivityOrApp, and reads screen size and density fresh on each call. It can also
 * keep a looper's queue fed with idle-time messages, and it looks up a process name by pid.
 */
package com.telveza.widget

import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ralmedex.stone.utils.Utils

/**
 * Description: Some common tools
 */
object DeviceUtil {

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
     * 0.5 = 28.
     */
    fun dip2px(dpValue: Float): Int {
        val scale = Utils.getTopActivityOrApp().resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    fun px2dip(pxValue: Float): Int {
        val scale = Utils.getTopActivityOrApp().resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    fun px2sp(pxValue: Float): Int {
        val fontScale = Utils.getTopActivityOrApp().resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }

    fun sp2px(spValue: Float): Int {
        val fontScale = Utils.getTopActivityOrApp().resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }


    /** 获取屏幕像素密度 */
    val density: Float
        get() = Utils.getTopActivityOrApp().resources.displayMetrics.density

    /** 获取屏幕宽度 像素 */
    val screenW: Int
        get() = Utils.getTopActivityOrApp().resources.displayMetrics.widthPixels

    /** 获取屏幕高度 像素 */
    val screenH: Int
        get() = Utils.getTopActivityOrApp().resources.displayMetrics.heightPixels


    /**
     * The idle handler returns true, so it stays registered, and every time that looper goes idle
     * it schedules another empty message 100 ms later; a null looper does nothing.
     */
    fun flushStackLocalLeaks(looper: Looper?) {
        if (looper != null) {
            val handler = Handler(looper)
            // keep posting empty messages whenever the queue goes idle
            handler.post {
                // This runs inside the posted block, so myQueue is the queue of the given looper's
                // thread.
                Looper.myQueue().addIdleHandler {
                    handler.sendMessageDelayed(handler.obtainMessage(), 100)
                    true
                }
            }
        }
    }

    /* 通过 pid 获取进程名称 */
    fun getProcessName(cxt: Context, pid: Int): String? {
        val am = cxt.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Returns the first process whose pid matches, or null when the list is missing or has no
        // such pid.
        val runningApps = am.runningAppProcesses ?: return null

        runningApps.forEach {
            if (it.pid == pid) return it.processName
        }

        return null
    }
}
