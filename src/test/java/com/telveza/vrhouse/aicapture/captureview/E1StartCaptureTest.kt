/*
 * Robolectric tests for starting a capture. The first test checks the state the activity exposes
 * right after session.start(): the capture mode, floor name, capture message and built-in rooms.
 * The second test moves the phone onto another Wi-Fi network and broadcasts a connectivity change.
 * It then expects a restart-camera dialog whose cancel button finishes the activity and leaves the
 * stored task state at 9000.
 */
package com.telveza.vrhouse.aicapture.captureview

import com.telveza.vrhouse.aicapture.capturemode.AoranCaptureMode
import android.content.Intent
import com.telveza.vrhouse.capture.joinWifi
import com.telveza.vrhouse.capture.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class E1StartCaptureTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own session,
     * and tearDown stops it afterwards.
     */
    private val session = CaptureSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun opensTheArMapConnectsTheCameraAndOffersTheBuiltInRooms() {
        val activity = session.start()
        assertTrue(activity.ownViewModel.captureMode is AoranCaptureMode)
        assertEquals("1st", activity.currentFloorName.get())
        assertEquals("现在可以拍摄了", activity.currentCaptureMessage.get())
        assertTrue(activity.roomMap.keys.containsAll(listOf("客厅", "主卧", "过道")))
        assertEquals("1st", session.main.currentFloor.text.toString())
    }

    @Test
    fun leavingTheCameraWifiOffersARestartCancelEndsTheCapture() {
        val activity = session.start()
        joinWifi("Office")
        activity.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        waitFor { dialogTexts(activity).contains("相机已断开，请重启相机") } // checked again after 2 s
        tapText(activity, "取消拍摄")
        assertTrue(activity.isFinishing)
        assertEquals(9000, session.stored().taskState)
    }
}
