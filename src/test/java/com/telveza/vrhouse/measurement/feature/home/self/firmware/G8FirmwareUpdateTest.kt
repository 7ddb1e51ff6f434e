package com.telveza.vrhouse.measurement.feature.home.self.firmware

import android.app.DownloadManager
import android.net.Uri
import android.view.View
import com.ralmedex.stone.utils.SPUtil
import com.telveza.vrhouse.aicapture.captureview.idle
import com.telveza.vrhouse.aicapture.captureview.press
import com.telveza.vrhouse.capture.joinWifi
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.feature.home.detail.HomeScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.OscCameraHost
import java.io.File

/**
 * G8: on the office network the firmware screen downloads the three files (Robolectric's
 * DownloadManager: the test plays the system's download provider, as in G8FirmwareDownloadTest;
 * its rows give sizes only as longs, so the screen, which reads ints, sees them as 0), then on the
 * camera's Wi-Fi sends the one for its model and goes back to Me.
 */
@RunWith(RobolectricTestRunner::class)
class G8FirmwareUpdateTest {
    private val camera = OscCameraHost()

    @After
    fun tearDown() = camera.stop()

    @Test
    fun downloadsTheFirmwareThenSendsItToTheCameraOnItsWifi() = HomeScreens().use { s ->
        System.setProperty("capture.insta.host", camera.hostAndPort())
        joinWifi("Office")
        s.activity.findViewById<View>(R.id.rl_self).performClick()
        s.idle()
        val screen = s.open<FirmwareFragment>("kf://common/camera/firmware?fileExist=false")
        val button = screen.binding!!.cb

        press(button) // "download only"
        val manager = shadowOf(s.app.getSystemService(DownloadManager::class.java))
        s.waitFor("the three downloads") { manager.requestCount == 3 }
        (0L until 3L).map { manager.getRequest(it) }.forEachIndexed { i, request ->
            val file = File(shadowOf(request).destination.path).apply { writeBytes(ByteArray(30000 + i)) }
            request.setTitle(file.name)
            shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        }
        s.app.contentResolver.notifyChange(Uri.parse("content://downloads/my_downloads"), null)
        s.waitFor("the switch-to-camera step") { idle(100); screen.uiStatus == 4 }
        assertEquals(listOf(true, true, true), listOf("oneRExist", "oneXExist", "oneX2Exist").map { SPUtil.getBoolean(it, false) })

        joinWifi("ONE X2 1A2B.OSC")
        press(button) // "update"
        s.waitFor("the update to end") { idle(100); screen.uiStatus == 6 }
        assertEquals(File(screen.oneX2Path).length().toInt(), camera.firmwareBytes) // the ONE X2's file
        press(button)
        s.waitFor("Me") { idle(100); s.nav.currentDestination?.id == R.id.selfScreen }
    }
}
