package com.telveza.vrhouse.measurement.aijia

import android.os.Looper
import backend.BackendHost
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.Utils
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.repository.UserRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Backend stand-in for the partner tests: the app's and the partner's fixed hosts point at it. */
object PartnerStandIn {
    fun start(signIn: Boolean = true): BackendHost {
        val app = RuntimeEnvironment.getApplication()
        SPUtil.init("123kanfang", app) // as App.onCreate does first
        Utils.init(app)
        val backend = BackendHost.start(0)
        System.setProperty("app.server.host", "127.0.0.1:${backend.port()}")
        SPUtil.putString("web_api", backend.baseUrl())
        KFRetrofitClient.resetServerUrl()
        if (signIn) runBlocking { UserRepository().toLogin("agent", "secret123", "5i5j_2.9.0").first() }
        return backend
    }

    /** Runs the main looper until done() holds (at most 10 s). */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
