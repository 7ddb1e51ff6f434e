/*
 * Collects two optional date ranges, a planned-time range and a capture-time range, in a bottom
 * dialog and reports them through the constructor callback. Tapping one of the four date fields
 * records its slot in currentDateIndex and shows the shared CalendarView. Picking a day formats
 * it, checks it against the other end of the same range, stores it in dateArray and redraws the
 * fields through setDateToView. The reset button restores the placeholders, and the confirm button
 * maps the four slots onto the callback's two nullable pairs. Selections live in this object, so
 * they persist across toShow calls.
 */
package com.telveza.vrhouse.measurement.feature.home.house.filter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.CalendarView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.fragment.app.FragmentManager
import com.telveza.vrhouse.measurement.R
import com.telveza.widget.bottom.BottomDialog
import com.telveza.widget.shortToast

/**
 * 计划时间和捕捉时间筛选Dialog
 */
class FilterTimeChooseDialog(context: Context, callback: (betweenArrival: Pair<String, String>?, betweenCapture: Pair<String, String>?) -> Unit) {
    private var dialog: BottomDialog? = null

    private var rootView: View? = null
    private var appointmentStartView: TextView? = null
    private var appointmentEndView: TextView? = null
    private var captureStartView: TextView? = null
    private var captureEndView: TextView? = null
    private var calendarView: CalendarView? = null
    private val startTime = "起始时间"
    private val endTime = "终止时间"

    /**
     * (0,1-> 计划时间起始终止 2,3->捕捉时间起始终止)
     */
    private var dateArray = arrayOf(startTime, endTime, startTime, endTime)
    /**
     * Slot the calendar will fill: 0 to 3 as laid out in dateArray, or -1 when no field has been
     * tapped since creation or reset.
     */
    private var currentDateIndex = -1

    init {
        rootView = View.inflate(context, R.layout.dlg_filter_time_choose, null)
        rootView?.run {
            appointmentStartView = findViewById(R.id.filter_appointment_start)
            appointmentEndView = findViewById(R.id.filter_appointment_end)
            captureStartView = findViewById(R.id.filter_capture_start)
            captureEndView = findViewById(R.id.filter_capture_end)
            calendarView = findViewById(R.id.filter_time_calendar)
            // Each of the four field listeners only selects its slot and shows the calendar; the
            // value is written later by the date change listener.
            appointmentStartView?.setOnClickListener {
                currentDateIndex = 0
                calendarView?.isGone = false
            }
            appointmentEndView?.setOnClickListener {
                currentDateIndex = 1
                calendarView?.isGone = false
            }
            captureStartView?.setOnClickListener {
                currentDateIndex = 2
                calendarView?.isGone = false
            }
            captureEndView?.setOnClickListener {
                currentDateIndex = 3
                calendarView?.isGone = false
            }
            // Resets every slot to its placeholder, clears the selected slot, hides the calendar
            // and repaints; it does not invoke the callback.
            findViewById<TextView>(R.id.filter_time_recover).setOnClickListener {
                dateArray[0] = startTime
                dateArray[1] = endTime
                dateArray[2] = startTime
                dateArray[3] = endTime
                currentDateIndex = -1
                calendarView?.isGone = true
                setDateToView()
            }
            findViewById<TextView>(R.id.filter_time_confirm).setOnClickListener {
                // A range counts as set only when both of its ends differ from the placeholders.
                // Both ranges empty gives (null, null), and both complete gives two pairs. One
                // complete and the other empty gives that pair plus null. Any half-filled range
                // falls through to the toast, and the dialog stays open.
                if (dateArray[0] == startTime && dateArray[2] == startTime && dateArray[1] == endTime && dateArray[3] == endTime) {
                    callback.invoke(null, null)
                    dialog?.dismissWithAnim()
                } else if (dateArray[0] != startTime && dateArray[2] != startTime && dateArray[1] != endTime && dateArray[3] != endTime) {
                    callback.invoke(Pair(dateArray[0], dateArray[1]), Pair(dateArray[2], dateArray[3]))
                    dialog?.dismissWithAnim()
                } else if (dateArray[0] != startTime && dateArray[1] != endTime && dateArray[2] == startTime && dateArray[3] == endTime) {
                    callback.invoke(Pair(dateArray[0], dateArray[1]), null)
                    dialog?.dismissWithAnim()
                } else if (dateArray[2] != startTime && dateArray[3] != endTime && dateArray[0] == startTime && dateArray[1] == endTime) {
                    callback.invoke(null, Pair(dateArray[2], dateArray[3]))
                    dialog?.dismissWithAnim()
                } else {
                    "请完成时间选择后再筛选".shortToast()
                }
            }
            // CalendarView reports months zero-based, hence month + 1 below.
            calendarView?.setOnDateChangeListener { calendarView, year, month, dayOfMonth ->
                val dayFormat = if (dayOfMonth < 10) "0$dayOfMonth" else "$dayOfMonth"
                val monthFormat = if (month + 1 < 10) "0${month + 1}" else "${month + 1}"
                // Zero-padding month and day lets plain String comparison order these values when
                // the years have the same digit count. For example, month index 2 and day 7 give
                // 03月07日, which sorts before 11月01日 of the same year because '0' < '1'.
                val time = "${year}年${monthFormat}月${dayFormat}日"

                // Rejects a start later than the already chosen end, or an end earlier than the
                // chosen start, within the same range; equal days pass. A placeholder on the other
                // end skips the check, so the first pick in a range is never rejected.
                if ((currentDateIndex == 0 && dateArray[1] != endTime && time.compareTo(dateArray[1]) > 0) ||
                    (currentDateIndex == 1 && dateArray[0] != startTime && time.compareTo(dateArray[0]) < 0) ||
                    (currentDateIndex == 2 && dateArray[3] != endTime && time.compareTo(dateArray[3]) > 0) ||
                    (currentDateIndex == 3 && dateArray[2] != startTime && time.compareTo(dateArray[2]) < 0)
                ) {
                    "起始时间需早于终止时间".shortToast()
                    return@setOnDateChangeListener
                }
                // Stores the accepted day, repaints all four fields and hides the calendar until
                // another field is tapped.
                dateArray[currentDateIndex] = time
                setDateToView()
                calendarView.visibility = View.GONE
            }
        }
    }

