/*
 * Checks the state that App's start leaves through AICaptureSDK.initKF: a data root path, a
 * started worker and one NetStateReceiver. It then runs a task through the worker and the SDK and
 * ends with unInit.
 */
package com.telveza.vrhouse.aicapture

import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker
import com.telveza.vrhouse.aicapture.util.NetStateReceiver
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class N1AICaptureSdkTest {

    @Test
    fun initKfStartsTheStoreCameraWifiWorkerAndNetReceiver() {
        val app = RuntimeEnvironment.getApplication()
        // App's start (SPUtil.init, then AICaptureSDK.initKF(app, true)) ran as Robolectric made it

        assertTrue(PropertyDataUtil.appFileRootPath.isNotEmpty())
        assertTrue(GyrosJavaWorker.isStarted())
        val receivers = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
        // The count must be exactly one, so a duplicate registration fails too.
        assertEquals(1, receivers.count { it is NetStateReceiver })

        // the worker writes the tasks it is given into the task file the SDK handed it
        val tasks = File(PropertyDataUtil.getTaskPath())
        // The task lands in the file at PropertyDataUtil.getTaskPath(); the house stays unfinished
        // until its tasks are removed through the SDK.
        GyrosJavaWorker.createTask("house-1", "p1.jpg", "客厅", "1", 1.48f, false, 0f, 0f, 0f, 0f, 0f,
            1f, 0, 0, com.telveza.vrhouse.aicapture.datamodel.XYZPoint(), com.telveza.vrhouse.aicapture.datamodel.XYZPoint(),
            0, 0, "agent", false, false)
        assertTrue(tasks.readText().contains("\"houseId\":\"house-1\""))
        assertFalse(GyrosJavaWorker.finished("house-1"))
        AICaptureSDK.removePropertyTasks("house-1")
        assertTrue(GyrosJavaWorker.finished("house-1"))

        AICaptureSDK.unInit(app)
        // After unInit, no receiver of that type may remain registered.
        assertEquals(0, shadowOf(app).registeredReceivers.count { it.broadcastReceiver is NetStateReceiver })
    }
}
