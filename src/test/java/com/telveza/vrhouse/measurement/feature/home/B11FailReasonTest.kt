/*
 * Checks a failed house on the home list. On the failed tab, that house's card shows the error
 * button. Tapping it brings up a dialog holding the server's reason.
 */
package com.telveza.vrhouse.measurement.feature.home

import com.telveza.vrhouse.measurement.App
import com.telveza.vrhouse.measurement.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w360dp-h760dp")
class B11FailReasonTest {
    private lateinit var screen: HomeScreen

    @After
    fun tearDown() = screen.stop()

    @Test
    fun failedHouseShowsTheServersReason() {
        screen = HomeScreen()
        screen.tab(R.string.app_status_fail)
        val card = screen.card("Failed house")
        assertEquals(screen.app.getString(R.string.app_house_error),
            card.findViewById<android.widget.TextView>(R.id.stv_first).text.toString())
        screen.click(card, R.id.stv_first)
        // waitFor gives up after its timeout, so the assertion below repeats the check and prints
        // the dialog texts when it fails.
        screen.waitFor { screen.dialogTexts().contains("Panoramas too dark") }
        assertTrue(screen.dialogTexts().toString(), screen.dialogTexts().contains("Panoramas too dark"))
    }
}
