/*
 * Tests the JiaMai edit drawer. After one kept shot and confirming that the floor is done, the
 * floor is renamed to Ground through the drawer's floor menu. Then the room's only point is
 * deleted, which leaves the stored floor with no rooms and removes the panorama file.
 */
package com.telveza.vrhouse.aicapture.captureview

import android.view.ViewGroup
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.capture.waitFor
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class F3CaptureEditDrawerTest {
    private val session = CaptureSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun renameTheFloorAndDeleteAPointFromTheDrawer() {
        val activity = session.startJiaMai()
        session.shootJiaMai(activity, "客厅")
        val file = File(PropertyDataUtil.getPanoramaImagesPath(session.house.ID) + activity.ownViewModel.currentPoint.fileName)
        activity.clickCompleteThisFloor.execute() // "this floor is done" on the main panel
        tapText(activity, "确定")
        val drawer = activity.mBinding!!.captureJiamaiEdit.houseEditRecycle
        // Gives the drawer a 1080 by 1920 layout and idles so its rows can be found with
        // findViewById. This is repeated after the rename, before the point is looked up.
        drawer.measure(0, 0); drawer.layout(0, 0, 1080, 1920); idle()

        tap(drawer.findViewById(R.id.edit_floor_more))
        tapText(activity, "重命名楼层")
        typeText(activity, "Ground")
        tapText(activity, "确定")
        assertEquals(listOf("Ground"), session.stored().floors.map { it.name })

        drawer.measure(0, 0); drawer.layout(0, 0, 1080, 1920); idle()
        // the room's points follow its "add a point" tile
        tap(drawer.findViewById<ViewGroup>(R.id.room_points_ll).getChildAt(1))
        tapText(activity, "删除")
        tapText(activity, "确定")
        assertEquals(0, session.stored().floors[0].rooms.size)
        waitFor { !file.exists() }
    }
}
