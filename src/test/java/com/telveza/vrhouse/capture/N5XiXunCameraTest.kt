/*
 * Runs a XiXun camera (SSID "123KF-0042") through CaptureSDK: set up, connect, read info, preview
 * frames and shoot a panorama. A second shot keeps its raw file, which a saved property model
 * links for Create8KUtil to stitch. ShadowStatFs gives the data directory a size before each
 * setup. The second test deletes the camera from HZCameraEnv and sets it up again under a locale
 * that writes decimals with a comma. It restores the default locale afterwards.
 */
package com.telveza.vrhouse.capture

import android.graphics.Bitmap
import android.os.Environment
import com.bralelor.camera.library.cameramanager.HZCameraEnv
import com.telveza.vrhouse.aicapture.util.Create8KUtil
import com.telveza.vrhouse.capture.others.CameraTrackListener
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.model.CapturePointModel
import com.telveza.vrhouse.propertydatamodel.model.RoomModel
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
        // StatFs queries on the data directory then report 1,000,000 free and available blocks out
        // of 2,000,000.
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
        // Waits up to 30 s but also stops on an error event, so the next assertion prints the
        // events instead of just timing out.
        waitFor(30000) { listener.has("state CAMERA_CAPTURE_FINISH") || listener.has("error") }
        assertTrue(listener.events.toString(), listener.has("state CAMERA_CAPTURE_FINISH"))
        // The stitched panorama must decode as 2000×1000.
        assertEquals(listOf(2000, 1000), ImageIO.read(pano).let { listOf(it.width, it.height) })

        // a 2K shot keeps its raw photo; at upload it is stitched in 8K, and its point is kept as done
        listener.events.clear()
        delegate.takePhoto(pano.path, false)
        waitFor(30000) { listener.has("state CAMERA_CAPTURE_FINISH") || listener.has("error") }
        // The raw path is taken as the text after the last space of the finish event, so a path
        // containing a space would be cut short.
        val raw = listener.events.first { it.startsWith("state CAMERA_CAPTURE_FINISH") }.substringAfterLast(' ')
        // Initialised before the property is created, read or saved.
        PropertyDataUtil.init(app)
        val house = PropertyDataUtil.createKFPropertyById("agent_8k01", "Oak Row", "C-8K", 90, "2026-12-17", true)!!
        house.createKFFloor("1F").rooms.add(RoomModel().apply {
            ID = "r1"
            // The capture point links the raw file and the camera id, which the 8K step reads for
            // this house.
            panoramaImages.add(CapturePointModel().apply { fileName = "IMG_1.jpg"; xixunImagePath = raw; xixunCameraId = "123KF-0042" })
        })
        // Saved before stitching, because create8KforXiXun is given only the house ID.
        PropertyDataUtil.savePropertyInfo(house.ID, house)
        val reported = AtomicInteger()
        Create8KUtil.create8KforXiXun(house.ID, object : Create8KUtil.Create8KListener {
            override fun onCreate8KProgress(progress: Int) = reported.set(progress)
        })
        // Waits up to 30 s for the listener to report progress 100.
        waitFor(30000) { reported.get() >= 100 }
        assertEquals(100, reported.get())
        // readProperty loads the stored copy, so this checks what the 8K step saved, not the
        // in-memory house.
        assertEquals("", PropertyDataUtil.readProperty(house.ID)!!.floors[0].rooms[0].panoramaImages[0].xixunCameraId)
        delegate.disConnectCamera()
    }

    @Test
    fun setsUpTheCameraOnAPhoneThatWritesDecimalsWithAComma() {
        val locale = Locale.getDefault()
        // This changes the default locale for the whole JVM, so the finally block puts the old one
        // back.
        Locale.setDefault(Locale.GERMANY)
        try {
            ShadowStatFs.registerStats(Environment.getDataDirectory(), 2_000_000, 1_000_000, 1_000_000)
            joinWifi("123KF-0042")
            CaptureSDK.initCaptureSDK(app)
            // set up on this phone again, whichever case ran first
            HZCameraEnv.deleteCamera("123KF-0042")
            val listener = RecordingListener()
            CaptureSDK.obtainDelegate(listener).connectXiXunCamera(app)
            // Stops waiting on an error too, so a failed setup shows its events in the assertion
            // message.
            waitFor { listener.has("connected") || listener.has("error") }
            assertTrue(listener.events.toString(), listener.has("connected"))
        } finally {
            Locale.setDefault(locale)
        }
    }
}
