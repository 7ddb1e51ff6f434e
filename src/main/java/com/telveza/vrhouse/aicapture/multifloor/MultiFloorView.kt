/*
 * Hosts an inflated MultiFloorBaseView, turns raw touches into pan and pinch-zoom calls on it, and
 * passes data and listener updates straight through. Every first finger down calls savePreXY. A
 * second finger switches to scale mode after savePreScale, and lifting one of two fingers returns
 * to pan mode from the finger that stays. Pan offsets and scale ratios are measured from the
 * positions stored at those moments, not from the previous move. initViewData keeps the house id
 * and floor name that later point refreshes reuse.
 */
package com.telveza.vrhouse.aicapture.multifloor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.RelativeLayout
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.datamodel.MapPointBean
import com.telveza.vrhouse.aicapture.datamodel.ShootFrameInfo
import com.telveza.vrhouse.aicapture.datamodel.TrackerInfo
import com.telveza.vrhouse.aicapture.datamodel.WayPointInfo
import com.telveza.vrhouse.aicapture.gyrosview.PointViewClickListener
import java.math.BigDecimal
import kotlin.math.absoluteValue
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * <pre>
 *     desc   : 多楼层控制View
 * </pre>
 */
class MultiFloorView : RelativeLayout {
    /**
     * Set by initViewData and reused by both refresh methods, so until initViewData runs those
     * methods send empty strings.
     */
    private var floorName = ""
    private var propertyId = ""
    /**
     * Every constructor inflates layout_multi_floor into this view and takes the base view from
     * it, so a layout without that id fails during construction.
     */
    private val floorBaseView: MultiFloorBaseView

    constructor(context: Context?) : super(context) {
        floorBaseView = LayoutInflater.from(context).inflate(R.layout.layout_multi_floor, this).findViewById(R.id.multi_floor_base_view)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        floorBaseView = LayoutInflater.from(context).inflate(R.layout.layout_multi_floor, this).findViewById(R.id.multi_floor_base_view)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        floorBaseView = LayoutInflater.from(context).inflate(R.layout.layout_multi_floor, this).findViewById(R.id.multi_floor_base_view)
    }

    //计算两点之间的距离
    private var distance = 0f
    //两指x,y轴坐标
    private var oneX = 0f
    private var oneY = 0f
    private var twoX = 0f
    private var twoY = 0f
    //是否双指
    private var isTwoPoint = false

    override fun performClick(): Boolean {
        return super.performClick()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Runs for every event, moves included, before any gesture handling.
        performClick()

        val action = event.action
        when {
            // Only this branch returns true, which claims the gesture so that later moves and
            // pointer events reach this view; every other branch falls through to return false.
            action == MotionEvent.ACTION_DOWN -> {
                //单指
                isTwoPoint = false
                oneX = event.x
                oneY = event.y

                floorBaseView.savePreXY()

                return true
            }
            (action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN -> {
                //双指
                isTwoPoint = true
                // Records both fingers' start points and their starting spacing; later moves scale
                // by the ratio to this spacing.
                oneX = event.getX(0)
                oneY = event.getY(0)
                twoX = event.getX(1)
                twoY = event.getY(1)
                distance = getDistance(oneX, oneY, twoX, twoY)

                floorBaseView.savePreScale()
            }
            (action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP -> {
                //回到单指
                isTwoPoint = false
                // Keeps the finger that stays down: if pointer 0 lifts, pointer 1 remains,
                // otherwise pointer 0. Resetting oneX and oneY and calling savePreXY keeps the pan
                // from jumping to that finger's position.
                val index = if (event.actionIndex == 0) 1 else 0
                oneX = event.getX(index)
                oneY = event.getY(index)
                floorBaseView.savePreXY()
            }
            action == MotionEvent.ACTION_MOVE -> {
                if (isTwoPoint) {
                    try {
                        // Both fingers' positions are refreshed on every move.
                        if (event.pointerCount > 0) {
                            oneX = event.getX(0)
                            oneY = event.getY(0)
                        }
                        if (event.pointerCount > 1) {
                            twoX = event.getX(1)
                            twoY = event.getY(1)
                        }
                        val newDistance = getDistance(oneX, oneY, twoX, twoY)
                        // Ratio to the spacing at second finger down, rounded to 8 decimals, e.g.
                        // 200 px growing to 300 px gives 1.5 and shrinking to 100 px gives 0.5. If
                        // that starting spacing was 0, the ratio is infinite or NaN, BigDecimal
                        // throws NumberFormatException, and the catch drops that move.
                        val scaleFloat = BigDecimal(newDistance / distance.toDouble()).setScale(8, BigDecimal.ROUND_HALF_UP).toFloat()
                        floorBaseView.setScale(scaleFloat)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Offset from where the tracking finger went down, not from the last move,
                    // e.g. down at (100, 100) and now at (130, 90) sends (30, -10).
                    val xx = event.x - oneX
                    val yy = event.y - oneY
                    floorBaseView.setTransXY(xx, yy)
                }
            }
        }

        return false
    }


    /**
     * 平面直角坐标系求点到点的距离（勾股定理）
     */
    private fun getDistance(p1x: Float, p1y: Float, p2x: Float, p2y: Float): Float {
        // Squares the axis gaps, takes the root and rounds to 8 decimals, e.g. (0, 0) to (3, 4)
        // gives 9 + 16 = 25 and then 5.
        val pow1 = (p1x - p2x).absoluteValue.toDouble().pow(2.0)
        val pow2 = (p1y - p2y).absoluteValue.toDouble().pow(2.0)
        val distance = sqrt(pow1 + pow2)
        return BigDecimal(distance).setScale(8, BigDecimal.ROUND_HALF_UP).toFloat()
    }

    /**
     * Line data is set before point data; the id and floor name are kept for later refreshes.
     */
    fun initViewData(houseId: String, points: ArrayList<WayPointInfo>, mapPoints: List<MapPointBean>, shootFrameInfos: List<ShootFrameInfo>, floorName: String) {
        this.propertyId = houseId
        this.floorName = floorName
        //设置线路图
        floorBaseView.setLinesData(points)
        //设置点位图
        floorBaseView.setPointsData(houseId, mapPoints, shootFrameInfos, floorName)
    }

    /**
     * Replaces the points using the stored id and floor name, then asks the base view to refresh.
     */
    fun refreshViewData(mapPoints: List<MapPointBean>, shootFrameInfos: List<ShootFrameInfo>) {
        //设置点位图
        floorBaseView.setPointsData(propertyId, mapPoints, shootFrameInfos, floorName)
        floorBaseView.refreshData()
    }

    /**
     * Adds points without path data and, unlike refreshViewData, makes no refreshData call.
     */
    fun refreshViewDataNoPath(mapPoints: List<MapPointBean>) {
        floorBaseView.addPointsNoPath(propertyId, mapPoints, floorName)
    }

    fun updateTrackInfo(trackerInfo: TrackerInfo) {
        floorBaseView.updateTrackInfo(trackerInfo)
    }

    /**
     * Replaces any listener the base view holds.
     */
    fun setPointClickListener(listener: PointViewClickListener) {
        floorBaseView.pointClickListener = listener
    }
}
