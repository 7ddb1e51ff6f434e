/*
 * Checks the AiJia pre-check path under Robolectric. The setup signs in, saves a house with one
 * floor, stores a pre-check count of 1 and joins the camera's Wi-Fi, then launches the pre-check
 * screen with the house and floor ids. The next started intent must open the JiaMai capture with
 * the same ids and the AiJia flag, and the pre-check screen must be finishing.
 */
package com.telveza.vrhouse.measurement.aijia

import com.ralmedex.stone.utils.SPUtil
import com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureActivity
import com.telveza.vrhouse.capture.joinWifi
import com.telveza.vrhouse.measurement.AppTestSupport
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** F1: on the camera's Wi-Fi the AiJia pre-check starts the JiaMai capture of the new house in AiJia mode. */
@RunWith(RobolectricTestRunner::class)
class F1AiJiaPreCheckTest {
    @After
    fun tearDown() = AppTestSupport.stopBackend()

    @Test
    fun cameraWifiStartsTheAiJiaCapture() {
        AppTestSupport.signIn()
        val house = PropertyDataUtil.createKFPropertyById("agent_new1", "1001", "1_1_1001", 90, "2026-12-15", false)
        val floor = house.createKFFloor("1")
        // The house is saved before the launch because the screen is handed only the house and
        // floor ids.
        PropertyDataUtil.savePropertyInfo(house.ID, house)
        SPUtil.putInt("preCheckCount", 1) // guide seen before
        joinWifi("THETAYN10010001.OSC")

        val precheck = AppTestSupport.launch("aijia/act/precheck", "houseId" to house.ID, "floorId" to floor.ID).get()
        // The intent of the next started activity; the !! fails the test at once if awaitStarted
        // returns null.
        val capture = AppTestSupport.awaitStarted()!!
        assertEquals(JiaMaiCaptureActivity::class.java.name, capture.component?.className)
        assertEquals(listOf(house.ID, floor.ID), listOf(capture.getStringExtra("propertyId"), capture.getStringExtra("floorId")))
        assertTrue(capture.getBooleanExtra("isAiJia", false))
        assertTrue(precheck.isFinishing)
    }
}
