/*
 * Feeds JSON events straight into the JavaScriptAPI object that Show123WebActivity registers on
 * its WebView, without running any page script. Each test then checks the activity's result and
 * whether it is finishing. HomeScreens supplies the app and the backend and is closed by use when
 * each test ends.
 */
package com.telveza.vrhouse.measurement.utils

import android.app.Activity
import android.content.Intent
import com.telveza.vrhouse.measurement.feature.home.detail.HomeScreens
import com.telveza.vrhouse.measurement.feature.showweb.Show123WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J2: page events posted as JSON through the bridge reach the screen; malformed ones are dropped. */
@RunWith(RobolectricTestRunner::class)
class J2JavaScriptApiTest {

    private fun page(s: HomeScreens) = Robolectric.buildActivity(Show123WebActivity::class.java,
        Intent(s.app, Show123WebActivity::class.java).putExtra("url", s.backend.baseUrl() + "/web/docs/index.html")).setup().get()

    /**
     * Reads the object registered under the name JavaScriptAPI from the WebView's shadow; the cast
     * fails if an object of another type is registered under that name.
     */
    private fun bridge(page: Show123WebActivity) = shadowOf(page.mWebView!!).getJavascriptInterface("JavaScriptAPI") as JavaScriptAPI

    @Test
    fun loginEventHandsTheAccountBackAndMalformedEventsAreDropped() = HomeScreens().use { s ->
        val page = page(s)
        // Text that is not JSON, an event with no action, and a login whose params is a string
        // instead of an object are all dropped, so the page stays open.
        bridge(page).postEvent("not json")
        bridge(page).postEvent("{\"params\":{}}")
        bridge(page).postEvent("{\"action\":\"login\",\"params\":\"agent\"}")
        assertFalse(page.isFinishing)

        // A well-formed login finishes the page and hands the user name and password back in the
        // result intent, while the result code stays RESULT_CANCELED.
        bridge(page).postEvent("{\"action\":\"login\",\"params\":{\"userName\":\"agent\",\"password\":\"pw\"},\"callback\":null}")
        assertTrue(page.isFinishing)
        val result = shadowOf(page)
        assertEquals(Activity.RESULT_CANCELED, result.resultCode)
        assertEquals("agent", result.resultIntent.getStringExtra("userName"))
        assertEquals("pw", result.resultIntent.getStringExtra("password"))
    }

    @Test
    fun registerWithoutParamsIsOkAndBackToAppCloses() = HomeScreens().use { s ->
        val first = page(s)
        // register with no params still sets RESULT_OK.
        bridge(first).postEvent("{\"action\":\"register\"}")
        assertEquals(Activity.RESULT_OK, shadowOf(first).resultCode)
        val second = page(s)
        bridge(second).postEvent("{\"action\":\"backToApp\"}")
        // The main looper is idled first, so a finish posted to the main thread is counted.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(second.isFinishing)
    }
}
