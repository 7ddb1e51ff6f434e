/*
 * A RelativeLayout that draws one floor's capture map: a waypoint path and shoot-frame bitmaps in
 * a GyrosLineView, plus a GyrosPointView marker for each map point on the current floor. Data
 * coordinates (x, z) become screen coordinates through transform, which flips y and scales by
 * dataScale. The result is then shifted by lineDx/lineDy so the last waypoint sits at the view
 * center. Data setters only store their input; the first updateTrackInfo after layout builds the
 * path and markers, and each later call rotates the map by the camera heading. Pan and pinch apply
 * deltas to values saved by savePreXY and savePreScale.
 */
package com.telveza.vrhouse.aicapture.multifloor

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.datamodel.GyrosLinePoint
import com.telveza.vrhouse.aicapture.datamodel.MapPointBean
import com.telveza.vrhouse.aicapture.datamodel.SelfRect
import com.telveza.vrhouse.aicapture.datamodel.ShootFrameInfo
import com.telveza.vrhouse.aicapture.datamodel.TrackerInfo
import com.telveza.vrhouse.aicapture.datamodel.WayPointInfo
import com.telveza.vrhouse.aicapture.gyrosview.GyrosLineView
import com.telveza.vrhouse.aicapture.gyrosview.GyrosPointView
import com.telveza.vrhouse.aicapture.gyrosview.PointViewClickListener
import com.telveza.vrhouse.aicapture.mathmodel.BBox2d
import com.telveza.vrhouse.aicapture.mathmodel.Matrix3F
import com.telveza.vrhouse.aicapture.mathmodel.Vector2

class MultiFloorBaseView : RelativeLayout {
    companion object {
        private const val TAG = "libvrhouse"
    }
    var pointClickListener: PointViewClickListener? = null
    /**
     * The layout is inflated into this view during construction, and the line view is kept for all
     * drawing.
     */
    private val lineView: GyrosLineView = LayoutInflater.from(context).inflate(R.layout.layout_multi_floor_base, this).findViewById(R.id.multi_floor_line_view)
    /**
     * Created lazily in addLines from half the measured size, and read by autoScale as the area
     * the path must fit in.
     */
    private var borderRect: SelfRect? = null
    /**
     * Pixels per data unit; autoScale shrinks it by 10% per step, after which transform has to be
     * rebuilt.
     */
    private var dataScale = 500f
    /**
     * Guards the one-time build of path and markers in updateTrackInfo.
     */
    private var initFinish = false
    private val pointViews = mutableListOf<GyrosPointView>()
    /**
     * Reused by toUpdatePoint for every frame and door point, so no matrix or array is allocated
     * per point.
     */
    private val frameMatrix = Matrix()
    private val frameFloat = FloatArray(2)
    private var propertyId = ""
    private var shootFrameInfoList: List<ShootFrameInfo> = mutableListOf()
    private var mCurrentFloorName = "1"
    private var mapPoints: List<MapPointBean> = mutableListOf()
    // 变换矩阵
    private val leftMatrix = Matrix3F(floatArrayOf(
            1f, 0f, 0f,
            0f, -1f, 0f,
            0f, 0f, 1f))
    private var transform = leftMatrix.multiply(Matrix3F.scale(dataScale, dataScale))
    // 轨迹方向相关
    private var heading = 0f

    /**
     * Offset added to every path point and marker so that the last waypoint lands at the view
     * center.
     */
    private var lineDx = 0f
    private var lineDy = 0f

    private var points = mutableListOf<WayPointInfo>()

