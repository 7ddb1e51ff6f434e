/*
 * Opens the edit-and-publish screen for the backend's finished house through clickHandle and
 * checks the WebView of EditFragment. It checks the URL the WebView loads and the JavaScriptAPI
 * object it exposes. Saving PanoramaData.txt reports success back to the page and stores the file
 * on the backend, and other file names are stored as well. callUp starts a view intent carrying
 * the house's customer id. backToApp returns navigation to the house screen.
 */
package com.telveza.vrhouse.measurement.feature.home.house.edit

import android.content.Intent
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.feature.home.detail.HomeScreens
import com.telveza.vrhouse.measurement.utils.JavaScriptAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** C3: "edit and publish" opens the online editor; its saves reach the server. */
@RunWith(RobolectricTestRunner::class)
class C3EditPublishTest {

    @Test
    fun editorSavesPanoramaDataAndOtherFilesOnTheServer() = HomeScreens().use { s ->
        val house = s.remoteHouse("Finished house")
        s.activity.clickHandle(s.cardButton(R.string.app_house_edit_publish), house)
        s.idle()
        val editor = s.screen as EditFragment
        val web = shadowOf(editor.mWebView!!)
        // The editor URL is expected to combine the backend base URL, the house id, the house's
        // domain and the current user's token.
        assertEquals(s.backend.baseUrl() + "/web/editor/index.html?hid=agent_done0002&domain=//" + house.domain +
            "/&token=" + User.currentUser.userToken, web.lastLoadedUrl)

        val page = web.getJavascriptInterface("JavaScriptAPI") as JavaScriptAPI
        val data = "{\"ID\":\"agent_done0002\",\"Name\":\"Published\",\"Floors\":[]}"
        page.modifyHouseInfo("PanoramaData.txt", data)
        // The page receives onUploadResult(true) once the save finishes, so the stored file is
        // read only after that.
        s.waitFor("upload result") { web.lastEvaluatedJavascript == "javascript:if(onUploadResult){onUploadResult(true)}" }
        assertEquals(data, String(s.backend.store.get("vrhouse-local", "agent_done0002/PanoramaData.txt")))

        page.modifyHouseInfo("HotSpots.json", "[1]")
        // No page callback is awaited for this file, so the test polls the backend store until it
        // appears.
        s.waitFor("editor file on the server") { s.backend.store.get("vrhouse-local", "agent_done0002/HotSpots.json") != null }
        assertEquals("[1]", String(s.backend.store.get("vrhouse-local", "agent_done0002/HotSpots.json")))

        page.callUp(2)
        val callUp = shadowOf(s.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, callUp.action)
        assertEquals("aplusvr://haofangtong?customerHouseId=CH-0002", callUp.dataString)
        page.backToApp()
        s.idle()
        assertEquals(R.id.houseScreen, s.nav.currentDestination?.id)
    }
}
