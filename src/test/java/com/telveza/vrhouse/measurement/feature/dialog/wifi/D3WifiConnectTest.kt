/*
 * Covers the camera-settings entry on the Me tab while the phone is not on camera Wi-Fi.
 * cameraSettingsOffCameraWifi joins "Office", fakes the scan results, opens Me and taps camera
 * settings. shownList lays out the auto-connect dialog's list so its rows can be clicked. The
 * AutoConnectWifi preference decides between a prompt to open Wi-Fi settings and the list of
 * camera networks, and the saved set under WifiAutoConnectDialog.key feeds that list.
 */
package com.telveza.vrhouse.measurement.feature.dialog.wifi

import android.app.Activity
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.putInSp
import com.telveza.vrhouse.aicapture.captureview.dialogTexts
import com.telveza.vrhouse.aicapture.captureview.tap
import com.telveza.vrhouse.aicapture.captureview.tapText
import com.telveza.vrhouse.capture.joinWifi
import com.telveza.vrhouse.measurement.AppTestSupport
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.feature.blank.BlankActivity
import com.telveza.vrhouse.measurement.feature.home.detail.HomeScreens
import com.telveza.vrhouse.measurement.feature.home.self.SelfFragment
import com.telveza.widget.middle.MiddleDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowScanResult
import java.time.Duration

/** D3: off camera Wi-Fi, Me → camera settings offers the Wi-Fi settings, or with auto-connect on lists the cameras and joins one. */
@RunWith(RobolectricTestRunner::class)
class D3WifiConnectTest {

    /** Opens the Me tab on Wi-Fi "Office" with these camera networks in range, and taps camera settings. */
    private fun HomeScreens.cameraSettingsOffCameraWifi(vararg inRange: String): SelfFragment {
        joinWifi("Office")
        val wifi = shadowOf(app.getSystemService(WifiManager::class.java))
        // Only the SSID differs between scan results; BSSID, security, signal and frequency are
        // the same for all.
        wifi.setScanResults(inRange.map { ShadowScanResult.newInstance(it, "02:00:00:00:00:01", "[WPA2-PSK]", -50, 2412) })
        activity.findViewById<View>(R.id.rl_self).performClick()
        idle()
        val me = screen as SelfFragment
        tap(me.requireView().findViewById(R.id.item_camera_setting))
        return me
    }

    /** The Wi-Fi list of the dialog on show, laid out. */
    private fun shownList(): RecyclerView = WifiAutoConnectDialog.binding!!.rvWifi.apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    @Test
    fun autoConnectOffOffersWifiSettingsAndOnListsCamerasAndJoinsThePickedOne() = HomeScreens().use { s ->
        false.putInSp("AutoConnectWifi")
        // With auto-connect off and no camera in range, a middle dialog explains there is no
        // camera connection.
        s.cameraSettingsOffCameraWifi()
        val prompt = s.activity.supportFragmentManager.fragments.filterIsInstance<MiddleDialog>().last()
        assertEquals(s.app.getString(R.string.app_no_connect_camera), prompt.title.get())
        tapText(s.activity, s.app.getString(R.string.app_goto_setting))
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(s.app).nextStartedActivity.action)

