/*
 * Robolectric tests that show the middle and bottom dialogs in an activity, read the texts their
 * bindings display, and click their buttons. Every click result is expected to arrive as an (Int,
 * String) pair at the one shared ParamCommand, which appends it to results. The binding is read
 * only after the main looper is idled.
 */
package com.telveza.widget

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralmedex.stone.action.ParamCommand
import com.telveza.widget.bottom.BottomDialog
import com.telveza.widget.databinding.DlgBottomBinding
import com.telveza.widget.databinding.DlgMiddleMoreButtonBinding
import com.telveza.widget.databinding.DlgMiddleTwoButtonBinding
import com.telveza.widget.middle.MiddleDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class M1DialogKitTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * JUnit builds a new instance for each test, so this list starts empty in each one and holds
     * the pairs in the order the dialogs report them.
     */
    private val results = mutableListOf<Pair<Int, String>>()
    private val command = ParamCommand<Pair<Int, String>> { results.add(it) }

    /**
     * Runs the tasks waiting on the main looper, so that whatever toShow or a click has queued is
     * done before the bindings or results are read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun middleDialogShowsTextsAndReportsTappedButton() {
        val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
        dialog.title.set("Delete house?")
        dialog.middleText.set("It cannot be undone")
        dialog.toShow(activity.supportFragmentManager, command)
        idle()
        val binding = dialog.binding as DlgMiddleTwoButtonBinding
        assertEquals("Delete house?", binding.tvTitle.text.toString())
        assertEquals("It cannot be undone", binding.tvMiddle.text.toString())
        binding.btnInactive.performClick()
        idle()
        // The inactive button is expected to report -1 with empty text.
        assertEquals(listOf(Pair(-1, "")), results)

        val more = MiddleDialog.instance(MiddleDialog.DialogType.WITH_MORE_BUTTON)
        more.toShow(activity.supportFragmentManager, command, listOf("THETA", "Insta"))
        idle()
        val list = (more.binding as DlgMiddleMoreButtonBinding).rvBtnMore
        // The RecyclerView has no view holders until it is measured and laid out. The raw 1000s
        // are measure specs of mode UNSPECIFIED, because their top two bits are zero.
        list.measure(1000, 1000); list.layout(0, 0, 1000, 1000)
        // Position 1 is the second label, "Insta".
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // results still holds (-1, "") from the first dialog, so only the last pair is checked. No
        // idle() comes before it, so the click is expected to report at once.
        assertEquals(Pair(0, "Insta"), results.last())
    }

    @Test
    fun bottomDialogHostsViewAndReportsActive() {
        val content = TextView(activity)
        val dialog = BottomDialog.instance()
        dialog.title.set("Area")
        dialog.unit.set("㎡")
        dialog.setActive("Done", command)
        dialog.toShow(activity.supportFragmentManager, content)
        idle()
        val binding = dialog.binding as DlgBottomBinding
        // The unit is expected in parentheses after the title: "Area" and "㎡" give "Area(㎡)".
        assertEquals("Area(㎡)", binding.tvTitle.text.toString())
        assertSame(content, binding.container.getChildAt(0))
        binding.tvTopActive.performClick()
        assertEquals(listOf(Pair(0, "")), results)
    }
}
