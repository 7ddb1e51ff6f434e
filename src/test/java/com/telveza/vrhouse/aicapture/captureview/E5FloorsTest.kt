package com.telveza.vrhouse.aicapture.captureview

import android.view.View
import com.telveza.vrhouse.aicapture.R
import com.telveza.widget.wheel.FloorLayout
import com.telveza.widget.wheel.WheelView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class E5FloorsTest {
    private val session = CaptureSession()

    @After
    fun tearDown() = session.stop()

    private fun floorMenu(row: Int, entry: String) {
        val activity = session.activity
        tap(session.main.captureChooseFloor)
        val name = dialogViews(activity).filter { it.id == R.id.tv_name }[row]
        tap((name.parent as View).findViewById(R.id.iv_more))
        tapText(activity, entry)
    }

    @Test
    fun addSwitchRenameAndDeleteFloors() {
        val activity = session.start()
        session.shoot("客厅")
        session.keep()

        // add floor 2 with the picker, then switch to it
        tap(session.main.captureChooseFloor)
        tapText(activity, "add")
        val picker = dialogViews(activity).filterIsInstance<FloorLayout>().first()
        (picker.getChildAt(1) as WheelView).setSelectedIndex(1)
        tap(dialogViews(activity).first { it.id == R.id.stv_ok })
        tapText(activity, "2nd 层")
        assertEquals(listOf("2nd", "2"), listOf(activity.currentFloorName.get(), activity.ownViewModel.currentFloor.name))

        // rename: a taken name is refused, a new one renames the floor and the shown name
        floorMenu(1, "重命名楼层")
        typeText(activity, "1")
        tapText(activity, "确定")
        assertEquals(listOf("1", "2"), session.stored().floors.map { it.name })
        floorMenu(1, "重命名楼层")
        typeText(activity, "Loft")
        tapText(activity, "确定")
        assertEquals(listOf("1", "Loft"), session.stored().floors.map { it.name })
        assertEquals("Lof…", activity.currentFloorName.get())

        // delete: a floor with rooms stays, an empty one goes and the screen moves to its neighbour
        floorMenu(0, "删除")
        floorMenu(1, "删除")
        assertEquals(listOf("1"), session.stored().floors.map { it.name })
        assertEquals("1st", activity.currentFloorName.get())
    }
}
