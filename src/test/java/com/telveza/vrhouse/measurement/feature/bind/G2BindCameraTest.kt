package com.telveza.vrhouse.measurement.feature.bind

import android.net.ConnectivityManager
import android.content.Intent
import android.os.Looper
import com.telveza.vrhouse.aicapture.captureview.tapText
import com.telveza.vrhouse.capture.joinWifi
import com.telveza.vrhouse.measurement.AppTestSupport
import com.telveza.vrhouse.measurement.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.OscCameraHost
import java.time.Duration

/** G2: on the camera's Wi-Fi the bind screen reads its serial, back on the office network binds it, then closes. */
@RunWith(RobolectricTestRunner::class)
class G2BindCameraTest {
    private val camera = OscCameraHost()

    @After
    fun tearDown() {
        camera.stop()
        AppTestSupport.stopBackend()
    }

    /** The phone moves to this Wi-Fi and Android says so. */
    private fun switchTo(ssid: String) {
        joinWifi(ssid)
        // Joining alone changes only the shadow's state; the screen learns of it through this
        // broadcast.
        AppTestSupport.app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    @Test
    fun theSerialReadOnCameraWifiIsBoundOnceBackOnline() {
        val agent = AppTestSupport.startBackend().account("agent")
        // The config must be on the account before signIn so the session carries these limits.
        agent.appConfig["cameraBind"] = mapOf("type" to "THETA", "bindLimit" to 2, "cameraBindLimit" to 2, "banDIYBind" to false)
        AppTestSupport.signIn()
        System.setProperty("capture.theta.host", camera.hostAndPort())
        val screen = AppTestSupport.launch("common/act/camera/bind").get() as BindCameraActivity
        val vm = screen.viewModel!!

        switchTo("THETAYN10010001.OSC")
        assertTrue(AppTestSupport.waitFor { vm.bindCameraState.value?.first == 1 })
        assertEquals(screen.getString(R.string.app_get_serial_num_success), vm.group1Tv2.get())
        // Dismisses the prompt that asks to switch to a network, so the next step is not blocked
        // behind it.
        tapText(screen, screen.getString(R.string.app_zhidaole)) // "now switch to a network"

        switchTo("Office")
        assertTrue(AppTestSupport.waitFor { vm.bindCameraState.value?.first == 2 })
        val bound = agent.cameras.single()
        assertEquals(listOf("10010001", "THETA"), listOf(bound["number"], bound["type"]))
        // Advances the main looper by 3 seconds of fake time so the screen's delayed close runs
        // before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(screen.isFinishing)
    }
}
