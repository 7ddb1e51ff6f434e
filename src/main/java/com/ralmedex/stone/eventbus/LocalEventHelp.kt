package com.ralmedex.stone.eventbus

import android.content.Intent
import com.ralmedex.stone.utils.Utils

/**
 * App-wide events sent as broadcasts to this app only; the app's receiver subscribes to
 * localEventKeyList.
 */
object LocalEventHelp {

    val localEventKeyList = listOf("event.login", "event.refresh_token", "event.error_403")

    fun sendBroadcast(key: String) {
        val app = Utils.getApp()
        app.sendBroadcast(Intent(key).setPackage(app.packageName))
    }
}
