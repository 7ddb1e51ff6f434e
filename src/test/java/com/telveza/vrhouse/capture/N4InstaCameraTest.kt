/*
 * Drives an Insta camera (SSID "ONE X2 1A2B.OSC") through CameraDelegate against the local host,
 * addressed by capture.insta.host. The steps are connect, camera info, preview into an
 * InstaMjpegView, two kinds of capture, and a firmware upload. Each step waits for its listener
 * event before the next call, because results arrive asynchronously. The last capture, the
 * firmware upload and the disconnect reuse the connection made at the start.
 */
package com.telveza.vrhouse.capture

import com.telveza.vrhouse.capture.insta.InstaMjpegView
import com.telveza.vrhouse.capture.others.CameraFirmwareListener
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
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class N4InstaCameraTest {
    private val app = RuntimeEnvironment.getApplication()
    private val camera = OscCameraHost().apply { pollsPerCapture = 0 }

    @After
    fun tearDown() = camera.stop()

    @Test
    fun connectsThroughTheSdkPreviewsShootsAndUpdatesFirmware() {
        System.setProperty("capture.insta.host", camera.hostAndPort())
        WifiUtil.init(app)
        joinWifi("ONE X2 1A2B.OSC")
        val listener = RecordingListener()
        val delegate = CameraDelegate(listener)
        val view = InstaMjpegView(app)
        delegate.connectInstaCamera(view)
        waitFor { listener.has("connected") }
        delegate.getCameraInfo()
        waitFor { listener.info != null }
        // 2048f is a Float and the other two are Int, so the list equality also requires
        // freeStorageUnitM to be a Float.
        assertEquals(listOf(80, 25, 2048f), listOf(listener.info!!.batteryPercent, listener.info!!.freeStoragePercent, listener.info!!.freeStorageUnitM))

        delegate.startPreview()
        waitFor { listener.has("preview") }
        assertTrue(view.isPlaying)

        val pano = File(app.filesDir, "PanoramaImages/room1.jpg").apply { parentFile!!.mkdirs() }
        // With both flags true, the result is one 1024×512 panorama at the given path.
        delegate.takePhoto(pano.path, true, true)
        waitFor { listener.has("state CAMERA_CAPTURE_FINISH") }
        assertEquals(listOf(1024, 512), ImageIO.read(pano).let { listOf(it.width, it.height) })

        // Cleared so the next wait cannot match the first capture's finish event.
        listener.events.clear()
        val room2 = File(pano.parentFile, "room2.jpg")
        delegate.takePhoto(room2.path, true, false)
        waitFor { listener.has("state CAMERA_CAPTURE_FINISH") }
        val group = File(app.filesDir, "HDRFisheyeImages/room2").list()!!.sorted()
        assertEquals(listOf("1.jpg", "2.jpg", "3.jpg"), group)
        assertTrue(room2.length() > 0)

        // 20000 bytes, so the byte count the host received can be checked exactly.
        val firmware = File(app.filesDir, "fw.bin").apply { writeBytes(ByteArray(20000) { it.toByte() }) }
        val upgrade = mutableListOf<String>()
        delegate.updateFirmware(firmware.path, object : CameraFirmwareListener {
            override fun onUpgradeCancel() { upgrade += "cancel" }
            override fun onUpgradeSuccess() { upgrade += "success" }
            override fun onUpgradeFail(errCode: Int, msg: String) { upgrade += "fail $errCode" }
            override fun onUpgradeProgress(progress: Int) { upgrade += "$progress" }
        })
        // Waits until the last recorded callback is a success; progress values are stored as plain
        // numbers.
        waitFor { upgrade.isNotEmpty() && upgrade.last() == "success" }
        // The upload must end with progress 100 followed by success.
        assertEquals(listOf("100", "success"), upgrade.takeLast(2))
        assertEquals(20000, camera.firmwareBytes)
        delegate.disConnectCamera()
    }
}
