/*
 * Taps the capture button on the home screen. With the default account it waits for the started
 * intent and checks it goes to the router's pre-capture class. With newTaskMethod 0 it checks for
 * the toast and that nothing was started.
 */
package com.telveza.vrhouse.measurement.feature.home

import android.widget.TextView
import com.ralmedex.RouterConstants
import com.telveza.vrhouse.measurement.AppTestSupport
import com.telveza.vrhouse.measurement.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** B5: home's capture button opens the pre-capture screen through the router, or only tells that self-capture is off. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class B5NewCaptureTest {
    private lateinit var screen: HomeScreen

    @After
    fun tearDown() = screen.stop()

    @Test
    fun captureButtonOpensThePreCaptureScreen() {
        screen = HomeScreen()
        screen.click(screen.home.window.decorView, R.id.iv_photo)
        val started = AppTestSupport.awaitStarted()!!
        // the router AJInitializer installs (AiJiaRouter) sends pre-capture to its own route
        assertEquals(RouterConstants.getRoute("aijia/act/prepare"), started.component!!.className)
        // A new capture from home carries no extras, unlike a capture started from a task.
        assertEquals(0, started.extras?.size() ?: 0)
    }

    @Test
    fun withoutSelfCaptureTheButtonOnlyShowsAToast() {
        // The lambda edits the backend account before the home loads, so the screen reads
        // newTaskMethod 0.
        screen = HomeScreen { it.account("agent").newTaskMethod = 0 }
        screen.click(screen.home.window.decorView, R.id.iv_photo)
        assertEquals(screen.app.getString(R.string.app_bukezizhupaishe),
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.telveza.widget.R.id.toast_tv)?.text?.toString())
        // Only a toast: no activity is queued after the tap.
        assertNull(AppTestSupport.nextStarted())
    }
}
