/*
 * Fills PrepareCaptureActivity's form with a name, a customer ID and an orientation picked from a
 * bottom dialog, starts, and confirms the low-volume prompt. It then checks that
 * AiJiaPreCheckActivity receives the ID of a house saved on the phone with one floor named 1. The
 * house is read back through PropertyDataUtil, so the test covers both the intent and the stored
 * data.
 */
package com.telveza.vrhouse.measurement.feature.prepare

import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.aicapture.captureview.tapText
import com.telveza.vrhouse.measurement.AppTestSupport
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPreCheckActivity
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.widget.bottom.BottomDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D1: name, ID and orientation, start (past the low-volume prompt): a new house on the phone with floor "1", then the pre-check. */
@RunWith(RobolectricTestRunner::class)
class D1PrepareCaptureTest {
    @After
    fun tearDown() = AppTestSupport.stopBackend()

    @Test
    fun aNamedHouseIsMadeOnThePhoneWithFloorOneAndGoesToThePreCheck() {
        AppTestSupport.signIn()
        val app = AppTestSupport.app
        AppTestSupport.locationOn()

        val screen = AppTestSupport.launch("common/act/prepare").get() as PrepareCaptureActivity
        val form = screen.binding!!
        form.etHouseName.setText("Hall")
        form.etHouseId.setText("CH-0001")
        screen.openDirectionAction.execute() // the orientation row
        AppTestSupport.idle()
        // The dialog's list is measured and laid out at 1080 by 1920 so that view holders exist;
        // without this, findViewHolderForAdapterPosition can return null.
        val directions = screen.supportFragmentManager.fragments.filterIsInstance<BottomDialog>().last()
            .requireView().findViewById<RecyclerView>(R.id.rv_show).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        // Position 0 is east, which is stored as orientation 90, as asserted below.
        directions.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // east
        AppTestSupport.idle()
        screen.startAction.execute() // the start button
        // Confirms the prompt by its button text, taken from the app's own string.
        tapText(screen, app.getString(R.string.app_active_confirm)) // "turn the volume up"

        val next = AppTestSupport.awaitStarted()!!
        assertEquals(AiJiaPreCheckActivity::class.java.name, next.component?.className)
        val id = next.getStringExtra("houseId")!!
        // The ID is the account name, an underscore and a lower-case UUID. The assertion message
        // shows the actual ID if it fails.
        assertTrue(id, id.matches(Regex("agent_[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}")))
        val house = PropertyDataUtil.readProperty(id)!!
        assertEquals(listOf("Hall", "CH-0001", 90), listOf(house.name, house.customerHouseId, house.orientation))
        assertEquals(listOf("1"), house.floors.map { it.name })
        // floorId in the intent is the ID of the house's only floor.
        assertEquals(house.floors[0].ID, next.getStringExtra("floorId"))
    }
}
