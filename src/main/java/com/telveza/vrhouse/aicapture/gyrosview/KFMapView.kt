/*
 * Hosts the layout_gyros map: it inflates the layout, keeps its gyros base view, three position
 * lines, battery bar and reminder text, and turns touch gestures into pan and pinch-zoom calls on
 * the base view. One-finger drags send the offset from an anchor point to setTransXY. Two-finger
 * gestures send the ratio of the current finger spread to the spread at pointer-down to setScale.
 * savePreXY or savePreScale is called whenever a gesture starts or the finger count changes,
 * before the matching move calls. Point data, track info and the click listener pass straight
 * through to the base view, while battery level and position quality are drawn here, and tapping
 * the reminder text opens a bottom dialog.
 */
package com.telveza.vrhouse.aicapture.gyrosview

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.databinding.DlgBottomRemindBinding
import com.telveza.vrhouse.aicapture.datamodel.ErrorPointBean
import com.telveza.vrhouse.aicapture.datamodel.MapPointBean
import com.telveza.vrhouse.aicapture.datamodel.ShootFrameInfo
import com.telveza.vrhouse.aicapture.datamodel.TrackerInfo
import com.telveza.widget.bottom.BottomDialog
import com.ralmedex.stone.utils.UIUtils
import java.math.BigDecimal
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

class KFMapView : RelativeLayout {
    /**
     * Reminder text from the string resource; each constructor colors the part from '(' through
     * ')'.
     */
    private val style: SpannableStringBuilder

    /**
     * Color of unlit position lines in smoothToProgress.
     */
    private val defaultDisableColor: Int = Color.parseColor("#8B8B8B")

