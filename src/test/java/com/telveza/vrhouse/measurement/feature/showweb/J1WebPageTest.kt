/*
 * Checks Show123WebActivity in two ways. Reached from the service row on the self tab, it loads a
 * service URL built from the backend address and the agent's details. Opened directly on an editor
 * page, its JavaScriptAPI bridge writes house data to the phone and to the backend store, reports
 * the result to the page, and calls up another app by URI. Both tests build the activity from an
 * intent with Robolectric and inspect the WebView through its shadow.
 */
package com.telveza.vrhouse.measurement.feature.showweb

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.feature.home.detail.HomeScreens
import com.telveza.vrhouse.measurement.utils.JavaScriptAPI
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J1: the generic web page loads the configured URL and its bridge saves house files locally and on the server. */
@RunWith(RobolectricTestRunner::class)
class J1WebPageTest {

    @Test
    fun serviceUrlFromMeLoadsWithTheAgentsDetails() = HomeScreens().use { s ->
        s.open<Fragment>("kf://common/self").view!!.findViewById<View>(R.id.item_service).performClick()
        val intent = shadowOf(s.app).nextStartedActivity
        // The click only records the start, so the captured intent is replayed into a real
        // activity.
        val page = Robolectric.buildActivity(Show123WebActivity::class.java, intent).setup().get()
        val url = shadowOf(page.mWebView!!).lastLoadedUrl
        // The encoded app info in the middle is not compared; only the prefix and the tail with
        // version 2.9.0, an empty city and the account are.
        assertTrue(url, url.startsWith(s.backend.baseUrl() + "/web/service/index.html?from=app&companyName=Local agents&appInfo="))
        assertTrue(url, url.endsWith("2.9.0&city=&account=agent"))
    }

    @Test
    fun modifyHouseInfoSavesLocallyAndPostsPanoramaData() = HomeScreens().use { s ->
        val intent = Intent(s.app, Show123WebActivity::class.java)
            .putExtra("url", s.backend.baseUrl() + "/web/editor/index.html")
            .putExtra("propertyId", "agent_done0002").putExtra("customerHouseId", "CH-0002")
        // The intent carries the property and customer house IDs that the bridge uses below.
        val page = Robolectric.buildActivity(Show123WebActivity::class.java, intent).setup().get()
        val web = shadowOf(page.mWebView!!)
        // The bridge is looked up under the name the page would use and is called directly,
        // without running any script.
        val bridge = web.getJavascriptInterface("JavaScriptAPI") as JavaScriptAPI
        val data = "{\"ID\":\"agent_done0002\",\"Name\":\"From page\",\"Floors\":[]}"
        bridge.modifyHouseInfo("PanoramaData.txt", data)
        // The upload is asynchronous, and the page learns its result through evaluated JavaScript,
        // so the test waits for that exact call with true.
        s.waitFor("upload result") { web.lastEvaluatedJavascript == "javascript:if(onUploadResult){onUploadResult(true)}" }
        assertEquals(data, File(PropertyDataUtil.getPropertyPath("agent_done0002"), "PanoramaData.txt").readText())
        // The same text is stored in the vrhouse-local bucket under the property ID as prefix.
        assertEquals(data, String(s.backend.store.get("vrhouse-local", "agent_done0002/PanoramaData.txt")))

        bridge.callUp(1)
        // callUp(1) opens this URI with the intent's customer house ID and then finishes the page.
        assertEquals("zshftvr://haofangtong?customerHouseId=CH-0002", shadowOf(s.app).nextStartedActivity.dataString)
        assertTrue(page.isFinishing)
    }
}
