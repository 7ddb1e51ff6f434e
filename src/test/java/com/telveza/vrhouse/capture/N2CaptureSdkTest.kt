/*
 * Checks the capture SDK's entry points under Robolectric. initCaptureSDK must leave eight .so
 * files in cacheDir/jni. The delegate from obtainDelegate must connect a Theta camera only once
 * the joined Wi-Fi name looks like a camera. The camera host's address reaches the SDK through the
 * system property capture.theta.host, and tearDown stops the host after each test. A second test
 * maps Wi-Fi names to WifiEnum brands through WifiUtil.checkWifiConnect.
 */
package com.telveza.vrhouse.capture

import com.telveza.vrhouse.capture.others.WifiEnum
import com.telveza.vrhouse.capture.theta.ThetaMjpegView
import com.telveza.vrhouse.capture.utils.WifiUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.OscCameraHost
import java.io.File

@RunWith(RobolectricTestRunner::class)
class N2CaptureSdkTest {
    private val camera = OscCameraHost()

    @After
    fun tearDown() = camera.stop()

    @Test
    fun initLoadsTheNativeLibsAndTheDelegatePicksTheManagerByWifi() {
        val app = RuntimeEnvironment.getApplication()
        // Set before init and before any connect call, so the Theta connection goes to the local
        // camera host.
        System.setProperty("capture.theta.host", camera.hostAndPort())
        CaptureSDK.initCaptureSDK(app)
        val copied = File(app.cacheDir, "jni").list()!!.filter { it.endsWith(".so") }
        // Only names ending in .so are counted, so other files in the jni directory do not change
        // the count.
        assertEquals(8, copied.size)

        val listener = RecordingListener()
        val delegate = CaptureSDK.obtainDelegate(listener)
        joinWifi("HOME-NET")
        delegate.connectThetaCamera(ThetaMjpegView(app))
        // The whole event list is compared right after the call returns, so the error must already
        // be recorded and no other event may come before it.
        assertEquals(listOf("error CAMERA_CONNECT_ERROR 未连接相机wifi"), listener.events)

        // The same delegate is reused, so a camera-style name alone must turn the same call into a
        // connection that completes later.
        joinWifi("THETAYN10010001.OSC")
        delegate.connectThetaCamera(ThetaMjpegView(app))
        waitFor { listener.has("connected") }
    }

    @Test
    fun wifiNameGivesTheCameraBrand() {
        WifiUtil.init(RuntimeEnvironment.getApplication())
        // Some names differ only by a suffix ("ONE R" and "ONE RS", "ONE X" and "ONE X2"), so the
        // brand check must tell these apart.
        val cases = mapOf(
            "THETAYJ10.OSC" to WifiEnum.WIFI_THETA_SC, "THETAYN10.OSC" to WifiEnum.WIFI_THETA_Z1,
            "THETAYL10.OSC" to WifiEnum.WIFI_THETA_V, "THETAXS10.OSC" to WifiEnum.WIFI_THETA_S,
            "123KF-0042" to WifiEnum.WIFI_XIXUN, "Nano S 1A2B" to WifiEnum.WIFI_INSTA_NANO_S,
            "ONE R 1A2B.OSC" to WifiEnum.WIFI_INSTA_ONE_R, "ONE RS 1A2B.OSC" to WifiEnum.WIFI_INSTA_ONE_RS,
            "ONE X 1A2B.OSC" to WifiEnum.WIFI_INSTA_ONE_X, "ONE X2 1A2B.OSC" to WifiEnum.WIFI_INSTA_ONE_X2,
            "Office" to WifiEnum.WIFI_NORMAL
        )
        // The SSID is passed as the assertion message, so a failing case names its Wi-Fi.
        for ((ssid, brand) in cases) {
            joinWifi(ssid)
            assertEquals(ssid, brand, WifiUtil.checkWifiConnect())
        }
        // The last name joined is "Office", which maps to WIFI_NORMAL, so a normal network is
        // expected here.
        assertTrue(WifiUtil.checkIsNormalNet())
    }
}
