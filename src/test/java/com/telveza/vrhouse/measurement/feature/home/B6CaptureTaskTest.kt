/*
 * Sets up a home whose account has newTaskMethod 2 and finds the capture button on the waiting
 * task's card. It then checks both outcomes after the server has been asked. One opens pre-capture
 * with that house's propertyId. The other shows the server's refusal text and starts nothing.
 */
package com.telveza.vrhouse.measurement.feature.home

import android.view.View
import android.widget.TextView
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

/** B6: "capture" on a waiting task asks the server first, then opens pre-capture for that house or shows the server's reason. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class B6CaptureTaskTest {
    private lateinit var screen: HomeScreen

    @After
    fun tearDown() = screen.stop()

    /** The home with its waiting tab (shown unless newTaskMethod is 1) selected, and the task's capture button. */
    private fun captureButton(): View {
        // newTaskMethod 2 keeps the waiting tab, per the helper's note that the tab is shown
        // unless the value is 1.
        screen = HomeScreen { it.account("agent").newTaskMethod = 2 }
        screen.tab(R.string.app_home_capture_wait)
        val button = screen.card("Task house").findViewById<TextView>(R.id.stv_first)
        assertEquals(screen.app.getString(R.string.app_capture), button.text.toString())
        return button
    }

    @Test
    fun waitingTaskOpensPreCaptureForThatHouse() {
        val button = captureButton()
        button.performClick()
        val started = AppTestSupport.awaitStarted()!!
        assertEquals(RouterConstants.getRoute("aijia/act/prepare"), started.component!!.className)
        // The property id comes from the tapped card, so the pre-capture screen opens on that
        // house.
        assertEquals("agent_task0001", started.getStringExtra("propertyId"))
    }

    @Test
    fun serverRefusalShowsItsReason() {
        val button = captureButton()
        // Setting taskState on the backend after the card is shown makes the server refuse only at
        // the check on tap. The dialog then reads "this listing has already been uploaded, state
        // 20000".
        screen.backend.house("agent_task0001").taskState = 20000
        button.performClick()
        val shown = screen.waitFor { "该房源已上传，状态 20000" in screen.dialogTexts() }
        assertTrue(screen.dialogTexts().toString(), shown)
        // After a refusal no activity is started.
        assertNull(AppTestSupport.nextStarted())
    }
}