    /**
     * Writes every slot into its field and gives placeholder text one background and text color
     * and a chosen day the other, so the fields always mirror dateArray.
     */
    private fun setDateToView() {
        appointmentStartView?.text = dateArray[0]
        appointmentStartView?.setBackgroundResource(if (dateArray[0] == startTime) R.drawable.bg_24corner_gray else R.drawable.bg_24corner_green2bc689)
        appointmentStartView?.setTextColor(if (dateArray[0] == startTime) Color.parseColor("#BDBDC1") else Color.parseColor("#2BC689"))
        appointmentEndView?.text = dateArray[1]
        appointmentEndView?.setBackgroundResource(if (dateArray[1] == endTime) R.drawable.bg_24corner_gray else R.drawable.bg_24corner_green2bc689)
        appointmentEndView?.setTextColor(if (dateArray[1] == endTime) Color.parseColor("#BDBDC1") else Color.parseColor("#2BC689"))
        captureStartView?.text = dateArray[2]
        captureStartView?.setBackgroundResource(if (dateArray[2] == startTime) R.drawable.bg_24corner_gray else R.drawable.bg_24corner_green2bc689)
        captureStartView?.setTextColor(if (dateArray[2] == startTime) Color.parseColor("#BDBDC1") else Color.parseColor("#2BC689"))
        captureEndView?.text = dateArray[3]
        captureEndView?.setBackgroundResource(if (dateArray[3] == endTime) R.drawable.bg_24corner_gray else R.drawable.bg_24corner_green2bc689)
        captureEndView?.setTextColor(if (dateArray[3] == endTime) Color.parseColor("#BDBDC1") else Color.parseColor("#2BC689"))
    }

    /**
     * Obtains a BottomDialog from instance() on each call and calls setCancelable(false) on its
     * builder. The same root view is shown each time, with the calendar hidden first. dialog keeps
     * the latest instance so that confirm can dismiss it.
     */
    fun toShow(supportFragmentManager: FragmentManager) {
        if (rootView != null) {
            calendarView?.isGone = true
            dialog = BottomDialog.instance()
            dialog?.title?.set("请选择筛选条件")
            dialog?.builder?.setCancelable(false)
            dialog?.toShow(supportFragmentManager, rootView!!)
        }
    }
}
