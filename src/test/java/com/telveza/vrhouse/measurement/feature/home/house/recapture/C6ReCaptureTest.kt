/*
 * Drives the re-capture guide for a local house whose room is named Hall. The guide names the room
 * and keeps its next button disabled until a two-second wait has passed. After a second
 * confirmation and another two-second wait, it starts an activity with the house and floor IDs and
 * returns to the house list. A second pass with a house that has no floors checks that the guide
 * shows a no-house-info toast, returns to the list and starts nothing.
 */
package com.telveza.vrhouse.measurement.feature.home.house.recapture

import android.widget.TextView
import androidx.core.os.bundleOf
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.feature.home.detail.HomeScreens
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** C6: the re-capture guide shows the last room and, after two timed confirmations, goes to pre-check. */
@RunWith(RobolectricTestRunner::class)
class C6ReCaptureTest {

    @Test
    fun twoTimedConfirmationsLeadToPreCheckOfTheFloor() = HomeScreens(before = { localHouse("agent_local04", "Hall") }).use { s ->
        s.select(s.local("agent_local04"))
        // The floor ID is read from the stored property data and passed as the floorId argument,
        // so it can be compared with the extra on the started intent.
        val floorId = PropertyDataUtil.readProperty("agent_local04")!!.floors[0].ID
        s.nav.navigate(R.id.reCaptureScreen, bundleOf("floorId" to floorId))
        s.idle()
        val guide = s.screen as ReCaptureFragment
        val hint = guide.view!!.findViewById<TextView>(R.id.recapture_tv)
        assertTrue(hint.text.toString(), hint.text.contains("「Hall」"))
        val vm = guide.viewModel as ReCaptureViewModel
        assertFalse(vm.allowClickNext.get())
        // Advancing the main looper by two seconds lets the guide's delayed enable run; before
        // that, allowClickNext is false.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(vm.allowClickNext.get())

        // The first next tap swaps the hint to the tripod confirmation text and disables the
        // button again, which restarts the wait.
        guide.nextAction.execute()
        assertEquals(s.app.getString(R.string.app_set_tripod_click_confirm), hint.text.toString())
        assertFalse(vm.allowClickNext.get())
        // A second two-second advance re-enables next, and tapping it then leaves the guide.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        guide.nextAction.execute()
        s.idle()
        // nextStartedActivity removes the intent it returns, so the later assertNull sees only
        // intents started after this read.
        val next = shadowOf(s.app).nextStartedActivity
        assertEquals("agent_local04", next.getStringExtra("houseId"))
        assertEquals(floorId, next.getStringExtra("floorId"))
        assertEquals(R.id.houseScreen, s.nav.currentDestination?.id)

        // a house without floors: nothing to resume, back to the list
        PropertyDataUtil.createKFPropertyById("agent_local05", "Empty", "CH-L5", 0, "2026-12-15 10:00:00")
        // The new house has no floors, so the list entity built from its database row gives the
        // guide nothing to resume.
        s.select(com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity(PropertyDataUtil.getDBPropertyById("agent_local05")!!))
        // No floorId argument is passed this time.
        s.nav.navigate(R.id.reCaptureScreen)
        s.idle()
        assertEquals(s.app.getString(R.string.app_get_no_house_info), s.lastToast())
        assertEquals(R.id.houseScreen, s.nav.currentDestination?.id)
        assertNull(shadowOf(s.app).nextStartedActivity)
    }
}