    /**
     * Values saved at the start of a gesture; setTransXY and setScale apply their deltas to these
     * rather than accumulating.
     */
    private var preX = 0F
    private var preY = 0F
    private var preScale = 1f
    private var pointViewPreScale = 1f

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr)


    /**
     * Only stores the list; it is drawn by addLines, which runs only on the first qualifying
     * updateTrackInfo.
     */
    fun setLinesData(points: ArrayList<WayPointInfo>) {
        this.points = points
    }

    //画线
    private fun addLines() {
        try {
            // With no path, the data origin is placed at the view center so markers still get a
            // usable offset.
            if (points.isEmpty()) {
                lineDx = (measuredWidth / 2).toFloat()
                lineDy = (measuredHeight / 2).toFloat()
                return
            }

            if (borderRect == null) {
                borderRect = SelfRect(0f, 0f, (measuredWidth / 2).toFloat(), (measuredHeight / 2).toFloat())
            }
            borderRect?.let {
                val bbox = getBBox(points)

                // The bounding box goes through mirroByY and then rectWithMin, with minimums of
                // 0.01 and 0.01 times the border's height-to-width ratio, before the fit test.
                bbox?.mirroByY()?.rectWithMin(0.01f, it.height / it.width * 0.01f)?.let { rect ->
                    if (autoScale(rect)) {
                        transform = leftMatrix.multiply(Matrix3F.scale(dataScale, dataScale))
                    }
                }
            }

            // Example: with dataScale 500 and a last point of (2, 3), transform gives (1000,
            // -1500); a 1080 px wide view then gives lineDx = 540 - 1000 = -460.
            var last = toVector2(points.last())
            last = last.multiply(transform)

            lineDx = measuredWidth / 2 - last.x
            lineDy = measuredHeight / 2 - last.y

            val tmpList = ArrayList<GyrosLinePoint>()
            for (point in points) {
                val vec = toVector2(point).multiply(transform)
                // The offset is baked into each line point and is also handed to the line view
                // through setDxDy.
                val linePoint = GyrosLinePoint(vec.x+lineDx, vec.y+lineDy, point.groupId)
                tmpList.add(linePoint)
            }
            lineView.addLine(tmpList)
            lineView.setDxDy(lineDx, lineDy)
        } catch (e: Exception) {
            Log.e(MultiFloorBaseView.TAG, "crash from addLines")
        }
    }

    //画点
    fun updateTrackInfo(trackerInfo: TrackerInfo) {
        try {
            // measuredWidth stays 0 until layout, so the build waits for the first update after
            // the view is measured.
            if (!initFinish && measuredWidth != 0) {
                initFinish = true
                addLines()
                addPoints()
            }
            // Kotlin % keeps the sign of the dividend, so 370 becomes 10 and -30 stays -30.
            heading = trackerInfo.cameraInfo._rot_y.toFloat() % 360
            // The whole map turns opposite to the heading, while each marker turns by +heading, so
            // icons stay upright on screen.
            rotation = -heading
            lineView.setDxDy(lineDx, lineDy)
            for (point: GyrosPointView in pointViews) {
                var pos = Vector2(point.originalX, point.originalY).multiply(transform)
                point.x = pos.x - point.measuredWidth / 2 + lineDx
                point.y = pos.y - point.measuredHeight / 2 + lineDy
                point.rotation = heading
            }
        } catch (e: Exception) {
            Log.e(MultiFloorBaseView.TAG, "crash from receiveOri")
        }
    }

    /**
     * Returns true if any shrink happened. Example: a border width of 540 gives a border of 54 and
     * a usable width of 432; r.width 2 at scale 500 gives 0.432, so it recurses eight times to
     * about 215.
     */
    private fun autoScale(r: SelfRect): Boolean {
        try {
            borderRect?.let { rect ->
                val border = rect.width / 10
                val x = (rect.width - border * 2) / r.width / dataScale
                val paddingSize =
                        rect.height - border * 2
                val y = paddingSize / r.height / dataScale

                if (x < 1f || y < 1f) {
                    dataScale *= 0.9f
                    savePreScale()
                    autoScale(r)
                    return true
                }
            }
            return false
        } catch (e: Exception) {
            Log.e(MultiFloorBaseView.TAG, "crash from autoscale")
            return false
        }
    }

    constructor(context: Context,attrs: AttributeSet): super(context, attrs)

    constructor(context: Context): super(context)

    /**
     * Only stores the data; nothing is redrawn until the first build or refreshData.
     */
    fun setPointsData(houseId: String, mapPoints: List<MapPointBean>, list: List<ShootFrameInfo>, floorName: String) {
        try {
            propertyId = houseId
            shootFrameInfoList = list
            mCurrentFloorName = floorName
            this.mapPoints = mapPoints
        } catch (e: Exception) {
            Log.e(TAG, "crash from setPointsData")
        }
    }

    /**
     * Rebuilds bitmaps and markers with the current transform and offsets; the path itself is not
     * recomputed.
     */
    fun refreshData() {
        for (point: GyrosPointView in pointViews) {
            removeView(point)
        }
        pointViews.clear()
        addPoints()

    }

    private fun addPoints() {
        try {
            lineView.cleanBitmaps()
            // Map points pair with shoot frames by index; with fewer map points than frames no
            // bitmaps are drawn, but markers are still refreshed.
            if (mapPoints.size >= shootFrameInfoList.size) {
                for (i in 0 until shootFrameInfoList.size) {
                    //generate image points
                    val point = shootFrameInfoList[i]
                    val mapPoint = mapPoints[i]
                    if (point.floorName == mCurrentFloorName) {
                        var pos = Vector2(
                            mapPoint.position.x,
                            mapPoint.position.z
                        ).multiply(transform)
                        // The frame's y rotation, in degrees, is applied about the origin before
                        // each frame and door point is moved onto the capture position.
                        frameMatrix.setRotate(point.rotation.y)
                        //generate shoot frame bitmap
                        val frame = ArrayList<Vector2>()
                        for (f in point.processedFrame) {
                            val tmp = Vector2(f.x, f.z).multiply(transform)
                            toUpdatePoint(tmp, pos)
                            frame.add(tmp)
                        }
                        val doors = ArrayList<Vector2>()
                        for (f in point.doors) {
                            val tmp = Vector2(f.x, f.z).multiply(transform)
                            toUpdatePoint(tmp, pos)
                            doors.add(tmp)
                        }
                        // The bitmap position excludes lineDx/lineDy, and dataScale is passed
                        // along so the line view can size it.
                        lineView.addBitmap(
                            propertyId,
                            point,
                            pos.x,
                            pos.y,
                            dataScale,
                            frame,
                            doors
                        )
                    }
                }
            }
            refreshMapPoint()
            lineView.invalidate()
        } catch (e: Exception) {
            Log.e(MultiFloorBaseView.TAG, "crash from addPoints")
        }
    }

    private fun refreshMapPoint() {
        try {
            for (point: GyrosPointView in pointViews) {
                removeView(point)
            }
            pointViews.clear()
            mapPoints.forEach {
                if (it.floorName == mCurrentFloorName) {
                    val tmpIcon = GyrosPointView(context, it.position.x, it.position.z, it.pointNum.toString(), it.name, mCurrentFloorName, it.panoramaName, it.groupId, pointClickListener)
                    pointViews.add(tmpIcon)
                    addView(tmpIcon)
                    // Each marker is centered on its mapped position by subtracting half of its
                    // measured size.
                    val halfW = tmpIcon.measuredWidth / 2
                    val halfH = tmpIcon.measuredHeight / 2
                    var pos = Vector2(tmpIcon.originalX, tmpIcon.originalY).multiply(transform)
                    tmpIcon.x = pos.x - halfW + lineDx
                    tmpIcon.y = pos.y - halfH + lineDy
                    tmpIcon.rotation = heading
                    tmpIcon.setIsLastPoint(false)
                }
            }
            // Only the last marker on the current floor is flagged as the last point.
            if (pointViews.isNotEmpty()) {
                pointViews.last().setIsLastPoint(true)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Lays the current floor's markers out in a fixed grid, ignoring their map positions and any
     * path.
     */
    fun addPointsNoPath(houseId: String, mapPoints: List<MapPointBean>, currentFloorName: String) {
        propertyId = houseId
        mCurrentFloorName = currentFloorName
        this.mapPoints = mapPoints
        refreshMapPointNoPath()
    }

    private fun refreshMapPointNoPath() {
        try {
            for (point: GyrosPointView in pointViews) {
                removeView(point)
            }
            pointViews.clear()
            for(i in 0 until this.mapPoints.size){
                val it = mapPoints[i]
                // Example: index 7 gives r = 3 and c = 2, placing the icon at x = width / 6 * 3 -
                // 30 and y = height / 11 * 2.
                val r = i%5+1// 5 icon one row
                val c = i/5+1
                if (it.floorName == mCurrentFloorName) {
                    val tmpIcon = GyrosPointView(context, it.position.x, it.position.z, it.pointNum.toString(), it.name, mCurrentFloorName, it.panoramaName, it.groupId, pointClickListener)
                    pointViews.add(tmpIcon)
                    addView(tmpIcon)
                    tmpIcon.x = measuredWidth/6f*r - 30
                    tmpIcon.y = measuredHeight/11f*c
                    tmpIcon.rotation = 0f
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Mutates vec in place: it is rotated by frameMatrix, then translated by center.
     */
    private fun toUpdatePoint(vec: Vector2, center: Vector2) {
        frameFloat[0] = vec.x
        frameFloat[1] = vec.y
        frameMatrix.mapPoints(frameFloat)
        vec.x = frameFloat[0] + center.x
        vec.y = frameFloat[1] + center.y
    }

    /**
     * Captures the current view scale and the scale of the first marker as the base for setScale.
     */
    fun savePreScale() {
        preScale = scaleX
        if(pointViews.isNotEmpty()){
            pointViewPreScale = pointViews[0].scaleX
        }
    }

     fun savePreXY() {
       preX = translationX
       preY = translationY
     }

    /**
     * Translation is the saved base plus the gesture delta, so repeated calls during one drag do
     * not accumulate.
     */
    fun setTransXY(dx: Float, dy: Float) {
        translationX = preX + dx
        translationY = preY + dy
    }

    /**
     * Markers get the inverse factor so they keep their on-screen size: base 1 and scale 2 give a
     * view scale of 2 and a marker scale of 0.5.
     */
    fun setScale(scale: Float) {
        scaleX = preScale * scale
        scaleY = preScale * scale

        if(pointViews.isEmpty()){
            pointViewPreScale = pointViewPreScale / scale
        }
        for(point: GyrosPointView in pointViews){
            point.scaleX = pointViewPreScale / scale
            point.scaleY = pointViewPreScale / scale
        }
    }

    private fun toVector2(frame: WayPointInfo) = Vector2(frame.position.x, frame.position.z)

    /**
     * Returns null for an empty list; otherwise the box starts degenerate at the first point and
     * grows with every point.
     */
    private fun getBBox(frames: List<WayPointInfo>): BBox2d? {
        if (frames.isEmpty()) {
            return null
        }
        var bbox = BBox2d(toVector2(frames[0]), toVector2(frames[0]))
        for (frame in frames) {
            bbox = bbox.add(toVector2(frame))
        }
        return bbox
    }
}
