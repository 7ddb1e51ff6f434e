package com.telveza.vrhouse.measurement

import com.ralmedex.stone.utils.SPUtil
import com.telveza.vrhouse.aicapture.util.NetStateReceiver
import com.telveza.vrhouse.measurement.utils.LocalEventReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A1: Robolectric makes App from the manifest, and App.onCreate runs whole. */
@RunWith(RobolectricTestRunner::class)
class A1AppStartTest {
    @Test
    fun appStartsFromManifest() {
        val app = AppTestSupport.app
        val receivers = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
        assertTrue(receivers.any { it === App.wifiStateReceiver })
        assertTrue(receivers.any { it === LocalEventReceiver })
        assertTrue(receivers.any { it is NetStateReceiver })
        // CaptureSDK copied the native stand-ins out of the assets and loaded them
        assertTrue(File(app.cacheDir, "jni/libavformat.so").length() >= 1000)
        assertEquals("#2BC689", SPUtil.getString("colorAccent"))
    }
}
