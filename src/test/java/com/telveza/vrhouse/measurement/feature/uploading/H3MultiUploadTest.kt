/*
 * Covers the home's multi-select upload. Three houses are captured and the third is marked 10003,
 * so the list offers only the first two. Both are picked with Select all and uploaded, with a
 * balance of 2 for svc-oss. MultiUploadActivity must then report (2/2), and each house's zip must
 * be stored and each house's backend and local states must have moved on.
 */
package com.telveza.vrhouse.measurement.feature.uploading

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import backend.BackendHost
import com.telveza.vrhouse.aicapture.captureview.allViews
import com.telveza.vrhouse.aicapture.captureview.tap
import com.telveza.vrhouse.capture.waitFor
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.feature.home.house.multiupload.MultiSelectUploadFragment
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** H3: the houses picked on the home's multi-upload list are uploaded one after another. */
@RunWith(RobolectricTestRunner::class)
class H3MultiUploadTest {
    private val session = UploadSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun selectedHousesAreUploadedInOneGo() {
        val ids = listOf(session.capturedHouse("agent_m1", "Birch Lane"), session.capturedHouse("agent_m2", "Oak Street"))
        session.capturedHouse("agent_m3", "Done Road")
        // Marks the third house as already uploaded by saving its property again with taskState
        // 10003.
        PropertyDataUtil.savePropertyInfo("agent_m3", PropertyDataUtil.readProperty("agent_m3")!!.apply { taskState = 10003 })
        session.backend.grantBalance(BackendHost.DEFAULT_USER, "svc-oss", 2)

        val home = session.home()
        tap(home.findViewById<View>(R.id.home_multi_upload))
        // The cast requires the home's fragment tagged house to be a NavHostFragment, and after
        // the tap its primary navigation fragment to be the multi-select list.
        val host = home.supportFragmentManager.findFragmentByTag("house") as NavHostFragment
        val list = host.childFragmentManager.primaryNavigationFragment as MultiSelectUploadFragment
        // the already uploaded house (10003) is not offered
        waitFor { list.viewModel?.allEntityList?.value?.size == 2 }
        // The text views are collected once, and the select-all and upload buttons are then found
        // by their string resources.
        val texts = list.requireView().allViews().filterIsInstance<TextView>()
        tap(texts.first { it.text == list.getString(R.string.app_select_all) })
        assertEquals(2, list.selectCount.get())
        tap(texts.first { it.text == list.getString(R.string.app_upload) })

        val screen = session.next(MultiUploadActivity::class.java)
        // Waits for a non-empty done text as well as the success flag, because the count check
        // below reads that text.
        waitFor(90000) { screen.showSuccessView.get() && screen.binding!!.tvUploadDone.text.isNotEmpty() }
        assertTrue(screen.binding!!.tvUploadDone.text.toString(), screen.binding!!.tvUploadDone.text.contains("(2/2)"))
        ids.forEach {
            // The house id is the assertion message, so a failure names the house whose zip is
            // missing.
            assertNotNull(it, session.stored(BackendHost.OSS_BUCKET, it))
            assertEquals(20000, session.backend.house(it).taskState)
            assertEquals(10003, PropertyDataUtil.getDBPropertyById(it)!!.propertyState)
        }
    }
}
