/*
 * Follows one kept shot from the capture screen to the stored house. The capture session starts
 * the screen, then shoots and keeps a shot in room "客厅". The test then checks the task file, the
 * worker's pause state, the build callback, the stored gyro data and the floor plan task file.
 */
package com.telveza.vrhouse.aicapture

import com.telveza.vrhouse.aicapture.captureview.CaptureSession
import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker
import com.telveza.vrhouse.aicapture.util.JniCallBackUtils
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class K4WorkerTaskFlowTest {
    private val session = CaptureSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun keptShotBecomesAWorkerTaskAndTheBuiltPointUpdatesTheHouse() {
        val activity = session.start()
        assertTrue(GyrosJavaWorker.paused()) // the worker holds off while capturing
        session.shoot("客厅"); session.keep()
        val image = activity.ownViewModel.currentPoint.fileName
        val tasks = File(PropertyDataUtil.getTaskPath()).readText()
        // The task JSON must carry the house, the image file the view model recorded, the room and
        // floor "1".
        assertTrue(tasks, tasks.contains("\"houseId\":\"house_0001\",\"imageName\":\"$image\",\"roomName\":\"客厅\",\"floorName\":\"1\""))
        activity.finish()
        // After the screen is torn down through pause, stop and destroy, the worker is expected to
        // be running again.
        session.controller.pause().stop().destroy()
        assertFalse(GyrosJavaWorker.paused())

        // the worker's callback once the point is built (the last one of the house)
        val built = mutableListOf<Pair<String, Boolean>>()
        JniCallBackUtils.buildingListener = object : JniCallBackUtils.BuildingListener {
            override fun onBuildSuccess(propertyId: String, isLastPoint: Boolean) { built += propertyId to isLastPoint }
        }
        // Only the third, fourth and last numbers are checked, as pitch, roll and heading; this
        // house's single point is reported as the last one.
        JniCallBackUtils.checkAndShowFootPrintCloud("house_0001", image, 2.5f, -1.5f, 31.2f, 121.5f, 90f)
        assertEquals(listOf("house_0001" to true), built)
        val gyro = PropertyDataUtil.readProperty("house_0001")!!.floors[0].rooms[0].panoramaImages[0].gyroInfoSource
        assertEquals(listOf("2.5", "-1.5", "90.0"), listOf(gyro.pitch, gyro.roll, gyro.Heading))
        assertTrue(File(PropertyDataUtil.getFloorPlanTaskPath()).readText().contains("house_0001"))
    }
}
