/*
 * Walks the review drawer after a shot. Optimize clears isNormalPic and puts the original image
 * under the original-images path. Restore sets isNormalPic back, and keeping stores the room under
 * that same file name. A second shot is then discarded after the confirm, which must delete its
 * file and leave only the first room, both in storage and in the map point list.
 */
package com.telveza.vrhouse.aicapture.captureview

import com.telveza.vrhouse.capture.waitFor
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
class E3ReviewShotTest {
    private val session = CaptureSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun optimizeRestoreThenKeepStoresTheRoomDiscardDeletesTheShot() {
        val activity = session.start()
        val review = activity.mBinding!!.captureDrawerView
        session.shoot("客厅")
        tap(review.captureCheckYouhua)
        assertFalse(activity.isNormalPic.get())
        // The name is read after optimizing. The later assertion on the stored room shows that the
        // kept panorama still carries this name after restore.
        val original = activity.ownViewModel.currentPoint.fileName
        assertTrue(File(PropertyDataUtil.getPanoramaOriginalImagesPath(session.house.ID) + original).exists())
        tap(review.captureCheckHuifu)
        assertTrue(activity.isNormalPic.get())
        session.keep()
        val room = session.stored().floors[0].rooms.single()
        assertEquals(listOf("客厅", original), listOf(room.name, room.panoramaImages[0].fileName))
        assertEquals(1, activity.ownViewModel.mapPointList.size)

        session.shoot("入口")
        val shot = File(PropertyDataUtil.getPanoramaImagesPath(session.house.ID) + activity.ownViewModel.currentPoint.fileName)
        // The discard button is tapped only once more than two seconds have passed since
        // confirmOrDeleteTime.
        waitFor { System.currentTimeMillis() - activity.confirmOrDeleteTime > 2000 }
        tap(review.dialogCheckNo)
        tapText(activity, "确定")
        waitFor { !shot.exists() }
        assertEquals(listOf("客厅"), session.stored().floors[0].rooms.map { it.name })
        assertEquals(listOf("客厅"), activity.ownViewModel.mapPointList.map { it.name })
    }
}