    /**
     * Color of lit position lines; every constructor replaces the parsed value with
     * UIUtils.themeAccentColorInHex.
     */
    private var defaultAbleColor: Int = Color.parseColor("#36D988")
    private val gyrosBaseView: GyrosBaseView
    val batteryView: ProgressBar
    private val posLine1: View
    private val posLine2: View
    private val posLine3: View
    private val tvBattery: TextView
    private val positionRemindTextView: TextView
    /**
     * Last value passed to smoothToProgress, starting at 100; the lines keep their layout colors
     * until the first call.
     */
    var progressPos = 100
    /**
     * All three constructors run the same steps: inflate layout_gyros into this view, look up the
     * child views, take the theme accent color, color the bracketed part of the reminder, wire its
     * click to openBottomDlg and show the battery as 0%.
     */
    public constructor(context: Context) : super(context) {
        style = SpannableStringBuilder()
        style.append(context.getString(R.string.vrkanfang_capture_exception_remind_))
        val view = LayoutInflater.from(context).inflate(R.layout.layout_gyros, this)
        gyrosBaseView = view.findViewById(R.id.gyros_base_view)
        batteryView = view.findViewById(R.id.pb_battery)
        posLine1 = view.findViewById(R.id.line_1)
        posLine2 = view.findViewById(R.id.line_2)
        posLine3 = view.findViewById(R.id.line_3)
        tvBattery = view.findViewById(R.id.tv_battery_parent)
        positionRemindTextView = view.findViewById(R.id.position_error_remind)
        defaultAbleColor = UIUtils.themeAccentColorInHex
        // Example: for text "abc(de)" startIndex is 3 and endIndex 7, so the exclusive end takes
        // in the closing bracket and "(de)" is colored. A '(' at index 0 or no '(' at all (-1)
        // leaves the text uncolored.
        val startIndex = style.indexOf('(')
        val endIndex = style.indexOf(')') + 1
        if (startIndex > 0) {
            style.setSpan(
                ForegroundColorSpan(UIUtils.getColor(R.color.green_light)),
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        positionRemindTextView.text = style
        positionRemindTextView.setOnClickListener {
            openBottomDlg()
        }
        // Battery reads 0 until postCameraBattery reports a level.
        batteryView.progress = 0
        tvBattery.text = "0%"
    }

    public constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        style = SpannableStringBuilder()
        style.append(context.getString(R.string.vrkanfang_capture_exception_remind_))
        val view = LayoutInflater.from(context).inflate(R.layout.layout_gyros, this)
        gyrosBaseView = view.findViewById(R.id.gyros_base_view)
        batteryView = view.findViewById(R.id.pb_battery)
        posLine1 = view.findViewById(R.id.line_1)
        posLine2 = view.findViewById(R.id.line_2)
        posLine3 = view.findViewById(R.id.line_3)
        tvBattery = view.findViewById(R.id.tv_battery_parent)
        positionRemindTextView = view.findViewById(R.id.position_error_remind)
        defaultAbleColor = UIUtils.themeAccentColorInHex
        val startIndex = style.indexOf('(')
        val endIndex = style.indexOf(')') + 1
        if (startIndex > 0) {
            style.setSpan(
                ForegroundColorSpan(UIUtils.getColor(R.color.green_light)),
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        positionRemindTextView.text = style
        positionRemindTextView.setOnClickListener {
            openBottomDlg()
        }
        batteryView.progress = 0
        tvBattery.text = "0%"
    }

    public constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        style = SpannableStringBuilder()
        style.append(context.getString(R.string.vrkanfang_capture_exception_remind_))
        val view = LayoutInflater.from(context).inflate(R.layout.layout_gyros, this)
        gyrosBaseView = view.findViewById(R.id.gyros_base_view)
        batteryView = view.findViewById(R.id.pb_battery)
        posLine1 = view.findViewById(R.id.line_1)
        posLine2 = view.findViewById(R.id.line_2)
        posLine3 = view.findViewById(R.id.line_3)
        tvBattery = view.findViewById(R.id.tv_battery_parent)
        positionRemindTextView = view.findViewById(R.id.position_error_remind)
        defaultAbleColor = UIUtils.themeAccentColorInHex
        val startIndex = style.indexOf('(')
        val endIndex = style.indexOf(')') + 1
        if (startIndex > 0) {
            style.setSpan(
                ForegroundColorSpan(UIUtils.getColor(R.color.green_light)),
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        positionRemindTextView.text = style
        positionRemindTextView.setOnClickListener {
            openBottomDlg()
        }
        batteryView.progress = 0
        tvBattery.text = "0%"
    }

    /**
     * Touch state: oneX/oneY is the pan anchor or first finger, twoX/twoY the second finger,
     * distance the spread at pointer-down, and isTwoPoint picks zoom over pan in ACTION_MOVE.
     */
    private var oneX = 0f
    private var oneY = 0f
    private var twoX = 0f
    private var twoY = 0f
    private var distance = 0f
    private var isTwoPoint = false
    /**
     * Returns true only for ACTION_DOWN, which makes this view the target for the rest of the
     * gesture; later events are still handled here but report false.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        performClick()
        val action = event.action
        when {
            action == MotionEvent.ACTION_DOWN -> {
                isTwoPoint = false
                oneX = event.x
                oneY = event.y
                gyrosBaseView.savePreXY()
                return true
            }
            (action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN -> {
                isTwoPoint = true
                oneX = event.getX(0)
                oneY = event.getY(0)
                twoX = event.getX(1)
                twoY = event.getY(1)
                distance = getDistance(oneX, oneY, twoX, twoY)
                gyrosBaseView.savePreScale()
            }
            (action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP -> {
                //回到单指
                isTwoPoint = false
                // Picks whichever of pointers 0 and 1 stays down and makes it the new pan anchor,
                // so panning continues from that finger; with three fingers, lifting index 2 also
                // picks index 0.
                val index = if (event.actionIndex == 0) 1 else 0
                oneX = event.getX(index)
                oneY = event.getY(index)
                gyrosBaseView.savePreXY()
            }

            action == MotionEvent.ACTION_MOVE -> {
                if (isTwoPoint) {
                    try {
                        // On each move each pointer's coordinates are refreshed when its id
                        // matches; otherwise that point keeps its last stored value.
                        if (event.getPointerId(0) == 0) {
                            oneX = event.getX(0)
                            oneY = event.getY(0)
                        }
                        if (event.getPointerId(1) == 1) {
                            twoX = event.getX(1)
                            twoY = event.getY(1)
                        }
                        val d = getDistance(oneX, oneY, twoX, twoY)
                        // Scale is the spread now over the spread at pointer-down, rounded to 8
                        // decimals: 100 px at start and 150 px now gives 1.5. A zero start spread
                        // makes the quotient infinite or NaN, so the BigDecimal constructor throws
                        // NumberFormatException and the catch below logs it.
                        val scale = BigDecimal((d / distance).toDouble())
                            .setScale(8, BigDecimal.ROUND_HALF_UP)
                            .toFloat()
                        gyrosBaseView.setScale(scale)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e("libvrhouse", "error:MotionEvent.ACTION_MOVE")
                    }
                } else {
                    // The offset is measured from the anchor, not from the previous move: down at
                    // (100, 200) then a move to (130, 190) sends (30, -10).
                    val transX = event.x - oneX
                    val transY = event.y - oneY
                    gyrosBaseView.setTransXY(transX, transY)

                }
            }
        }
        return false
    }

    /**
     * 计算两点之间的距离
     *
     * @param x1 第一次点x
     * @param y1 第一次点y
     * @param x2 第二次点x
     * @param y2 第二次点y
     * @return float 距离
     */
    private fun getDistance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        // Points (0, 0) and (3, 4) give sqrt(9 + 16) = 5.0; BigDecimal then rounds half-up to 8
        // decimals before the Float conversion.
        val distance = sqrt(
            abs(x1 - x2).toDouble().pow(2.0) + abs(y1 - y2).toDouble().pow(2.0)
        )
        return BigDecimal(distance).setScale(8, BigDecimal.ROUND_HALF_UP).toFloat()
    }


    /**
     * Hands all lists to the base view unchanged; addPointsNoPath below is the variant without
     * shoot frames and error path points.
     */
    fun addPoints(
        houseId: String,
        mapPoints: List<MapPointBean>,
        shootFrameInfo: List<ShootFrameInfo>,
        errorPathPointList: List<ErrorPointBean>,
        currentFloorName: String
    ) {
        gyrosBaseView.addPoints(
            houseId,
            mapPoints,
            shootFrameInfo,
            errorPathPointList,
            currentFloorName
        )
    }

    fun addPointsNoPath(houseId: String, mapPoints: List<MapPointBean>, currentFloorName: String) {
        gyrosBaseView.addPointsNoPath(
            houseId,
            mapPoints,
            currentFloorName
        )
    }

    fun setBaseViewDataScale(scale: Float) {
        gyrosBaseView.setDataScale(scale)
    }

    fun hideGyroPointer() {
        gyrosBaseView.hideGyroPointer()
    }

    /**
     * The listener is stored on the base view; this view keeps no reference to it.
     */
    fun setPointClickListener(listener: PointViewClickListener) {
        gyrosBaseView.pointClickListener = listener
    }


    /**
     * Shows the level as given, with no clamping: 33 or lower, including 0 and negatives, switches
     * to the red drawable, and 34 and up to the normal one.
     */
    fun postCameraBattery(progress: Int) {
        batteryView.progress = progress
        tvBattery.text =
            "$progress%"
        if (progress <= 33) {
            batteryView.setProgressDrawableTiled(
                ContextCompat.getDrawable(context, R.drawable.bg_battery_red))
        } else {
            batteryView.setProgressDrawableTiled(
                ContextCompat.getDrawable(context, R.drawable.bg_battery))
        }
    }

    fun smoothToProgress(progress: Int) {
        progressPos = progress
        when (progress) {
            33 -> {
                posLine1.setBackgroundColor(defaultDisableColor)
                posLine2.setBackgroundColor(defaultDisableColor)
                posLine3.setBackgroundColor(defaultAbleColor)
                positionRemindTextView.visibility = View.VISIBLE
            }
            66 -> {
                posLine1.setBackgroundColor(defaultDisableColor)
                posLine2.setBackgroundColor(defaultAbleColor)
                posLine3.setBackgroundColor(defaultAbleColor)
                positionRemindTextView.visibility = View.VISIBLE
            }
            100 -> {
                posLine1.setBackgroundColor(defaultAbleColor)
                posLine2.setBackgroundColor(defaultAbleColor)
                posLine3.setBackgroundColor(defaultAbleColor)
                positionRemindTextView.visibility = View.GONE
            }
            else -> {
                posLine1.setBackgroundColor(defaultDisableColor)
                posLine2.setBackgroundColor(defaultDisableColor)
                posLine3.setBackgroundColor(defaultDisableColor)
            }
        }
    }

    fun updateTrackInfo(info: TrackerInfo) {
        gyrosBaseView.updateTrackInfo(info)
    }

    /**
     * Shows the reminder layout in a BottomDialog titled from the string resource.
     */
    private fun openBottomDlg() {
        val binding = DlgBottomRemindBinding.inflate(LayoutInflater.from(context), null, false)
        val bottomDialog = BottomDialog.instance()
        bottomDialog.title.set(context.getString(R.string.vrkanfang_capture_exception_remind_title))
        val root = binding.root
        // Requires the view's context to be a FragmentActivity; any other context makes this cast
        // throw ClassCastException.
        val supportFragmentManager = (context as FragmentActivity).supportFragmentManager
        bottomDialog.toShow(supportFragmentManager, root)
        // Deferred with post so the bottoms are read after layout. The image gets 80% of the space
        // below tvContent: root bottom 900 and text bottom 500 give 320 px.
        root.post {
            val height = root.bottom - binding.tvContent.bottom
            val layoutParams = binding.ivRemindBottom.layoutParams
            layoutParams.height = (height * 0.8).toInt()
            binding.ivRemindBottom.layoutParams = layoutParams
        }
    }
}
