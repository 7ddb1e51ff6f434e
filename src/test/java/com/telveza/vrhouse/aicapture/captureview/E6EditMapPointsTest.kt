/*
 * Tests editing points on the AR map. Two shots are kept and numbered 1 and 2. The first is
 * renamed through its point's menu and then deleted. Afterwards the remaining point is renumbered
 * to 1, the stored rooms shrink to the second one, and the first panorama file disappears.
 */
package com.telveza.vrhouse.aicapture.captureview

import com.telveza.vrhouse.aicapture.gyrosview.GyrosPointView
import com.telveza.vrhouse.capture.waitFor
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class E6EditMapPointsTest {
    private val session = CaptureSession()

    @After
    fun tearDown() = session.stop()

    /**
     * Finds the first point view on the map whose label equals name, taps it, then taps entry in
     * the menu. After a delete, label 1 refers to the renumbered point.
     */
    private fun tapPoint(name: String, entry: String) {
        idle()
        val point = session.main.captureMainKfmap.allViews().filterIsInstance<GyrosPointView>()
            .first { it.getPointTV() == name }
        tap(point)
        tapText(session.activity, entry)
    }

    @Test
    fun renameAndDeletePointsRenumbersTheRest() {
        val activity = session.start()
        session.shoot("客厅"); session.keep()
        // Saved before the second shot replaces currentPoint, so the final check can still find
        // the first panorama file.
        val first = activity.ownViewModel.currentPoint.fileName
        session.shoot("入口"); session.keep()
        assertEquals(listOf(1, 2), activity.ownViewModel.mapPointList.map { it.pointNum })

        tapPoint("1", "重命名房间")
        tapText(activity, "餐厅")
        assertEquals(listOf("餐厅", "入口"), session.stored().floors[0].rooms.map { it.name })
        assertEquals("餐厅", activity.ownViewModel.mapPointList[0].name)

        tapPoint("1", "删除")
        tapText(activity, "确定")
        assertEquals(listOf("入口"), session.stored().floors[0].rooms.map { it.name })
        assertEquals(listOf(1), activity.ownViewModel.mapPointList.map { it.pointNum })
        waitFor { !File(PropertyDataUtil.getPanoramaImagesPath(session.house.ID) + first).exists() }
    }
}
