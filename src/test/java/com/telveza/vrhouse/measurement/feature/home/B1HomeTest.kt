/*
 * Checks navigation on the home screen built by HomeScreen. The first test moves between the house
 * list and Me with the bottom tabs. It opens search, which hides the tab bar, and checks that back
 * returns to the list. A second back from the list starts the launcher's home intent while the
 * screen keeps running. The second test recreates the activity and checks that the failed tab
 * still lists its house.
 */
package com.telveza.vrhouse.measurement.feature.home

import android.content.Intent
import android.view.View
import com.telveza.vrhouse.measurement.App
import com.telveza.vrhouse.measurement.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w360dp-h760dp")
class B1HomeTest {
    private lateinit var screen: HomeScreen

    @After
    fun tearDown() = screen.stop()

    /**
     * Visibility of the tab bar; the tests expect it shown on top-level screens and gone on
     * screens under the list.
     */
    private fun bottomBar() = screen.home.findViewById<View>(R.id.group_home_bottom).visibility

    @Test
    fun bottomTabsSwitchBetweenHouseListAndMeAndBackLeavesToTheLauncher() {
        screen = HomeScreen()
        // The three status tabs must be on screen once the home has loaded.
        assertTrue(screen.texts().containsAll(listOf(screen.app.getString(R.string.app_wait_for_upload),
            screen.app.getString(R.string.app_home_upload_success), screen.app.getString(R.string.app_status_fail))))
        assertEquals(R.id.houseScreen, screen.nav.currentDestination!!.id)

        screen.home.findViewById<View>(R.id.rl_self).performClick()
        screen.idle()
        assertEquals(R.id.selfScreen, screen.nav.currentDestination!!.id)
        assertEquals(View.VISIBLE, bottomBar())
        screen.home.findViewById<View>(R.id.rl_home).performClick()
        screen.idle()
        assertEquals(R.id.houseScreen, screen.nav.currentDestination!!.id)

        // a screen under the list hides the tabs; back returns to the list
        screen.home.findViewById<View>(R.id.home_search).performClick()
        screen.idle()
        assertEquals(R.id.searchScreen, screen.nav.currentDestination!!.id)
        assertEquals(View.GONE, bottomBar())
        screen.home.onBackPressed()
        screen.idle()
        assertEquals(R.id.houseScreen, screen.nav.currentDestination!!.id)

        // back on the list sends the app to the launcher's home and keeps the screen
        screen.home.onBackPressed()
        val next = shadowOf(screen.app).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, next.action)
        assertTrue(next.hasCategory(Intent.CATEGORY_HOME))
        // The back press on the list does not finish the screen; it only moves the app to the
        // background.
        assertTrue(!screen.home.isFinishing)
    }

    @Test
    fun aRecreatedHomeStillListsTheHousesOfItsTabs() {
        screen = HomeScreen()
        screen.tab(R.string.app_status_fail)
        screen.card("Failed house")
        screen.controller.recreate() // a rotation: the shown list comes back from saved state
        screen.idle()
        // card fails if the house is not found, so this call alone is the assertion after
        // recreation.
        screen.card("Failed house")
    }
}
