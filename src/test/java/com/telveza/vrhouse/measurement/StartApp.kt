package com.telveza.vrhouse.measurement

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendHost
import com.ralmedex.RouterConstants
import com.ralmedex.stone.utils.SPUtil
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.repository.UserRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.OscCameraHost
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.time.Duration

/**
 * The README's start command, not a test (surefire runs it only when named: -Dtest=StartApp). It
 * starts the backend and camera stand-ins on 127.0.0.1 and points the app's settings at them, lets
 * Robolectric make App from the manifest (androidx.startup, Hilt, App.onCreate), launches the
 * manifest's launcher activity and then lets the app move on by itself: every activity the app
 * starts is launched, every one it finishes is closed. Each screen that opens (activity, its
 * fragments, a dialog on top) is printed with its visible texts and saved as a PNG in target/start/.
 *
 * Options (system properties):
 * - start.session=NAME[:PASSWORD]: sign in with the app's own login first (stand-in account
 *   agent:secret123), so the app starts with a stored session;
 * - start.screen=ROUTE or kf://LINK: once the app has settled, open this screen, a route path of
 *   RouterConstants (e.g. aijia/act/prepare) or a navigation link (e.g. kf://common/houseInfo);
 * - start.house=ID: a house (package id of the backend stand-in, e.g. agent_task0001), put in the
 *   link's {propertyId} or given to the route as extra propertyId;
 * - start.seconds=N: how long the app may move on by itself at each step (default 8).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartApp {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val outDir = File("target/start")
    private var lastScreen = ""
    private var shots = 0

    @Test
    fun start() {
        val backend = BackendHost.start(0)
        val camera = OscCameraHost()
        System.setProperty("capture.theta.host", camera.hostAndPort())
        System.setProperty("capture.insta.host", camera.hostAndPort())
        System.setProperty("app.server.host", "127.0.0.1:${backend.port()}") // fixed env and partner hosts
        outDir.mkdirs()
        // native graphics used first on the main thread: its first use on a worker thread (Glide
        // decoding a panorama) could abort the JVM (JniConstants: Class not found: java/nio/...)
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
        try {
            println("backend stand-in at ${backend.baseUrl()}, camera stand-in at ${camera.hostAndPort()}")
            println("application: ${app.javaClass.name}")
            SPUtil.putString("web_api", backend.baseUrl())
            KFRetrofitClient.resetServerUrl()
            System.getProperty("start.session")?.takeIf { it.isNotBlank() }?.let { signIn(it) }

            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("the manifest declares no launcher activity")
            launch(launcher)
            val seconds = (System.getProperty("start.seconds") ?: "8").toLong()
            run(seconds)

            System.getProperty("start.screen")?.takeIf { it.isNotBlank() }?.let {
                open(it, System.getProperty("start.house") ?: "")
                run(seconds)
            }
        } finally {
            stack.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
            camera.stop()
            backend.stop()
        }
    }

    /**
     * Stores a session the way the login screen does, through UserRepository.toLogin, as on an
     * earlier run of this version (whose splash recorded the version, so this splash keeps it).
     */
    private fun signIn(account: String) {
        val name = account.substringBefore(':')
        val password = account.substringAfter(':', "secret123")
        SPUtil.putString("CURRENT_LOCAL_VERSION", BuildConfig.VERSION_NAME)
        runBlocking { UserRepository().toLogin(name, password, "APP_2.9.0").first() }
        println("signed in as $name")
    }

    private fun open(screen: String, house: String) {
        val from: Activity = stack.lastOrNull()?.get() ?: error("no screen is open")
        val intent = if (screen.startsWith("kf://")) {
            Intent(Intent.ACTION_VIEW, Uri.parse(screen.replace("{propertyId}", house)))
        } else {
            val route = RouterConstants.getRoute(screen) ?: error("no route $screen")
            Intent(from, Class.forName(route)).apply {
                if (house.isNotEmpty()) putExtra("propertyId", house)
            }
        }
        println("opening $screen")
        from.startActivity(intent)
    }

    /**
     * Lets the app run for the given time: main looper, started and finished activities. The main
     * looper's clock follows real time, so what the app posts with a delay runs when it is due.
     */
    private fun run(seconds: Long) {
        var turn = System.currentTimeMillis()
        val end = turn + seconds * 1000
        while (System.currentTimeMillis() < end) {
            val now = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - turn))
            turn = now
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                launch(next)
            }
            closeFinished()
            report()
            Thread.sleep(100)
        }
    }

    private fun launch(intent: Intent) {
        val component = intent.component
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.let {
                android.content.ComponentName(it.packageName, it.name)
            }
        if (component == null) {
            println("-- nothing handles $intent")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<out Activity>
        stack.lastOrNull()?.takeIf { !it.get().isFinishing }?.let { runCatching { it.pause().stop() } }
        val controller = Robolectric.buildActivity(type, Intent(intent).setComponent(component))
        stack.add(controller)
        controller.setup()
    }

    private fun closeFinished() {
        var changed = false
        stack.filter { it.get().isFinishing || it.get().isDestroyed }.forEach {
            if (!it.get().isDestroyed) runCatching { it.pause().stop().destroy() }
            stack.remove(it)
            changed = true
        }
        val top = stack.lastOrNull() ?: return
        if (changed && !top.get().isDestroyed && top.get().window.decorView.windowVisibility != View.VISIBLE) {
            runCatching { top.restart().start().resume().visible() }
        }
    }

    /** Prints and saves the top screen when it differs from the last one printed. */
    private fun report() {
        val top = stack.lastOrNull()?.get() ?: return
        val fragments = (top as? FragmentActivity)?.let { resumedFragments(it.supportFragmentManager.fragments) }
            ?: emptyList()
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val root = dialog?.window?.decorView ?: top.window.decorView
        val texts = ArrayList<String>()
        visibleTexts(top.window.decorView, texts)
        if (dialog != null) visibleTexts(root, texts)
        val screen = (listOf(top.javaClass.name) + fragments.map { it.javaClass.name } +
            listOfNotNull(dialog?.javaClass?.name)).joinToString(" > ")
        val signature = "$screen|$texts"
        if (signature == lastScreen) return
        lastScreen = signature
        shots++
        val png = File(outDir, "%02d-%s.png".format(shots, (fragments.lastOrNull() ?: top).javaClass.simpleName))
        save(top.window.decorView, dialog?.window?.decorView, png)
        println("== screen $shots: $screen")
        println("   texts: ${texts.joinToString(" | ")}")
        println("   png: ${png.path}")
    }

    private fun resumedFragments(list: List<Fragment>): List<Fragment> =
        list.filter { it.isResumed && it.isVisible }.flatMap { listOf(it) + resumedFragments(it.childFragmentManager.fragments) }

    private fun visibleTexts(view: View, into: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView) {
            val text = view.text?.toString()?.trim().orEmpty().ifEmpty { view.hint?.toString()?.trim().orEmpty() }
            if (text.isNotEmpty()) into.add(text.replace('\n', ' '))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) visibleTexts(view.getChildAt(i), into)
    }

    private fun save(screen: View, dialog: View?, file: File) {
        val width = screen.width.takeIf { it > 0 } ?: app.resources.displayMetrics.widthPixels
        val height = screen.height.takeIf { it > 0 } ?: app.resources.displayMetrics.heightPixels
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        if (dialog != null && dialog.width > 0) {
            canvas.drawARGB(0x66, 0, 0, 0)
            canvas.save()
            canvas.translate((width - dialog.width) / 2f, (height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
