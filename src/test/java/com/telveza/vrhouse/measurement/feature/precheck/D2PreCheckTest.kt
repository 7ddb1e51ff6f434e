/*
 * Drives PreCheckActivity from launch to PropertyCaptureActivity. The first test seeds a house, a
 * gyroscope, a starting Wi-Fi and preference flags for a first run. It then steps the screen with
 * simulated time, still gyroscope readings and taps, and checks the extras passed to the capture.
 * The second test repeats the start once for each camera SSID and records which brands the
 * account's appConfig refuses. In both tests the backend account is edited before signIn.
 */
package com.telveza.vrhouse.measurement.feature.precheck

import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.wifi.WifiManager
import android.view.View
import com.telveza.vrhouse.aicapture.captureview.idle
import com.telveza.vrhouse.aicapture.captureview.standard.PropertyCaptureActivity
import com.telveza.vrhouse.aicapture.captureview.tap
import com.telveza.vrhouse.capture.joinWifi
import com.telveza.vrhouse.measurement.AppTestSupport
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.utils.putInSp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import java.util.UUID

/** D2: a first run walks the guide, waits for the phone to be still, joins the passed camera Wi-Fi and opens the capture. */
@RunWith(RobolectricTestRunner::class)
class D2PreCheckTest {
    /**
     * The same application instance is used for system services and for string lookups.
     */
    private val app = AppTestSupport.app

    @After
    fun tearDown() = AppTestSupport.stopBackend()

    @Test
    fun firstRunGuidesThenOpensTheCaptureOnTheJoinedCameraWifi() {
        // account returns the backend's record for agent, and the lines below edit it in place.
        val agent = AppTestSupport.startBackend().account("agent")
        // These bind settings let the account use THETA cameras; the camera entry on the next line
        // supplies the number expected in the capture extras.
        agent.appConfig["cameraBind"] = mapOf("type" to "THETA", "bindLimit" to 2, "cameraBindLimit" to 2, "banDIYBind" to false)
        agent.cameras.add(mutableMapOf<String, Any>("number" to "10010001", "type" to "THETA"))
        AppTestSupport.signIn()
        // the house as D1 makes it
        val house = PropertyDataUtil.createKFPropertyById("agent_${UUID.randomUUID()}", "Hall", "", 90, "2026-12-15 10:00:00", false)!!
        // A floor named 1, as D1 creates; its ID goes to the screen and must come back in the
        // capture extras.
        val floor = house.createKFFloor("1")
        // Saves the house under house.ID on the phone before the screen starts.
        PropertyDataUtil.savePropertyInfo(house.ID, house)
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        // The gyroscope is added to the shadow SensorManager, so events sent through sensors reach
        // the screen's listener.
        val gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE).also { sensors.addSensor(it) }
        // Starts on an office network, so the camera network must be joined later.
        joinWifi("Office")
        putInSp(0, "preCheckCount") // a first run, with the lens check on
        true.putInSp("checkPhoneBlock")

        // The camera number 10010001 appears both in the SSID and in the password passed to the
        // screen.
        val ssid = "THETAYN10010001.OSC"
        val screen = AppTestSupport.launch("common/act/precheck", "houseId" to house.ID, "floorId" to floor.ID,
            "ssid" to ssid, "pass" to "10010001").get() as PreCheckActivity
        val vm = screen.viewModel!!
        val view = screen.binding!!
        // Sends one gyroscope event with all three rates at zero, which the test treats as the
        // phone being still.
        val still = { sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(gyroscope, FloatArray(3)).build()) }

        // step 1: first guide text, then its video
        assertEquals(app.getString(R.string.app_install_guide_1), view.tvContent.text.toString())
        // Advances 500 ms, so the guide has moved from its text to its video.
        idle(500)
        // The uri ends in a resource id. Parsing the last path segment and resolving its name
        // checks that the resource is raw/install_guide_two.
        assertEquals("raw/install_guide_two", app.resources.getResourceName(vm.uri.get()!!.substringAfterLast('/').toInt()).substringAfter(':'))
        // the camera's network is asked for with the passed password; the phone joins it
        val asked = app.getSystemService(WifiManager::class.java).configuredNetworks.single()
        // WifiConfiguration stores the SSID and the key in double quotes, so both expected values
        // are quoted.
        assertEquals(listOf("\"$ssid\"", "\"10010001\""), listOf(asked.SSID, asked.preSharedKey))
        joinWifi(ssid)

        still()
        tap(view.btnNext)
        // The first Next, after a still reading, moves uiStatus to 2.
        assertEquals(2, vm.uiStatus.get())
        // 3100 ms covers the 3 s hold with a margin, and a fresh still reading follows before
        // Next.
        idle(3100)
        still() // held still for 3 s
        tap(view.btnNext)
        // the lens check shows the phone's photo; the agent skips it
        assertEquals(6, vm.uiStatus.get())
        // uiStatus 6 is the lens check, where the skip button must be visible.
        assertEquals(View.VISIBLE, view.btnSkip.visibility)
        tap(view.btnSkip)

        // awaitStarted returns null if no capture starts, and the !! then fails the test.
        val capture = AppTestSupport.awaitStarted()!!
        assertEquals(PropertyCaptureActivity::class.java.name, capture.component?.className)
        val extras = listOf("propertyId", "floorId", "userName", "pictureCheck", "userBoundCameraList", "isMultiFloor", "roomTypesJson")
            .map { capture.getStringExtra(it) }
        // The extras are all strings. The bound camera list is JSON of pairs, with first the
        // number and second the type, and roomTypesJson is empty.
        assertEquals(listOf(house.ID, floor.ID, "agent", "true", """[{"first":"10010001","second":"THETA"}]""", "true", ""), extras)
        // The pre-check closes itself once the capture has started.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theBrandLimitRefusesOneX2AndOneRsAndTheAccountsBrandsButNotTheOneItMayOnlyUse() {
        val agent = AppTestSupport.startBackend().account("agent")
        agent.appConfig["limitCameraBrand"] = "ONE X"
        agent.appConfig["onlyUseCameraBrand"] = "ONE RS"
        AppTestSupport.signIn()
        // The phone-block check is off here, unlike in the first test.
        false.putInSp("checkPhoneBlock")
        val started = listOf("ONE X2 1A2B.OSC", "ONE X 1A2B.OSC", "ONE RS 1A2B.OSC", "THETAYN10010001.OSC").map { ssid ->
            joinWifi(ssid)
            // preCheckCount is reset to 0 for each SSID, so every launch starts as a first run.
            putInSp(0, "preCheckCount")
            val screen = AppTestSupport.launch("common/act/precheck", "houseId" to "agent_h", "floorId" to "f1").get() as PreCheckActivity
            repeat(3) { tap(screen.binding!!.btnNext) } // guide, then the phone-on-tripod prompt
            // nextStarted gives null when no activity was started, which the test takes as a
            // refused brand.
            val next = AppTestSupport.nextStarted()
            val refused = screen.supportFragmentManager.fragments.filterIsInstance<MiddleDialog>().map { it.title.get() }
            // A refused SSID must show exactly one MiddleDialog titled with the limit error; an
            // allowed one shows none.
            assertEquals(if (next == null) listOf(app.getString(R.string.app_camera_limit_error)) else emptyList<String>(), refused)
            // Each SSID maps to whether a capture started.
            next != null
        }
        // Traced result: ONE X2 and ONE X are refused, while ONE RS and THETA both start the
        // capture.
        assertEquals(listOf(false, false, true, true), started)
    }
}
