/*
 * Taps the cover of two cards and reads the viewer's parameters. The viewer is the
 * SupplementaryFragment shown in the NavHostFragment tagged "house". A house stored on this phone
 * opens with add_take and loadLocal set to true. A server house opens with both set to false, plus
 * its taskId and the domain the backend holds for it.
 */
package com.telveza.vrhouse.measurement.feature.home

import androidx.navigation.fragment.NavHostFragment
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.feature.home.house.HouseTestSupport
import com.telveza.vrhouse.measurement.feature.home.house.supplementary.SupplementaryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** B7: a card's cover opens the viewer: a house of this phone from its files, a server house online. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class B7OpenViewerTest {
    private lateinit var screen: HomeScreen

    @After
    fun tearDown() = screen.stop()

    /**
     * The viewer is the primary navigation fragment of that host, so the cast fails if anything
     * else is on top.
     */
    private fun viewer() = (screen.home.supportFragmentManager.findFragmentByTag("house") as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as SupplementaryFragment

    private fun params(vararg keys: String) = keys.map { viewer().getParam(it) }

    @Test
    fun coverOpensTheLocalOrTheOnlineViewer() {
        // The lambda stores a local house before the home loads, so it appears on the
        // waiting-for-upload tab.
        screen = HomeScreen { HouseTestSupport.localHouse("agent_local01", 10001, "Local house") }
        screen.tab(R.string.app_wait_for_upload)
        screen.click(screen.card("Local house"), R.id.iv_cover)
        assertEquals(R.id.supplementaryScreen, screen.nav.currentDestination!!.id)
        assertEquals(listOf("agent_local01", "true", "true"), params("propertyId", "add_take", "loadLocal"))

        // Back leaves the viewer for the list, so the next tab tap works on the house list.
        screen.home.onBackPressed()
        screen.idle()
        screen.tab(R.string.app_home_upload_success)
        screen.click(screen.card("Finished house"), R.id.iv_cover)
        assertEquals(R.id.supplementaryScreen, screen.nav.currentDestination!!.id)
        // A finished server house has taskId "task-" followed by its id, and its domain is read
        // from the backend's own record.
        assertEquals(listOf("agent_done0002", "false", "false", "task-agent_done0002", screen.backend.house("agent_done0002").domain),
            params("propertyId", "add_take", "loadLocal", "taskId", "domain"))
    }
}
