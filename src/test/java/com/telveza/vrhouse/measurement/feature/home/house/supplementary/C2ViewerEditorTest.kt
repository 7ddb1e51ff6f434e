/*
 * Opens the supplementary viewer for a local house by clicking its cover, then checks the WebView.
 * The WebView loads the bundled index.html with the house ID and a canRetake flag, and it exposes
 * a JavaScriptAPI bridge. Through that bridge, a write to a relative path inside the house folder
 * succeeds and reports true to the page's onUploadResult. A path that climbs out of the folder,
 * and a write to PanoramaData.txt, both report false and leave the files unchanged. The test ends
 * with the room-list callback and with backToApp returning to the house list.
 */
package com.telveza.vrhouse.measurement.feature.home.house.supplementary

import android.view.View
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.feature.home.detail.HomeScreens
import com.telveza.vrhouse.measurement.utils.JavaScriptAPI
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** C2: a local house's cover opens the 3D viewer-editor on the bundled web app, with its bridge. */
@RunWith(RobolectricTestRunner::class)
class C2ViewerEditorTest {

    @Test
    fun localHouseOpensTheEditorWhoseBridgeSavesOnlyInsideItsFolder() = HomeScreens(before = { localHouse("agent_local01", "Hall") }).use { s ->
        val house = s.local("agent_local01").apply { propertyState = 10001 }
        // clickHandle is given a bare View that carries only the iv_cover ID, which is enough for
        // it to take the cover path.
        s.activity.clickHandle(View(s.activity).apply { id = R.id.iv_cover }, house)
        s.idle()
        val viewer = s.screen as SupplementaryFragment
        val web = shadowOf(viewer.mWebView!!)
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith("file:///android_asset/newapp/index.html?hid=agent_local01&"))
        assertTrue(web.lastLoadedUrl.contains("canRetake=1"))
        assertTrue(viewer.viewModel!!.let { it as SupplementaryViewModel }.allowSupplementary.get())

        val page = web.getJavascriptInterface("JavaScriptAPI") as JavaScriptAPI
        // Bridge calls finish on later looper work, so each call is followed by idle before the
        // evaluated JavaScript is read.
        page.modifyHouseInfo("notes/labels.json", "{\"a\":1}")
        s.idle()
        assertEquals("javascript:if(onUploadResult){onUploadResult(true)}", web.lastEvaluatedJavascript)
        assertEquals("{\"a\":1}", File(PropertyDataUtil.getPropertyPath("agent_local01"), "notes/labels.json").readText())

        // The ../ path would resolve into agent_local00's folder; the bridge refuses it, and that
        // folder is never created.
        page.modifyHouseInfo("../agent_local00/PanoramaData.txt", "{}")
        s.idle()
        assertEquals("javascript:if(onUploadResult){onUploadResult(false)}", web.lastEvaluatedJavascript)
        assertFalse(File(PropertyDataUtil.getPropertyPath("agent_local00")).exists())
        // PanoramaData.txt is refused even though it lies inside the folder, and the file still
        // contains the room name Hall.
        page.modifyHouseInfo("PanoramaData.txt", "{\"Floors\":[]}")
        s.idle()
        assertEquals("javascript:if(onUploadResult){onUploadResult(false)}", web.lastEvaluatedJavascript)
        assertTrue(File(PropertyDataUtil.getPanoramaDataPath("agent_local01")).readText().contains("Hall"))

        // The room list comes back as a call to getNativeRoomListSuccess with an array of quoted
        // strings.
        page.getNativeRoomList()
        s.idle()
        assertTrue(web.lastEvaluatedJavascript.startsWith("javascript:if(getNativeRoomListSuccess){getNativeRoomListSuccess([\""))
        page.backToApp()
        s.idle()
        assertEquals(R.id.houseScreen, s.nav.currentDestination?.id)
    }
}
