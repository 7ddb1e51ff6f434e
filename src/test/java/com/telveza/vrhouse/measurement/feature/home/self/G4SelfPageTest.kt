/*
 * Opens the Me tab through the home screen's self button and checks the user name, a subtext
 * joining two values with a vertical bar, and the cache size. A 3 MiB file is written into the
 * app's cache directory before the tab opens, and that file is what the size reads. The test then
 * clears the cache through the confirmation dialog and checks that the file is deleted and the
 * size shows zero. Last, it checks that the version text ends with the app version.
 */
package com.telveza.vrhouse.measurement.feature.home.self

import android.view.View
import android.widget.TextView
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.feature.home.detail.HomeScreens
import com.telveza.widget.databinding.DlgMiddleTwoButtonBinding
import com.telveza.widget.middle.MiddleDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** G4: the "Me" tab shows the agent and clears the cache after confirmation. */
@RunWith(RobolectricTestRunner::class)
class G4SelfPageTest {

    @Test
    fun meTabShowsTheAgentAndClearsTheCache() = HomeScreens().use { s ->
        val junk = File(s.app.cacheDir, "tiles/t1.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(3 * 1024 * 1024)) }
        s.activity.findViewById<View>(R.id.rl_self).performClick()
        s.idle()
        val me = s.screen as SelfFragment
        assertEquals(R.id.selfScreen, s.nav.currentDestination?.id)
        assertEquals("agent", me.view!!.findViewById<TextView>(R.id.tv_username).text.toString())
        assertEquals("local | Local agents", me.view!!.findViewById<TextView>(R.id.tv_subtext).text.toString())
        val vm = me.viewModel!!
        assertEquals("3.00 M", vm.cacheText.get())

        me.view!!.findViewById<View>(R.id.item_cache).performClick()
        s.idle()
        // The confirmation is the last MiddleDialog in the parent fragment manager, and its active
        // button confirms the clearing.
        val confirm = me.parentFragmentManager.fragments.filterIsInstance<MiddleDialog>().last()
        (confirm.binding as DlgMiddleTwoButtonBinding).btnActive.performClick()
        s.idle()
        assertFalse(junk.exists())
        assertEquals("0 M", vm.cacheText.get())
        assertTrue(vm.appVersion.get()!!.endsWith("2.9.0"))
    }
}
