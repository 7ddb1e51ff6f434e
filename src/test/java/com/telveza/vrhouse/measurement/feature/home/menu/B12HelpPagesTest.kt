package com.telveza.vrhouse.measurement.feature.home.menu

import android.view.View
import android.view.ViewGroup
import com.telveza.vrhouse.measurement.App
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.feature.home.HomeScreen
import com.telveza.vrhouse.measurement.feature.home.house.showweb.ShowWebFragment
import com.telveza.vrhouse.measurement.feature.showweb.Show123WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** B12: the house list's mall, course and customer-service buttons open the pages the user config names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w360dp-h760dp")
class B12HelpPagesTest {
    private lateinit var screen: HomeScreen

    @After
    fun tearDown() = screen.stop()

    /** Clicks a view of the house list and returns the URL the web screen it opens loads. */
    private fun openedPage(id: Int): String {
        screen.houseFragment().requireView().findViewById<View>(id).performClick()
        screen.idle()
        assertEquals(R.id.showWebScreen, screen.nav.currentDestination!!.id)
        val page = screen.home.supportFragmentManager.findFragmentByTag("house")!!.childFragmentManager.primaryNavigationFragment as ShowWebFragment
        val url = shadowOf(page.mWebView!!).lastLoadedUrl
        screen.home.onBackPressed()
        screen.idle()
        return url
    }

    @Test
    fun mallCourseAndServiceOpenTheConfiguredPages() {
        screen = HomeScreen()
        val web = screen.backend.baseUrl() + "/web/"
        assertEquals(web + "mall/index.html", openedPage(R.id.hardware_mall))
        assertEquals(web + "docs/index.html", openedPage(R.id.home_guide))

        // the floating service button (no id) sits just before the tab bar in the layout
        val tabs = screen.houseFragment().requireView().findViewById<View>(R.id.tl_home)
        val parent = tabs.parent as ViewGroup
        parent.getChildAt(parent.indexOfChild(tabs) - 1).performClick()
        val intent = shadowOf(screen.app).nextStartedActivity
        assertEquals(Show123WebActivity::class.java.name, intent.component!!.className)
        assertEquals(web + "service/index.html?from=app&companyName=Local agents&appInfo=" + screen.app.getString(R.string.app_app_name) +
            "2.9.0&city=&account=agent", intent.getStringExtra("url"))
    }
}
