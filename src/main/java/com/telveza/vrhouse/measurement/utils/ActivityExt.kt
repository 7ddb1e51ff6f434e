/*
 * Extension helpers for navigation and window state. Two functions look up an activity class name
 * by route path, start that class with string extras, and can finish the caller. One turns a
 * string into a navigation deep-link request, one kills running processes whose name contains a
 * fixed substring, and one reports soft-keyboard visibility on each layout pass. The helpers share
 * no state, and their calls need no particular order.
 */
package com.telveza.vrhouse.measurement.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Process
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDeepLinkRequest
import com.telveza.widget.shortToast
import com.ralmedex.RouterConstants
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge

fun Context.startActivityByRouter(
    path: String,
    autoFinish: Boolean = false,
    vararg params: Pair<String, String>
) {
    try {
        val route = RouterConstants.getRoute(path)
        // A missing or blank route ends here with a toast, and nothing is started. The catch below
        // handles a route whose class cannot be loaded.
        if (route.isNullOrBlank()) {
            "找不到对应页面 code:1".shortToast()
            return
        }
        val c = Class.forName(route)
        val intent = Intent(this, c)
        // Starting an activity from a non-activity context, such as the application, requires the
        // new-task flag; otherwise the platform throws.
        if (this !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        params.forEach {
            intent.putExtra(it.first, it.second)
        }
        startActivity(intent)
        // autoFinish works only when the caller is a FragmentActivity. It runs after the start
        // request, so the caller closes only once the new screen has been requested.
        if (this is FragmentActivity && autoFinish) {
            finish()
        }
    } catch (e: Exception) {
        "找不到对应页面 code:2 ${e.message}".shortToast()
        loge(e, path)
    }
}

fun Activity.startActivityForResultByRouter(
    path: String,
    autoFinish: Boolean = false,
    requestCode: Int = 0,
    vararg params: Pair<String, String>
) {
    try {
        val route = RouterConstants.getRoute(path)
        if (route.isNullOrBlank()) {
            """找不到对应页面 code:3""".trimIndent().shortToast()
            return
        }
        val c = Class.forName(route)
        val intent = Intent(this, c)
        params.forEach {
            intent.putExtra(it.first, it.second)
        }
        // The result comes back to this activity's onActivityResult with this requestCode, which
        // defaults to 0.
        startActivityForResult(intent, requestCode)
        if (this is FragmentActivity && autoFinish) {
            finish()
        }
    } catch (e: Exception) {
        "找不到对应页面 code:4 ${e.message}".shortToast()
        loge(e, path)
    }
}

fun String.toDeepLink(): NavDeepLinkRequest {
    val deepLink: Uri = this.toUri()
    val request = NavDeepLinkRequest.Builder.fromUri(deepLink).build()
    return request
}

fun Context.killCaptureProcess() {
    val am = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val list = am.runningAppProcesses
    // Every listed process is logged, but only those whose name contains the substring are killed.
    list.forEach {
        logd("2333 pid=${it.pid} name=${it.processName}")
        if (it.processName.contains("com.telveza.vrhouse.aicapture")) {
            Process.killProcess(it.pid)
        }
    }
}

fun View.addKeyboardVisibilityListener(paramCommand: ParamCommand<Boolean>) {
    if (!viewTreeObserver.isAlive) {
        return
    }
    // The listener is never removed and fires on every global layout, so the command can receive
    // the same value many times.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (!viewTreeObserver.isAlive) {
                return
            }
            val rect = Rect()
            getWindowVisibleDisplayFrame(rect)
            val screenHeight = rootView.height
            // This is the height hidden below the visible frame. For example, a root height of
            // 2400 and a visible frame of 1500 give 900, which exceeds 2400 / 3 = 800 on a
            // 2400-pixel screen, so true is reported.
            val heightDiff: Int = screenHeight - (rect.bottom - rect.top)
            paramCommand.execute(heightDiff > UIUtils.getScreenH() / 3)
        }
    })
}
