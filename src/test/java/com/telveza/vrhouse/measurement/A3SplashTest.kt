package com.telveza.vrhouse.measurement

import android.Manifest
import com.telveza.vrhouse.measurement.aijia.login.AiJiaLoginActivity
import com.telveza.vrhouse.measurement.aijia.splash.AiJiaSplashActivity
import com.telveza.vrhouse.measurement.feature.permission.PermissionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A3: the launcher splash counts down and opens the next screen by itself, through the router. */
@RunWith(RobolectricTestRunner::class)
class A3SplashTest {
    @After
    fun tearDown() = AppTestSupport.stopBackend()

    @Test
    fun withoutSessionGoesToLogin() {
        // no backend either: the version check fails and the countdown still moves on
        val splash = AppTestSupport.launchLauncher()
        assertTrue(splash.get() is AiJiaSplashActivity)
        assertEquals(AiJiaLoginActivity::class.java.name, AppTestSupport.awaitStarted()?.component?.className)
        assertTrue(splash.get().isFinishing)
    }

    @Test
    fun withSessionGoesToPermissionScreen() {
        AppTestSupport.signIn()
        val splash = AppTestSupport.launchLauncher()
        // camera and location are not granted yet
        assertEquals(PermissionActivity::class.java.name, AppTestSupport.awaitStarted()?.component?.className)
        assertTrue(splash.get().isFinishing)
    }
}
