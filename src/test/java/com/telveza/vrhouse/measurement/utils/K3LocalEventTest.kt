/*
 * Sends the app's own broadcasts and checks what the receiver registered by App does with them. An
 * error_403 event shows a one-button MiddleDialog with the message on the launched login activity.
 * A refresh_token event gets the user a new token. EVENT_DELETE publishes the package id on
 * LocalEventReceiver.deleteEvent.
 */
package com.telveza.vrhouse.measurement.utils

import android.content.Intent
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.telveza.vrhouse.measurement.AppTestSupport
import com.telveza.vrhouse.measurement.data.User
import com.telveza.widget.databinding.DlgMiddleOneButtonBinding
import com.telveza.widget.middle.MiddleDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** K3: the app's own broadcasts reach the receiver App registers and do their work. */
@RunWith(RobolectricTestRunner::class)
class K3LocalEventTest {
    @After
    fun tearDown() = AppTestSupport.stopBackend()

    private fun send(intent: Intent) {
        // setPackage limits the broadcast to this app's receivers, and the idle that follows lets
        // it be handled before the test goes on.
        AppTestSupport.app.sendBroadcast(intent.setPackage(AppTestSupport.app.packageName))
        AppTestSupport.idle()
    }

    @Test
    fun eventsShowTheErrorRefreshTheTokenAndPostListChanges() {
        AppTestSupport.signIn()
        val login = AppTestSupport.launch("common/act/login").get() as androidx.fragment.app.FragmentActivity

        send(Intent("event.error_403").putExtra("errorMsg", "No right to this house"))
        // single fails if no MiddleDialog, or more than one, was added.
        val dialog = login.supportFragmentManager.fragments.filterIsInstance<MiddleDialog>().single()
        assertEquals("No right to this house", (dialog.binding as DlgMiddleOneButtonBinding).tvTitle.text.toString())

        val token = User.currentUser.userToken
        // This event goes through LocalEventHelp instead of send, so the test polls for the
        // changed token.
        LocalEventHelp.sendBroadcast("event.refresh_token")
        assertTrue(AppTestSupport.waitFor { User.currentUser.userToken != token })

        send(Intent(EVENT_DELETE).putExtra("packageId", "agent_task0001"))
        assertTrue(AppTestSupport.waitFor { LocalEventReceiver.deleteEvent.value == "agent_task0001" })
    }
}
