/*
 * Drives the partner home's mosaic tab. PartnerStandIn signs in for city "2" and returns the
 * backend, where one house is added for the test user. The test finds the tab by its label and
 * checks its count. It then presses the card's mosaic button and reads the URL last loaded by the
 * web view of the SupplementaryFragment inside the "aijia" NavHostFragment.
 */
package com.telveza.vrhouse.measurement.aijia

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayout
import com.telveza.vrhouse.measurement.AppTestSupport
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.aijia.home.AiJiaHomeActivity
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.feature.home.house.supplementary.SupplementaryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** I6: the partner home counts the houses waiting for their mosaic; a card's "mosaic" opens the server's mosaic editor. */
@RunWith(RobolectricTestRunner::class)
class I6PartnerMosaicTest {
    @After
    fun tearDown() = AppTestSupport.stopBackend()

    @Test
    fun mosaicTabCountsTheHouseWhoseButtonOpensTheMosaicEditor() {
        val backend = PartnerStandIn.signedIn(cityId = "2")
        // addHouse returns the record whose domain and id appear in the mosaic URL checked at the
        // end.
        val house = backend.addHouse(backend.account(AppTestSupport.USER), "agent_mosaic0004", "2_1_1002", "Mosaic house", 45000)
        val home = AppTestSupport.launch("aijia/act/home").get() as AiJiaHomeActivity
        val tabs = home.findViewById<TabLayout>(R.id.tl_home)
        val mosaic = home.getString(R.string.app_home_tab_mosaic)
        // Each tab shows a custom TextView, so the mosaic tab is found by its text rather than by
        // its position.
        val tab = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { (it.customView as TextView).text == mosaic }
        tab.view.performClick()
        assertTrue(AppTestSupport.waitFor { "Mosaic house" in AppTestSupport.visibleTexts(home) })
        // With one house waiting, the label gains "(1)".
        assertEquals("$mosaic(1)", (tab.customView as TextView).text.toString())

        val button = PartnerStandIn.row(home, "Mosaic house").findViewById<TextView>(R.id.stv_first)
        assertEquals(home.getString(R.string.app_mosaic), button.text.toString())
        button.performClick()
        AppTestSupport.idle()
        val editor = (home.supportFragmentManager.findFragmentByTag("aijia") as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as SupplementaryFragment
        assertTrue(editor.needMask)
        // The URL joins the backend base, the house id, the house's domain, the current user's
        // token and the task id returned by addHouse.
        assertEquals("${backend.baseUrl()}/web/mosaic/index.html?hid=agent_mosaic0004&domain=//${house.domain}/" +
            "&token=${User.currentUser.userToken}&taskId=${house.id}", shadowOf(editor.mWebView!!).lastLoadedUrl)
    }
}
