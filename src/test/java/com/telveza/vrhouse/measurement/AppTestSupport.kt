package com.telveza.vrhouse.measurement

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendHost
import com.ralmedex.RouterConstants
import com.ralmedex.stone.utils.SPUtil
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.repository.UserRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Shared by the screen tests: the app as Robolectric makes it from the manifest (App, Hilt, the
 * androidx.startup provider: see ProvidersFirst), the backend stand-in the app's settings point at,
 * a session stored through the app's own login, screens launched through the router's table and the
 * manifest, and what they show.
 *
 *     @After fun tearDown() = AppTestSupport.stopBackend()
 *     val backend = AppTestSupport.startBackend()
 *     AppTestSupport.signIn()                       // agent / secret123
 *     val home = AppTestSupport.launch("aijia/act/home")
 *     AppTestSupport.waitFor { "Task house" in AppTestSupport.visibleTexts(home.get()) }
 */
object AppTestSupport {
    const val USER = BackendHost.DEFAULT_USER
    const val PASSWORD = BackendHost.DEFAULT_PASSWORD

    val app: App get() = RuntimeEnvironment.getApplication() as App

    var backend: BackendHost? = null
        private set

    /** Starts the backend stand-in on 127.0.0.1 and points the app's server settings at it. */
    fun startBackend(): BackendHost {
        val host = backend ?: BackendHost.start(0).also { backend = it }
        SPUtil.putStringMap(
            hashMapOf(
                "web_api" to host.baseUrl(),
                "floor_api" to host.baseUrl(),
                "ai_api" to host.baseUrl(),
                "ai_package" to host.baseUrl() + "/commonLib/captureAIPackage/android_map_new.json"
            )
        )
        KFRetrofitClient.resetServerUrl()
        return host
    }

    fun stopBackend() {
        backend?.stop()
        backend = null
    }

    /**
     * Signs in through the app's own login code (UserRepository.toLogin), which stores the session,
     * as on an earlier run of this version: that run's splash recorded the version
     * (CURRENT_LOCAL_VERSION), so the next splash keeps the session instead of resetting it.
     */
    fun signIn(name: String = USER, password: String = PASSWORD) {
        if (backend == null) startBackend()
        SPUtil.putString("CURRENT_LOCAL_VERSION", BuildConfig.VERSION_NAME)
        runBlocking { UserRepository().toLogin(name, password, "APP_2.9.0").first() }
    }

    /**
     * Launches the screen of a route path of RouterConstants (e.g. "aijia/act/prepare"), as the
     * router would, with string extras; the activity must be declared in the manifest.
     */
    fun launch(route: String, vararg extras: Pair<String, String>): ActivityController<Activity> {
        val name = RouterConstants.getRoute(route) ?: error("no route $route")
        return launch(Intent().setClassName(app, name).apply { extras.forEach { putExtra(it.first, it.second) } })
    }

    /** Launches the manifest's launcher activity (MAIN/LAUNCHER). */
    fun launchLauncher(): ActivityController<Activity> =
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity"))

    /** Launches the activity an intent resolves to through the manifest (explicit or by filter), idled. */
    fun launch(intent: Intent): ActivityController<Activity> {
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?: error("the manifest declares no activity for $intent")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<Activity>
        val controller = Robolectric.buildActivity(type, Intent(intent).setComponent(ComponentName(info.packageName, info.name)))
        controller.setup()
        idle()
        return controller
    }

    /** The next activity the app started (router, startActivity), or null; consumed. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Turns location on, as on a phone ready to capture (the prepare and capture paths check it). */
    fun locationOn() {
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        }
    }

    /** Runs the main looper's due tasks. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Idles the main looper until the condition holds (work on Dispatchers.IO and the backend runs
     * in real time meanwhile); false when it did not within the time.
     */
    fun waitFor(timeoutMs: Long = 8000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(50)
        }
    }

    /** Waits for the app to start an activity and returns its intent (consumed), or null. */
    fun awaitStarted(timeoutMs: Long = 8000): Intent? {
        var next: Intent? = null
        waitFor(timeoutMs) { next = nextStarted(); next != null }
        return next
    }

    /** The texts (or hints of empty fields) of the shown TextViews under a view, in layout order. */
    fun visibleTexts(view: View): List<String> {
        val into = ArrayList<String>()
        collect(view, into)
        return into
    }

    /** The visible texts of an activity's window and of a dialog showing over it. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = visibleTexts(activity.window.decorView).toMutableList()
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { texts += visibleTexts(it) }
        return texts
    }

    private fun collect(view: View, into: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView) {
            val text = view.text?.toString()?.trim().orEmpty().ifEmpty { view.hint?.toString()?.trim().orEmpty() }
            if (text.isNotEmpty()) into.add(text)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }
}
