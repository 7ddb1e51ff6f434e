/*
 * Tests the shutter flow. Pressing the shutter with no room chosen opens a room picker. A second
 * press shows a countdown starting at 5, and the shot then lands as a file under the house's
 * panorama folder. The second test moves the AR sensor pose down by one metre. Now the shutter
 * asks a floor-change question first, and answering that the user is on the stairs switches the
 * room to 楼梯 and starts the countdown.
 */
package com.telveza.vrhouse.aicapture.captureview

import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.google.ar.core.Pose
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class E2ShootTest {
    private val session = CaptureSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun shutterWithoutARoomAsksForOneThenCountsDownAndShoots() {
        val activity = session.start()
        tap(session.main.captureTakeBtn)
        assertTrue(dialogTexts(activity).contains("客厅"))
        tapText(activity, "客厅")
        tap(session.main.captureTakeBtn)
        assertEquals("5", activity.countDownTV.get())
        idle(7000)
        com.telveza.vrhouse.capture.waitFor { activity.ownViewModel.checkPicEvent.value != null }
        val file = File(PropertyDataUtil.getPanoramaImagesPath(session.house.ID) + activity.ownViewModel.currentPoint.fileName)
        // The file name must be exactly fourteen digits followed by .jpg, and the saved image must
        // read back 1024 pixels wide.
        assertTrue(activity.ownViewModel.currentPoint.fileName.matches(Regex("\\d{14}\\.jpg")))
        assertEquals(1024, ImageIO.read(file).width)
        assertEquals("客厅", activity.ownViewModel.currentRoom.name)
    }

    @Test
    fun climbingOverHalfAMetreAsksWhetherOnTheStairs() {
        val activity = session.start()
        val ar = activity.mBinding!!.gyrosSceneView.session!!
        // This pose is a y translation of -1 with the identity rotation. The wait below needs the
        // tracked y position to exceed 0.5 in magnitude, which is the climb this test's name
        // refers to.
        ar.setSensorPose(Pose(floatArrayOf(0f, -1f, 0f), floatArrayOf(0f, 0f, 0f, 1f)))
        com.telveza.vrhouse.capture.waitFor { abs(activity.ownViewModel.trackerInfo.cameraInfo._pos_y) > 0.5 }
        tap(session.main.captureTakeBtn)
        tapText(activity, "客厅")
        tap(session.main.captureTakeBtn)
        assertTrue(dialogTexts(activity).contains("更换楼层后将在新楼层拍摄"))
        assertEquals("", activity.countDownTV.get())
        tapText(activity, "在楼梯上")
        assertEquals(listOf("楼梯", "5"), listOf(activity.currentRoomName.get(), activity.countDownTV.get()))
    }
}
