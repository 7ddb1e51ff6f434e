/*
 * Drives HomeActivity.clickHandle with a continue-patch card button from HomeScreens and checks
 * what starts next. A local house with one floor starts AiJiaPreCheckActivity at once, with
 * houseId and floorId extras. A failed server house instead shows a dialog. Its OK creates an
 * agent_fail0003-supplement house in the local store, copying the customer id, and starts the
 * check for that house. A local house with two floors shows a floor list, and picking the second
 * passes that floor's id.
 */
package com.telveza.vrhouse.measurement.feature.home.house

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPreCheckActivity
import com.telveza.vrhouse.measurement.feature.home.detail.HomeScreens
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** C5: "continue capturing" resumes a house's floor; a failed house gets a "-supplement" house. */
@RunWith(RobolectricTestRunner::class)
class C5ContinueCaptureTest {

    @Test
    fun oneFloorGoesStraightToPreCheckAndAFailedHouseGetsASupplement() = HomeScreens(before = { localHouse("agent_local03", "Hall") }).use { s ->
        val house = s.local("agent_local03").apply { propertyState = 10001 }
        s.activity.clickHandle(s.cardButton(R.string.app_continue_patch), house)
        s.idle()
        val next = shadowOf(s.app).nextStartedActivity
        assertEquals(AiJiaPreCheckActivity::class.java.name, next.component?.className)
        assertEquals("agent_local03", next.getStringExtra("houseId"))
        // floors[0] is the single floor localHouse created.
        assertEquals(PropertyDataUtil.readProperty("agent_local03")!!.floors[0].ID, next.getStringExtra("floorId"))

        val failed = s.remoteHouse("Failed house")
        s.activity.clickHandle(s.cardButton(R.string.app_continue_patch), failed)
        s.idle()
        // last() takes the newest dialog fragment, the one this click just opened.
        val picker = s.activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        picker.dialog!!.findViewById<View>(R.id.stv_ok).performClick()
        s.idle()
        val supplement = PropertyDataUtil.getDBPropertyById("agent_fail0003-supplement")
        assertNotNull(supplement)
        assertEquals("CH-0003", supplement!!.customerPropertyId)
        val supplementCheck = shadowOf(s.app).nextStartedActivity
        assertEquals("agent_fail0003-supplement", supplementCheck.getStringExtra("houseId"))
    }

    @Test
    fun severalFloorsAskWhichFloorToContinue() = HomeScreens(before = {
        localHouse("agent_local04", "Hall")
        val model = PropertyDataUtil.readProperty("agent_local04")!!.apply { createKFFloor("2") }
        PropertyDataUtil.savePropertyInfo("agent_local04", model)
    }).use { s ->
        val house = s.local("agent_local04").apply { propertyState = 10001 }
        s.activity.clickHandle(s.cardButton(R.string.app_continue_patch), house)
        s.idle()
        val picker = s.activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        // The dialog's list is measured and laid out by hand so that view holders exist for
        // findViewHolderForAdapterPosition.
        val floors = picker.dialog!!.findViewById<RecyclerView>(R.id.rv_show).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        assertEquals(2, floors.adapter!!.itemCount)
        // Position 1 is the floor 2 added in before, saved after floor 1.
        floors.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        s.idle()
        val next = shadowOf(s.app).nextStartedActivity
        assertEquals(PropertyDataUtil.readProperty("agent_local04")!!.floors[1].ID, next.getStringExtra("floorId"))
    }
}
