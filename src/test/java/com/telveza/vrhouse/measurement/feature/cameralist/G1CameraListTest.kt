/*
 * Opens the bound-cameras screen by its route for an account holding one THETA camera. It waits
 * until that camera's serial appears among the visible texts. The failure message is the list of
 * texts on screen.
 */
package com.telveza.vrhouse.measurement.feature.cameralist

import com.telveza.vrhouse.measurement.AppTestSupport
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class G1CameraListTest {
    @After
    fun tearDown() = AppTestSupport.stopBackend()

    @Test
    fun theBoundCamerasScreenListsTheAccountsCameras() {
        val agent = AppTestSupport.startBackend().account("agent")
        agent.appConfig["cameraBind"] = mapOf("type" to "THETA", "bindLimit" to 2, "cameraBindLimit" to 2, "banDIYBind" to false)
        // The camera is seeded before signIn so the list call returns it.
        agent.cameras.add(mutableMapOf<String, Any>("number" to "10010001", "type" to "THETA"))
        AppTestSupport.signIn()
        val screen = AppTestSupport.launch("common/act/camera/list")
        val root = screen.get().window.decorView
        // waitFor polls until some visible text contains the serial, or it times out and the
        // assertion fails.
        assertTrue(AppTestSupport.visibleTexts(root).toString(),
            AppTestSupport.waitFor { AppTestSupport.visibleTexts(root).any { "10010001" in it } })
    }
}