        true.putInSp("AutoConnectWifi")
        SPUtil.setStringSet(WifiAutoConnectDialog.key, hashSetOf("123KF-0042"))
        // "123KF-0042" is only in the saved set, not in range, yet it is listed first. The
        // in-range camera networks follow in scan order, and "Office" is left out.
        val me = s.cameraSettingsOffCameraWifi("THETAYN10010001.OSC", "Office", "ONE X 1A2B.OSC")
        val list = shownList()
        assertEquals(listOf("123KF-0042", "THETAYN10010001.OSC", "ONE X 1A2B.OSC"),
            (0 until list.adapter!!.itemCount).map { (list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_name)).text.toString() })
        // Position 2 is "ONE X 1A2B.OSC". The click asks WifiManager for a network with SSID and
        // key in quotes, here the key 88888888.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val asked = s.app.getSystemService(WifiManager::class.java).configuredNetworks.single()
        assertEquals(listOf("\"ONE X 1A2B.OSC\"", "\"88888888\""), listOf(asked.SSID, asked.preSharedKey))

        joinWifi("ONE X 1A2B.OSC") // the phone is on it
        // One second of looper time lets the model notice the joined camera network.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(me.viewModel!!.CAMERA_CONNECTED, me.viewModel!!.cameraSettingText.get())
        // The joined network is added to the saved set next to the one already there.
        assertEquals(setOf("123KF-0042", "ONE X 1A2B.OSC"), SPUtil.getStringSet(WifiAutoConnectDialog.key))
        s.waitFor("the dialogs to close") { dialogTexts(s.activity).isEmpty() }
    }

    @Test
    fun thePasswordIsEightsForInstaAndTheXiXunDefaultElseTheDigitsOfTheName() = HomeScreens().use { s ->
        val names = listOf("123KF-0042", "Nano S 1A2B", "ONE R 1A2B.OSC", "ONE X 1A2B.OSC", "THETAYN10010001.OSC", "THETAYL(12)34.OSC")
        true.putInSp("AutoConnectWifi")
        SPUtil.setStringSet(WifiAutoConnectDialog.key, names.toHashSet())
        s.cameraSettingsOffCameraWifi()
        val list = shownList()
        val wifi = s.app.getSystemService(WifiManager::class.java)
        // Each click adds a configured network, so the last entry is the one just asked for; the
        // quotes are trimmed off before comparing.
        val passwords = (0 until list.adapter!!.itemCount).associate { i ->
            list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            wifi.configuredNetworks.last().let { it.SSID.trim('"') to it.preSharedKey.trim('"') }
        }
        // "123KF-0042" gets 12345678, and the Insta-style names ("Nano S", "ONE R", "ONE X") get
        // 88888888. THETA names take the part after the prefix and before ".OSC": 10010001 and
        // (12)34.
        assertEquals(mapOf("123KF-0042" to "12345678", "Nano S 1A2B" to "88888888", "ONE R 1A2B.OSC" to "88888888",
            "ONE X 1A2B.OSC" to "88888888", "THETAYN10010001.OSC" to "10010001", "THETAYL(12)34.OSC" to "(12)34"), passwords)
    }

    @Test
    fun aJoinThatTimesOutOffersWifiSettingsThroughTheBlankScreenOnOppoPhones() = HomeScreens().use { s ->
        ShadowBuild.setManufacturer("OPPO")
        true.putInSp("AutoConnectWifi")
        SPUtil.setStringSet(WifiAutoConnectDialog.key, hashSetOf("THETAYN10010001.OSC"))
        s.cameraSettingsOffCameraWifi()
        shownList().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        joinWifi("Office") // the phone stays on the office network
        // Sixteen seconds of fake time lets the join time out, since the phone never reaches the
        // camera network.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertTrue(dialogTexts(s.activity).toString(), s.app.getString(R.string.app_wifi_connect_failed) in dialogTexts(s.activity))
        tapText(s.activity, s.app.getString(R.string.app_active_confirm))

        // Confirming starts BlankActivity, not the settings directly; launching the captured
        // intent brings it up.
        val blank = AppTestSupport.launch(AppTestSupport.awaitStarted()!!)
        assertEquals(BlankActivity::class.java, blank.get().javaClass)
        val settings = shadowOf(blank.get()).nextStartedActivityForResult
        assertEquals(Settings.ACTION_WIFI_SETTINGS, settings.intent.action)
        // A cancelled result from Wi-Fi settings is enough to make the blank screen finish.
        shadowOf(blank.get()).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertTrue(AppTestSupport.waitFor { blank.get().isFinishing })
    }
}
