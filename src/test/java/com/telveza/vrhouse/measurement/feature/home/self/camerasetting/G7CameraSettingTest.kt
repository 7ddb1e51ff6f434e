/*
 * Runs the camera settings screen against a local OSC camera host. The test points the Theta host
 * property at that host, joins a Theta-style Wi-Fi name, opens Me and then camera settings. It
 * waits for the firmware text, which marks the camera's details as loaded, and checks brand,
 * storage, firmware and the update flag. It then formats storage through the confirm dialog, waits
 * for the success text and closes the dialog, which leaves the app on Me.
 */
package com.telveza.vrhouse.measurement.feature.home.self.camerasetting

import android.view.View
import com.telveza.vrhouse.aicapture.captureview.dialogTexts
import com.telveza.vrhouse.aicapture.captureview.press
import com.telveza.vrhouse.aicapture.captureview.tap
import com.telveza.vrhouse.aicapture.captureview.tapText
import com.telveza.vrhouse.capture.joinWifi
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.feature.home.detail.HomeScreens
import com.telveza.vrhouse.measurement.feature.home.self.SelfFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.OscCameraHost

/** G7: on the camera's Wi-Fi, Me → camera settings shows the connected camera, formats its storage and goes back. */
@RunWith(RobolectricTestRunner::class)
class G7CameraSettingTest {
    /**
     * Camera host run by the test; its address reaches the app through a system property, and it
     * is stopped after each test.
     */
    private val camera = OscCameraHost()

    @After
    fun tearDown() = camera.stop()

    @Test
    fun showsTheConnectedCameraAndFormatsItsStorage() = HomeScreens().use { s ->
        System.setProperty("capture.theta.host", camera.hostAndPort())
        // The host property is set first, then a Wi-Fi name in the Theta form, so the settings
        // screen talks to the local host.
        joinWifi("THETAYN10010001.OSC")
        s.activity.findViewById<View>(R.id.rl_self).performClick()
        s.idle()
        tap((s.screen as SelfFragment).requireView().findViewById(R.id.item_camera_setting))
        val settings = s.screen as CameraSettingFragment
        val vm = settings.viewModel!!
        // The details arrive asynchronously, and a non-empty firmware text is the sign that they
        // are in.
        s.waitFor("the camera's details") { !vm.camera_fireware_v.get().isNullOrEmpty() }
        assertEquals(emptyList<String>(), dialogTexts(s.activity)) // the connecting progress is gone
        assertEquals(listOf("相机品牌：Theta", "剩余空间：2.0G", "总空间：8.2G", "v 1.60.1", false),
            listOf(vm.brand.get(), vm.storageFree.get(), vm.storageTotal.get(), vm.camera_fireware_v.get(), vm.showUpdate.get()))

        press(settings.binding!!.cbFormat)
        tapText(s.activity, s.app.getString(R.string.app_active_confirm))
        // Formatting ends asynchronously, so the test waits until the success text appears in a
        // dialog.
        s.waitFor("the format to end") { s.app.getString(R.string.app_camera_formatting_success) in dialogTexts(s.activity) }
        tapText(s.activity, s.app.getString(R.string.app_dlg_close))
        // Closing the result dialog also leaves the settings screen, landing back on Me.
        assertEquals(R.id.selfScreen, s.nav.currentDestination?.id)
    }
}
