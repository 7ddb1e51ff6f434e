/*
 * Singleton receiver that turns locally broadcast intents into app reactions. Delete, refresh-list
 * and router events are posted to public LiveData fields for observers to react to. Login, 403 and
 * token-refresh actions are handled on the spot through EventHandle or a dialog. Because it is a
 * Kotlin object, the LiveData fields and their last values live as long as the process.
 */
package com.telveza.vrhouse.measurement.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd

/**
 *  监听一些本地的事件
 */
object LocalEventReceiver : BroadcastReceiver() {

    /**
     * Merged with LocalEventHelp.localEventKeyList in register. The three string-literal actions
     * handled below arrive only if that list contains them.
     */
    val appEventKeyList = listOf(EVENT_DELETE, EVENT_REFRESH_LIST, EVENT_HOME_ROUTER)

    val deleteEvent = MutableLiveData<String>()
    val deleteSpaceEvent = MutableLiveData<Int>()
    val refreshEvent = MutableLiveData<Long>()
    val routerEvent = MutableLiveData<String>()

    override fun onReceive(context: Context?, intent: Intent?) {
        logd("LocalEventReceiver$this $intent")
        when (intent?.action) {
            EVENT_DELETE -> {
                // packageId
                val packageId = intent.getStringExtra("packageId")
                // packageId wins when present. Otherwise spaceId is posted, and it defaults to 0
                // when that extra is missing too.
                if (packageId != null) {
                    deleteEvent.postValue(packageId)
                } else {
                    val spaceId = intent.getIntExtra("spaceId", 0)
                    deleteSpaceEvent.postValue(spaceId)
                }
            }
            EVENT_REFRESH_LIST -> {
                refreshEvent.postValue(System.currentTimeMillis())
            }
            EVENT_HOME_ROUTER -> {
                routerEvent.postValue(intent.getStringExtra("routerUrl") ?: "")
                logd("LocalEventReceiver$this ${routerEvent.value}")
            }
            "event.login" -> {
                EventHandle.jumpToLogin()
            }
            "event.error_403" -> {
                val topActivityOrApp = Utils.getTopActivityOrApp()
                val errorMsg = intent.getStringExtra("errorMsg") ?: ""
                // Without a FragmentActivity on top, the 403 message is dropped. EmptyPairAction
                // makes the single button's click do nothing further.
                if (topActivityOrApp is FragmentActivity) {
                    val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON)
                    dialog.activeText.set("知道了")
                    dialog.title.set(errorMsg)
                    dialog.toShow(topActivityOrApp.supportFragmentManager, ParamCommand<Pair<Int, String>>(EmptyPairAction))
                }
            }
            "event.refresh_token" -> {
                EventHandle.refreshToken()
            }
        }
    }

    fun register(context: Context) {
        ContextCompat.registerReceiver(context, this, IntentFilter().apply {
            LocalEventHelp.localEventKeyList.forEach {
                addAction(it)
            }
            appEventKeyList.forEach {
                addAction(it)
            }
        }, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Throws IllegalArgumentException if the receiver is not currently registered on this context.
     */
    fun unregister(context: Context) {
        context.unregisterReceiver(this)
    }
}
