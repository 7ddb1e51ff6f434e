/*
 * Checks adding rooms through the current-room label. Picking a type whose name already exists
 * yields the next numbered name. A custom name is added to roomMap with the value default.
 */
package com.telveza.vrhouse.aicapture.captureview

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class E4RoomTypesTest {
    private val session = CaptureSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun addARoomFromTheTypeListOrByNameDuplicatesGetANumber() {
        val activity = session.start()
        val roomLabel = session.main.captureCurrentRoom.parent as View
        tap(roomLabel)
        tapText(activity, "添加房间")
        tapText(activity, "客厅")
        // 客厅 is already one of the built-in rooms, so the first added one becomes 客厅2 and the next
        // one 客厅3.
        assertEquals("客厅2", activity.currentRoomName.get())
        tap(roomLabel)
        tapText(activity, "添加房间")
        tapText(activity, "客厅")
        assertEquals("客厅3", activity.currentRoomName.get())

        tap(roomLabel)
        tapText(activity, "添加房间")
        tapText(activity, "自定义房间名")
        typeText(activity, "Studio")
        tapText(activity, "确定")
        assertEquals("Studio", activity.currentRoomName.get())
        assertEquals("default", activity.roomMap["Studio"])
    }
}
