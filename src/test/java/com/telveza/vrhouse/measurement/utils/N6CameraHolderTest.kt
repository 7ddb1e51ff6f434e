/*
 * Exercises CameraHolder's shared camera connection against an OscCameraHost listening on a local
 * port. Its address is passed through the capture.insta.host property before each test. Recorder
 * listeners log each callback as text, and for errors and upgrades they add the holder's status at
 * that moment. Each test joins a Wi-Fi by SSID before calling connectCamera, because on other
 * networks nothing connects. The tests then call getCameraInfo or updateFirmware and check
 * currentStatus between the steps.
 */
package com.telveza.vrhouse.measurement.utils

import com.telveza.vrhouse.capture.joinWifi
import com.telveza.vrhouse.capture.others.CameraInfoModel
import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.capture.waitFor
import com.telveza.vrhouse.measurement.utils.CameraHolder.CameraStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.OscCameraHost
import java.io.File
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class N6CameraHolderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val camera = OscCameraHost().apply { pollsPerCapture = 0 }

    private class Recorder : CameraHolder.StateListener() {
        /**
         * Callbacks may arrive on other threads, so the list is synchronized and has() holds its
         * lock while scanning, as iterating a synchronizedList requires.
         */
        val events: MutableList<String> = Collections.synchronizedList(mutableListOf())
        fun has(e: String) = synchronized(events) { events.any { it.startsWith(e) } }
        override fun onConnectSuccess() { events += "connected" }
        override fun onGetCameraInfo(cameraInfoModel: CameraInfoModel?) { events += "info ${cameraInfoModel!!.ssNum}" }
        /**
         * Records the holder's status at the moment of the error, which shows whether the
         * connection was still marked as connected.
         */
        override fun onError(cee: CaptureErrorEnum?, msg: String) { events += "error $cee ${CameraHolder.currentStatus.javaClass.simpleName}" }
        override fun onUpgradeProgress(progress: Int) { events += "progress $progress" }
        override fun onUpgradeSuccess() { events += "upgraded ${CameraHolder.currentStatus.javaClass.simpleName}" }
    }

    @Before
    fun setUp() {
        System.setProperty("capture.insta.host", camera.hostAndPort())
        WifiUtil.init(app)
    }

    @After
    fun tearDown() = camera.stop()

    @Test
    fun oneConnectionServesInfoAndFirmwareUntilTheUpgradeEnds() {
        joinWifi("ONE X2 1A2B.OSC")
        val settings = Recorder()
        CameraHolder.connectCamera(settings)
        waitFor { settings.has("connected") }
        assertEquals(CameraStatus.CONNECTED, CameraHolder.currentStatus)

        // a second screen is told at once, on the same connection
        val firmware = Recorder()
        // A second connectCamera on a live connection calls onConnectSuccess before it returns, so
        // the events can be checked without waiting.
        CameraHolder.connectCamera(firmware)
        assertEquals(listOf("connected"), firmware.events)
        // getCameraInfo takes no listener; the test expects the info to reach firmware, the
        // listener connected last.
        CameraHolder.getCameraInfo()
        waitFor { firmware.has("info") }
        assertEquals("info 10010001", firmware.events.last())

        // A 20000-byte file is sent, updateFirmware switches the status to UPGRADE before it
        // returns, and the camera counts the bytes it receives.
        val bin = File(app.filesDir, "fw.bin").apply { writeBytes(ByteArray(20000)) }
        CameraHolder.updateFirmware(bin.path)
        assertEquals(CameraStatus.UPGRADE, CameraHolder.currentStatus)
        // Called again with the same listener during the upgrade; that listener must then see
        // progress 100 and the success callback.
        CameraHolder.connectCamera(firmware)
        waitFor { firmware.has("upgraded") }
        // By the time onUpgradeSuccess runs, the status is already back to WAITING.
        assertEquals("upgraded WAITING", firmware.events.last())
        assert(firmware.has("progress 100"))
        assertEquals(20000, camera.firmwareBytes)
    }

    @Test
    fun offCameraWifiNothingConnectsAndAnErrorDropsTheConnection() {
        // On a non-camera Wi-Fi, connectCamera stays WAITING and calls no listener.
        joinWifi("Office")
        val listener = Recorder()
        CameraHolder.connectCamera(listener)
        assertEquals(CameraStatus.WAITING, CameraHolder.currentStatus)
        assertEquals(emptyList<String>(), listener.events)

        joinWifi("ONE R 1A2B.OSC")
        CameraHolder.connectCamera(listener)
        waitFor { listener.has("connected") }
        // Stopping the camera makes the info request fail. onError sees CAMERA_INFO_ERROR while
        // the status is still CONNECTED, and the holder then falls back to WAITING.
        camera.stop()
        CameraHolder.getCameraInfo()
        waitFor { listener.has("error") }
        assertEquals(CameraStatus.WAITING, CameraHolder.currentStatus)
        assertEquals("error CAMERA_INFO_ERROR CONNECTED", listener.events.last())
    }
}
