/*
 * Opens the finished house's more menu on the upload-success tab and checks that its non-blank
 * entries are exactly house info, share and cancel, in that order. It then picks house info and
 * checks three things: the app moves to the house info screen, the menu closes, and the name field
 * fills with the house's name.
 */
package com.telveza.vrhouse.measurement.feature.home.menu

import android.widget.EditText
import com.telveza.vrhouse.measurement.App
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.feature.home.HomeScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** B8: a card's "more" menu offers what the house's state allows; "house info" opens its form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w360dp-h760dp")
class B8HouseMenuTest {
    private lateinit var screen: HomeScreen

    @After
    fun tearDown() = screen.stop()

    @Test
    fun finishedHouseOffersInfoAndShareAndInfoOpensItsForm() {
        screen = HomeScreen()
        screen.tab(R.string.app_home_upload_success)
        screen.click(screen.card("Finished house"), R.id.stv_more)
        val info = screen.app.getString(R.string.app_house_info)
        // Blank strings are filtered out before comparing, so only visible words count; the list
        // comparison also checks their order.
        assertEquals(listOf(info, screen.app.getString(R.string.app_share), screen.app.getString(R.string.app_cancel)),
            screen.dialogTexts().filter { it.isNotBlank() })

        screen.clickText(info)
        assertEquals(R.id.houseInfoScreen, screen.nav.currentDestination!!.id)
        // No dialog text remains after the choice, so the menu has been dismissed rather than left
        // behind the form.
        assertTrue(screen.dialogTexts().toString(), screen.dialogTexts().isEmpty())
        // The name is filled asynchronously, hence waitFor. A missing view gives null?.text, whose
        // toString() is "null", so the check just stays false instead of throwing.
        assertTrue(screen.waitFor { screen.home.findViewById<EditText>(R.id.et_house_name)?.text.toString() == "Finished house" })
    }
}
