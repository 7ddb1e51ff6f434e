/*
 * Checks that the connectivity receiver registered by AICaptureSDK.initKF turns the native
 * worker's cloud AI off on the camera's Wi-Fi and back on for any other network.
 */
package com.telveza.vrhouse.aicapture

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.telveza.vrhouse.capture.joinWifi
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.ralmedex.stone.utils.SPUtil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class K2NetStateReceiverTest {

    @Test
    fun cameraWifiTurnsCloudAiOffOtherNetworksTurnItOn() {
        val app = RuntimeEnvironment.getApplication()
        SPUtil.init("123kanfang", app) // as App.onCreate does first
        AICaptureSDK.initKF(app, true)

        joinWifi("THETAYN10010001.OSC")
        // Each network change is announced with a connectivity broadcast, and idling the main
        // looper delivers it before the native switch is read.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(NativeWorkerProbe.cloudAiEnabled())

        joinWifi("Office")
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(NativeWorkerProbe.cloudAiEnabled())
    }
}
