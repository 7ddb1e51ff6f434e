/*
 * Checks that App's wifiStateReceiver posts one pair of booleans to wifiStateLiveData for each
 * connectivity broadcast, based on the SSID joined just before it. observeForever records every
 * posted value. The main looper is idled after each broadcast so the value is delivered before the
 * next join.
 */
package com.telveza.vrhouse.measurement.utils

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.telveza.vrhouse.capture.joinWifi
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.measurement.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class K1WifiStateReceiverTest {

    @Test
    fun eachConnectivityChangePostsNetworkAndCameraWifiState() {
        val app = RuntimeEnvironment.getApplication()
        WifiUtil.init(app)
        val seen = mutableListOf<Pair<Boolean, Boolean>>()
        App.wifiStateReceiver.wifiStateLiveData.observeForever { seen += it }

        // The first and third SSIDs must each give false to true, and Office must give true to
        // false.
        for (ssid in listOf("THETAYN10010001.OSC", "Office", "123KF-0042")) {
            joinWifi(ssid)
            app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A broadcast with an unrelated action must add nothing, so exactly three pairs are
        // expected.
        app.sendBroadcast(Intent("other.action"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false to true, true to false, false to true), seen)
    }
}
