/*
 * Checks the hidden environment switch on the login screen. The test starts in "test" with API
 * overrides in preferences and taps the version label with the click guard wound back. It then
 * reads the four entries of the bottom list, picks "pre" and confirms in the middle dialog. Last,
 * it checks that preferences and the Retrofit client both moved to the pre environment.
 */
package com.telveza.vrhouse.measurement.feature.dialog.env

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralmedex.stone.utils.SPUtil
import com.telveza.vrhouse.measurement.AppTestSupport
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.PreEnv
import com.telveza.vrhouse.measurement.feature.login.LoginActivity
import com.telveza.widget.bottom.BottomDialog
import com.telveza.widget.databinding.DlgBottomBinding
import com.telveza.widget.databinding.DlgMiddleTwoButtonBinding
import com.telveza.widget.middle.MiddleDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.ralmedex.stone.R as StoneR

/** A8: six taps on the login screen's version open the environment list; a confirmed choice switches. */
@RunWith(RobolectricTestRunner::class)
class A8EnvSwitchTest {
    @Test
    fun sixTapsOpenTheListAndConfirmSwitchesTheEnvironment() {
        // The non-empty API overrides are there so the switch can be seen to clear them.
        SPUtil.putMap(mapOf("env" to "test", "web_api" to "http://127.0.0.1:1", "floor_api" to "x", "ai_api" to "y", "ai_package" to "z"))
        // Brings the client in line with the "test" value in preferences, so that entry shows as
        // current.
        KFRetrofitClient.changeEnv("test")
        val login = AppTestSupport.launch("common/act/login").get() as LoginActivity
        val fragments = { login.supportFragmentManager.fragments }
        val version = login.binding!!.tvVersion
        // taps a second apart: the click guard drops a second tap within one second
        val tap = {
            (version.getTag(StoneR.id.last_click_time) as Long?)?.let { version.setTag(StoneR.id.last_click_time, it - 1000) }
            version.performClick()
            AppTestSupport.idle()
        }
        // Five taps must not open the list; only the sixth does.
        repeat(5) { tap() }
        assertTrue(fragments().none { it is BottomDialog })
        tap()

        val bottom = fragments().filterIsInstance<BottomDialog>().single()
        val list = (bottom.binding as DlgBottomBinding).container.getChildAt(0) as RecyclerView
        // Without a measure and layout the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(1000, 2000); list.layout(0, 0, 1000, 2000)
        val names = (0 until 4).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_name) }
        assertEquals(listOf("dev", "test", "pre", "pro"), names.map { it.text.toString() })
        // the current environment is marked
        assertEquals(login.getColor(R.color.green2BC689), names[1].currentTextColor)
        // Entries other than the current one keep the plain colour.
        assertEquals(login.getColor(R.color.black111111), names[2].currentTextColor)

        // Position 2 is "pre"; picking it first asks for confirmation rather than switching.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        AppTestSupport.idle()
        val confirm = fragments().filterIsInstance<MiddleDialog>().single()
        (confirm.binding as DlgMiddleTwoButtonBinding).btnActive.performClick()
        AppTestSupport.idle()
        assertEquals("pre", SPUtil.getString("env"))
        // Confirming empties every override, so the new environment's defaults apply.
        listOf("web_api", "floor_api", "ai_api", "ai_package").forEach { assertEquals(it, "", SPUtil.getString(it)) }
        assertSame(PreEnv, KFRetrofitClient.env)
    }
}
