/*
 * Covers leaving the capture screen. Completing after one kept room finishes the activity and
 * starts a VIEW intent for the supplementary page of house_0001. Once the activity is destroyed,
 * the stored task state reaches 10002 with the room still stored. Exiting instead finishes the
 * activity and leaves readProperty returning null for the house.
 */
package com.telveza.vrhouse.aicapture.captureview

import android.content.Intent
import com.coorchice.library.SuperTextView
import com.telveza.vrhouse.capture.waitFor
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class E8FinishOrAbandonTest {
    private val session = CaptureSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun completeSavesTheHouseWaitingUploadAndOpensTheEditor() {
        val activity = session.start()
        session.shoot("客厅"); session.keep()
        // The main panel must hold exactly one SuperTextView, which is tapped to complete;
        // single() throws if there are none or several.
        tap(session.main.root.allViews().filterIsInstance<SuperTextView>().single())
        tapText(activity, "确定")
        assertTrue(activity.isFinishing)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("kf://common/supplementary?propertyId=house_0001&add_take=true&loadLocal=true", next.dataString)
        // The activity is driven through pause, stop and destroy before the task state is awaited,
        // so the state is checked only after destruction.
        session.controller.pause().stop().destroy()
        waitFor { session.stored().taskState == 10002 }
        assertEquals(listOf("客厅"), session.stored().floors[0].rooms.map { it.name })
    }

    @Test
    fun exitDiscardsTheHouse() {
        val activity = session.start()
        activity.exitAction.execute() // no view of the given layouts is bound to it
        tapText(activity, "退出")
        assertTrue(activity.isFinishing)
        assertNull(PropertyDataUtil.readProperty(session.house.ID))
    }
}
