/*
 * Checks that tapping the capture icon on the home screen, for an agent whose app config has a
 * cameraBind entry of type Insta, first shows a dialog asking to bind a camera. With banDIYBind
 * false the dialog offers a go-to-bind button that starts the camera-list route. With it true the
 * dialog has only a confirm button, and no activity starts. Each test builds a fresh HomeScreen,
 * which tearDown stops.
 */
package com.telveza.vrhouse.measurement.feature.home

import com.ralmedex.RouterConstants
import com.telveza.vrhouse.measurement.AppTestSupport
import com.telveza.vrhouse.measurement.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** G3: an account that must bind a camera (binding configured, none bound) is sent to bind one before capture. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class G3BindGateTest {
    private lateinit var screen: HomeScreen

    @After
    fun tearDown() = screen.stop()

    private fun captureWithBinding(banDIYBind: Boolean) {
        // The config is written in the HomeScreen callback, which runs on the started backend
        // before the agent logs in, so the login already sees it.
        screen = HomeScreen { it.account("agent").appConfig["cameraBind"] = mapOf("type" to "Insta", "banDIYBind" to banDIYBind) }
        screen.click(screen.home.window.decorView, R.id.iv_photo)
        assertTrue(screen.dialogTexts().toString(), screen.app.getString(R.string.app_please_bind_first_camera) in screen.dialogTexts())
    }

    @Test
    fun captureAsksToBindAndGoesToTheCameraList() {
        captureWithBinding(banDIYBind = false)
        screen.clickText(screen.app.getString(R.string.app_go_to_bind))
        assertEquals(RouterConstants.getRoute("common/act/camera/list"), AppTestSupport.awaitStarted()!!.component!!.className)
    }

    @Test
    fun bindingBannedOnlyTellsSo() {
        captureWithBinding(banDIYBind = true)
        assertTrue(screen.app.getString(R.string.app_go_to_bind) !in screen.dialogTexts())
        screen.clickText(screen.app.getString(R.string.app_confirm))
        assertNull(AppTestSupport.nextStarted())
    }
}
