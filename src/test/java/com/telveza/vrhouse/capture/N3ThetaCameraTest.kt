/*
 * Drives a Theta camera through CameraDelegate against the local OSC camera host. It covers
 * connecting, reading camera info, MJPEG preview into a ThetaMjpegView, and a capture saved to a
 * given path. setUp points capture.theta.host at the host and joins a Theta SSID before any
 * delegate call. Results arrive later on the RecordingListener, so each step waits for its event
 * before the next call. The second test checks that capture and connection failures reach the
 * listener as error events.
 */
package com.telveza.vrhouse.capture

import android.graphics.Bitmap
import com.telveza.vrhouse.capture.others.CameraTrackListener
import com.telveza.vrhouse.capture.theta.ThetaMjpegView
import com.telveza.vrhouse.capture.utils.WifiUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.OscCameraHost
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class N3ThetaCameraTest {
    private val app = RuntimeEnvironment.getApplication()
    private val camera = OscCameraHost()
    private val listener = RecordingListener()
    /**
     * Built directly rather than through CaptureSDK.obtainDelegate; JUnit creates new fields for
     * each test.
     */
    private val delegate = CameraDelegate(listener)
    private val view = ThetaMjpegView(app)

    @Before
    fun setUp() {
        System.setProperty("capture.theta.host", camera.hostAndPort())
        WifiUtil.init(app)
        joinWifi("THETAYN10010001.OSC")
    }

    @After
    fun tearDown() = camera.stop()

    @Test
    fun connectsShowsInfoAndPreviewAndShootsAPanoramaFile() {
        delegate.connectThetaCamera(view)
        waitFor { listener.has("connected") }
        delegate.getCameraInfo()
        waitFor { listener.info != null }
        val info = listener.info!!
        assertEquals(listOf("10010001", "1.60.1"), listOf(info.ssNum, info.firmwareVersion))
        assertEquals(listOf(80, 25, 5100), listOf(info.batteryPercent, info.freeStoragePercent, info.colorTemperature))

        val frames = AtomicInteger()
        // The surface callback is invoked by hand, because the view is not attached to any window
        // here.
        view.surfaceCreated(view.holder)
        // Only non-null bitmaps are counted. The listener is registered before startPreview, so
        // the first frames are counted too.
        delegate.registerTrackListener(object : CameraTrackListener {
            override fun onReceiveBitmap(bitmap: Bitmap?) { if (bitmap != null) frames.incrementAndGet() }
        })
        delegate.startPreview()
        // At least three frames show that a stream arrives, not just one image.
        waitFor { frames.get() >= 3 }
        assert(listener.has("preview"))
        // Preview is stopped before the photo is taken.
        delegate.stopPreview()

        // The PanoramaImages directory is created first, because takePhoto is only given the file
        // path.
        val photo = File(app.filesDir, "PanoramaImages/room1.jpg").apply { parentFile!!.mkdirs() }
        delegate.takePhoto(photo.path)
        waitFor { listener.has("state CAMERA_CAPTURE_FINISH") }
        val image = ImageIO.read(photo)
        // The saved photo must decode as a 1024×512 image.
        assertEquals(listOf(1024, 512), listOf(image.width, image.height))
        assert(listener.has("state CAMERA_CAPTURE_PROCESS 100"))
    }

    @Test
    fun oscErrorsReachTheListener() {
        delegate.connectThetaCamera(view)
        waitFor { listener.has("connected") }
        // Only the next capture fails, so the error must come from this takePhoto.
        camera.failNextCapture = true
        delegate.takePhoto(File(app.filesDir, "a.jpg").path)
        waitFor { listener.has("error CAMERA_PROCESS_ERROR 处理图片失败") }

        // Once the host is stopped nothing answers, so connecting again must report
        // CAMERA_CONNECT_ERROR. tearDown then calls stop a second time.
        camera.stop()
        delegate.connectThetaCamera(view)
        waitFor { listener.has("error CAMERA_CONNECT_ERROR 相机连接失败") }
    }
}
