/*
 * Robolectric tests of the toast helper, the card button, the seek bar and the floor picker.
 * Touches are built as synthetic single-pointer MotionEvents and dispatched straight to the view,
 * with no window involved. Each control reports through a Command or ParamCommand, or through a
 * value read back at once.
 */
package com.telveza.widget

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.telveza.widget.btn.CardButton
import com.telveza.widget.seekbar.SeekBar
import com.telveza.widget.wheel.FloorLayout
import com.telveza.widget.wheel.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class M2ControlsTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun touch(view: View, action: Int, x: Float) {
        val now = SystemClock.uptimeMillis()
        // The down time equals the event time, y is fixed at 10 and metaState is 0.
        // dispatchTouchEvent sends the event directly to the view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 10f, 0))
    }

    @Test
    fun kfToastShowsMessage() {
        KFToast.show("Saved", false, ColorOfViewUnderToast.BLACK, 0.1, activity)
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast()
        // The toast is expected to carry a custom view whose R.id.toast_tv holds the message.
        assertEquals("Saved", toast.view!!.findViewById<TextView>(R.id.toast_tv).text.toString())
        assertEquals(Toast.LENGTH_SHORT, toast.duration)
    }

    @Test
    fun cardButtonSeekBarAndFloorPicker() {
        var clicks = 0
        val card = CardButton(activity)
        card.setClick(true, Command { clicks++ })
        // Runs the main-looper tasks that fall due within the next 400 ms before the first touch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        touch(card, MotionEvent.ACTION_DOWN, 1f)
        assertEquals(1, clicks)
        // ACTION_DOWN alone, with no ACTION_UP, is expected to fire the command once and leave the
        // card not clickable.
        assertFalse(card.isClickable)

        val values = mutableListOf<Pair<String, Boolean>>()
        val seekBar = SeekBar(activity)
        seekBar.resultCommand = ParamCommand { values.add(it) }
        seekBar.setParam(0f, 100f, 1f, false, "m", 0f)
        // Measuring at exactly 1048 px fixes the width the touch x is compared against, and no
        // layout is needed.
        seekBar.measure(View.MeasureSpec.makeMeasureSpec(1048, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        touch(seekBar, MotionEvent.ACTION_MOVE, 524f)
        touch(seekBar, MotionEvent.ACTION_UP, 2000f)
        // x = 524 is half of 1048 and gives "50m" with false on MOVE. x = 2000 lies past the width
        // and is expected to give the top value, "100m", with true on UP.
        assertEquals(listOf(Pair("50m", false), Pair("100m", true)), values)

        val floors = FloorLayout(activity)
        floors.setGrounds(listOf("A", "B"))
        val ground = floors.getChildAt(0) as WheelView
        val number = floors.getChildAt(1) as WheelView
        number.setSelectedIndex(4)
        assertEquals("5", floors.currentValue)
        ground.setSelectedIndex(1)
        // The test expects "-1" here, not "-5", right after the ground changes, even though the
        // number wheel was left at index 4.
        assertEquals("-1", floors.currentValue)
        number.setSelectedIndex(2)
        // On the second ground, index 2 gives "-3", that is -(index+1). On the first ground, index
        // 4 gave "5", that is index+1.
        assertEquals("-3", floors.currentValue)
    }
}
