package com.telveza.vrhouse.capture

import android.graphics.Bitmap
import android.os.Environment
import com.bralelor.camera.library.cameramanager.HZCameraEnv
import com.telveza.vrhouse.capture.others.CameraTrackListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class N5XiXunCameraTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun setsUpTheCameraPreviewsAndStitchesThePanorama() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 2_000_000, 1_000_000, 1_000_000)
        joinWifi("123KF-0042")
        CaptureSDK.initCaptureSDK(app)
        val listener = RecordingListener()
        val delegate = CaptureSDK.obtainDelegate(listener)
        delegate.connectXiXunCamera(app)
        waitFor { listener.has("connected") }
        delegate.getCameraInfo()
        waitFor { listener.info != null }
        assertEquals(listOf("YW123KF0042", "2.3.1", 80), listener.info!!.let { listOf(it.ssNum, it.firmwareVersion, it.batteryPercent) })

        val frames = AtomicInteger()
        delegate.registerTrackListener(object : CameraTrackListener {
            override fun onReceiveBitmap(bitmap: Bitmap?) { if (bitmap != null) frames.incrementAndGet() }
        })
        delegate.startPreview()
        waitFor { frames.get() >= 2 }
        delegate.stopPreview()

        val pano = File(app.filesDir, "PanoramaImages/room1.jpg").apply { parentFile!!.mkdirs() }
        delegate.takePhoto(pano.path)
        waitFor(30000) { listener.has("state CAMERA_CAPTURE_FINISH") || listener.has("error") }
        assertTrue(listener.events.toString(), listener.has("state CAMERA_CAPTURE_FINISH"))
        assertEquals(listOf(2000, 1000), ImageIO.read(pano).let { listOf(it.width, it.height) })
        delegate.disConnectCamera()
    }

    @Test
    fun setsUpTheCameraOnAPhoneThatWritesDecimalsWithAComma() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            ShadowStatFs.registerStats(Environment.getDataDirectory(), 2_000_000, 1_000_000, 1_000_000)
            joinWifi("123KF-0042")
            CaptureSDK.initCaptureSDK(app)
            // set up on this phone again, whichever case ran first
            HZCameraEnv.deleteCamera("123KF-0042")
            val listener = RecordingListener()
            CaptureSDK.obtainDelegate(listener).connectXiXunCamera(app)
            waitFor { listener.has("connected") || listener.has("error") }
            assertTrue(listener.events.toString(), listener.has("connected"))
        } finally {
            Locale.setDefault(locale)
        }
    }
}
