package com.telveza.vrhouse.aicapture.captureview

import android.content.Intent
import com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureActivity
import com.telveza.vrhouse.capture.waitFor
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Shoots and keeps one panorama on the JiaMai screen, the way every JiaMai/AiJia test starts. */
fun CaptureSession.shootJiaMai(activity: JiaMaiCaptureActivity, room: String) {
    val main = activity.mBinding!!.captureJiamaiMain
    tap(main.captureTakeBtn)
    tapText(activity, room)
    // Event values are saved before each action, so the waits below detect a new event by
    // reference identity rather than by content.
    val shot = activity.ownViewModel.checkPicEvent.value
    tap(main.captureTakeBtn)
    assertEquals("5", activity.countDownTV.get()) // 6 s in AiJia mode
    idle(7000)
    waitFor { activity.ownViewModel.checkPicEvent.value !== shot }
    idle()
    // The keep button is pressed only after more than two seconds have passed since
    // confirmOrDeleteTime.
    waitFor { System.currentTimeMillis() - activity.confirmOrDeleteTime > 2000 }
    val kept = activity.ownViewModel.completeCaptureEvent.value
    tap(activity.mBinding!!.captureJiamaiView.dialogCheckYes)
    waitFor { activity.ownViewModel.completeCaptureEvent.value !== kept }
    idle()
}

@RunWith(RobolectricTestRunner::class)
class F2JiaMaiCaptureTest {
    private val session = CaptureSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun shootKeepAndCompleteReturnsHome() {
        val activity = session.startJiaMai()
        session.shootJiaMai(activity, "客厅")
        assertEquals(listOf("客厅"), session.stored().floors[0].rooms.map { it.name })
        val thumbnail = File(PropertyDataUtil.getThumbnailImagesPath(session.house.ID) + activity.ownViewModel.currentPoint.fileName)
        assertTrue(thumbnail.length() > 0) // the room's picture in the edit drawer

        activity.clickComplete.execute() // the edit drawer's "complete" button
        tapText(activity, "确定")
        assertTrue(activity.isFinishing)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "kf://common/home"), listOf(next.action, next.dataString))
    }

    @Test
    fun cancellingACustomRoomNameClosesItsDialogAndAddsNoRoom() {
        val activity = session.startJiaMai()
        tap(activity.mBinding!!.captureJiamaiMain.captureTakeBtn)
        tapText(activity, "添加房间")
        tapText(activity, "自定义房间名")
        // The room names are read while the custom name dialog is open, so the comparison after
        // cancelling shows that the cancel added nothing.
        val rooms = activity.roomMap.keys.toList()
        tapText(activity, "取消")
        assertEquals(listOf<String>(), dialogTexts(activity))
        assertEquals(rooms, activity.roomMap.keys.toList())
    }
}
