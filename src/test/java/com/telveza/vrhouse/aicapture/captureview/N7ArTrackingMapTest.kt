/*
 * Tests the AR tracking map. Moving the sensor pose along x adds waypoints on floor 1. A kept shot
 * is placed at the last waypoint's x and z. A tracking failure shows a warning message that clears
 * to empty when tracking returns to NONE.
 */
package com.telveza.vrhouse.aicapture.captureview

import com.google.ar.core.Pose
import com.google.ar.core.TrackingFailureReason
import com.telveza.vrhouse.aicapture.datamodel.WayPointInfo
import com.telveza.vrhouse.capture.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class N7ArTrackingMapTest {
    private val session = CaptureSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun walkingDrawsThePathShotsSitOnItTrackingTroubleIsShown() {
        val activity = session.start()
        val vm = activity.ownViewModel
        val ar = activity.mBinding!!.gyrosSceneView.session!!
        val map = vm.mapCoreManager!!
        // Each move waits until the waypoint count grows past its value before the move, so both
        // positions are on the path before the shot.
        for (x in listOf(0.5f, 1.0f)) {
            ar.setSensorPose(Pose(floatArrayOf(x, 0f, 0f), floatArrayOf(0f, 0f, 0f, 1f)))
            val n = map.wayPointCount()
            waitFor { map.wayPointCount() > n }
        }
        session.shoot("客厅"); session.keep()
        val end = map.wayPointsOf("1").last().position
        val point = vm.mapPointList.single().position
        assertEquals(listOf(end.x, end.z), listOf(point.x, point.z))

        ar.setTrackingFailureReason(TrackingFailureReason.EXCESSIVE_MOTION)
        waitFor { activity.currentCaptureMessage.get() == "请勿快速移动" }
        ar.setTrackingFailureReason(TrackingFailureReason.NONE)
        waitFor { activity.currentCaptureMessage.get() == "" }
    }
}

/**
 * Fills a new list through getWayPoints for the given floor and returns it; wayPointCount always
 * reads floor 1.
 */
private fun com.telveza.vrhouse.aicapture.kfaiprocess.MapCoreManager.wayPointsOf(floor: String) =
    arrayListOf<WayPointInfo>().also { getWayPoints(it, floor) }

private fun com.telveza.vrhouse.aicapture.kfaiprocess.MapCoreManager.wayPointCount() = wayPointsOf("1").size
