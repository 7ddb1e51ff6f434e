/*
 * Draws a top-down map of a capture path inside a RelativeLayout. It maps each tracker waypoint's
 * x and z through transform, a sign-flipping matrix combined with a uniform dataScale. It then
 * shifts all points by lineDx/lineDy so the newest waypoint sits at the view's centre. It hands
 * the line, error markers and shot-frame outlines to GyrosLineView and places a GyrosPointView
 * child for each map point. updateTrackInfo drives each refresh: it may shrink dataScale so the
 * path fits, rebuilds the drawing, then turns the whole layout by the camera heading. addPoints
 * and addPointsNoPath store the house data that later updates reuse, and savePreScale/savePreXY
 * must be called before setScale/setTransXY, which apply values relative to those saved baselines.
 */
package com.telveza.vrhouse.aicapture.gyrosview

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.datamodel.ErrorPointBean
import com.telveza.vrhouse.aicapture.datamodel.GyrosLinePoint
import com.telveza.vrhouse.aicapture.datamodel.MapPointBean
import com.telveza.vrhouse.aicapture.datamodel.SelfRect
import com.telveza.vrhouse.aicapture.datamodel.ShootFrameInfo
import com.telveza.vrhouse.aicapture.datamodel.TrackerInfo
import com.telveza.vrhouse.aicapture.datamodel.WayPointInfo
import com.telveza.vrhouse.aicapture.mathmodel.BBox2d
import com.telveza.vrhouse.aicapture.mathmodel.Matrix3F
import com.telveza.vrhouse.aicapture.mathmodel.Vector2

class GyrosBaseView : RelativeLayout {

    /**
     * Constructor bodies run after every property initializer, so dataScale is already 2000 and
     * leftMatrix exists when transform is built here.
     */
    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_gyros_base, this)
        pointer = view.findViewById(R.id.gyro_pointer)
        lineView = view.findViewById(R.id.gyros_line_view)
        val left = Matrix3F(floatArrayOf(1f, 0f, 0f, 0f, -1f, 0f, 0f, 0f, 1f))
        transform = left.multiply(Matrix3F.scale(dataScale, dataScale))
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(this.context).inflate(R.layout.layout_gyros_base, this)
        pointer = view.findViewById(R.id.gyro_pointer)
        lineView = view.findViewById(R.id.gyros_line_view)
        val left = Matrix3F(floatArrayOf(1f, 0f, 0f, 0f, -1f, 0f, 0f, 0f, 1f))
        transform = left.multiply(Matrix3F.scale(dataScale, dataScale))
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = LayoutInflater.from(this.context).inflate(R.layout.layout_gyros_base, this)
        pointer = view.findViewById(R.id.gyro_pointer)
        lineView = view.findViewById(R.id.gyros_line_view)
        val left = Matrix3F(floatArrayOf(1f, 0f, 0f, 0f, -1f, 0f, 0f, 0f, 1f))
        transform = left.multiply(Matrix3F.scale(dataScale, dataScale))
    }

    private val pointer: ImageView
    var pointClickListener: PointViewClickListener? = null
    private val lineView: GyrosLineView
    /**
     * Created from half the measured size on the first non-empty track update and only assigned
     * while null, so it keeps the size seen at that moment.
     */
    private var borderRect: SelfRect? = null
    /**
     * Baselines captured by savePreXY and savePreScale; setTransXY and setScale add to or multiply
     * them.
     */
    private var preX = 0f
    private var preY = 0f
    private var preScale = 1f
    private var pointerPreScale = 1f
    private var heading = 0f
    /**
     * Offset that moves the last waypoint to the view centre; the line, error points and markers
     * all share it so they stay aligned.
     */
    private var lineDx = 0f
    private var lineDy = 0f
    private val pointViews = mutableListOf<GyrosPointView>()
    /**
     * Pixels per data unit; autoScale only lowers it, in steps of 10%, and setDataScale is the
     * only way to raise it.
     */
    private var dataScale = 2000f
    /**
     * Scratch objects reused for every outline point: frameMatrix holds the current shot frame's
     * rotation and must be set before toUpdatePoint runs.
     */
    private var frameMatrix: Matrix = Matrix()
    private val frameFloat: FloatArray = FloatArray(2)
    private var shootFrameInfoList = listOf<ShootFrameInfo>()
    private var errorPathPointList: List<ErrorPointBean> = listOf()
    private var mapPoints = listOf<MapPointBean>()
    private var mCurrentFloorName = ""
    private var propertyId = ""
    private var transform: Matrix3F
    private val leftMatrix = Matrix3F(floatArrayOf(1f, 0f, 0f, 0f, -1f, 0f, 0f, 0f, 1f))
    fun updateTrackInfo(trackerInfo: TrackerInfo) {
        try {
            if (trackerInfo.points.isNotEmpty()) {
                if (borderRect == null) {
                    borderRect =
                        SelfRect(
                            0f,
                            0f,
                            (measuredWidth / 2).toFloat(),
                            (measuredHeight / 2).toFloat()
                        )
                }
                borderRect?.let {
                    val houseBorder = getBBox(trackerInfo.points)?.mirroByY()
                    var compansate: SelfRect? = null
                    if (houseBorder != null) {
                        // The two arguments keep the border's height-to-width ratio, e.g. a
                        // 540x960 border gives 0.01 and about 0.0178.
                        compansate = houseBorder.rectWithMin(0.01f, it.height / it.width * 0.01f)
                    }
                    // transform is rebuilt, and the frame bitmaps and markers are re-added, only
                    // when autoScale actually lowered dataScale; re-adding also needs house data
                    // from addPoints.
                    if (compansate != null && autoScale(compansate)) {
                        transform = leftMatrix.multiply(
                            Matrix3F.scale(
                                dataScale,
                                dataScale
                            )
                        )
                        if (shootFrameInfoList.isNotEmpty() && propertyId.isNotBlank() && mapPoints.isNotEmpty()) {
                            realAddPoints()
                        }
                    }
                }

                // Example: width 1080 and height 1920 with the last point mapped to (700, 300)
                // give lineDx = 540 - 700 = -160 and lineDy = 960 - 300 = 660.
                val lastPoint =
                    toVector2(trackerInfo.points.last()).multiply(
                        transform
                    )
                lineDx = (measuredWidth / 2).toFloat() - lastPoint.x
                lineDy = (measuredHeight / 2).toFloat() - lastPoint.y

                val gyroTransposePoints = mutableListOf<GyrosLinePoint>()
                trackerInfo.points.forEach { wayPointInfo ->
                    val vec = toVector2(wayPointInfo).multiply(transform)
                    gyroTransposePoints.add(
                        GyrosLinePoint(
                            x = vec.x + lineDx,
                            y = vec.y + lineDy,
                            groupId = wayPointInfo.groupId
                        )
                    )
                }
                lineView.addLine(gyroTransposePoints)

                val errorPoints = mutableListOf<Vector2>()
                // Error points use position x and z like waypoints and get the same offset, so
                // they are only redrawn when a track update arrives.
                errorPathPointList.forEach { errorPoint ->
                    val vec = Vector2(errorPoint.position.x, errorPoint.position.z).multiply(
                        transform
                    )
                    vec.x += lineDx
                    vec.y += lineDy
                    errorPoints += vec
                }
                lineView.refreshErrorPoint(errorPoints)
            }
            // Kotlin's % keeps the sign, so -370 becomes -10 and 370 becomes 10.
            val cameraHeading = trackerInfo.cameraInfo._rot_y.toFloat()
            heading = cameraHeading % 360F
            // The layout turns by -heading, and the pointer and markers turn by +heading, so on
            // screen they stay upright while the map rotates.
            rotation = -heading
            pointer.rotation = heading
            lineView.setDxDy(lineDx, lineDy)

            // Each marker is centred on its mapped position by subtracting half its measured size,
            // then shifted by the same offset as the line.
            for (view in pointViews) {
                val vec = Vector2(view.originalX, view.originalY).multiply(
                    transform
                )
                view.x = vec.x - (view.measuredWidth / 2).toFloat() + lineDx
                view.y = vec.y - (view.measuredHeight / 2).toFloat() + lineDy
                view.rotation = heading
            }
        } catch (e: Exception) {
            // Any failure skips the rest of this update; earlier steps such as a changed dataScale
            // stay in effect.
            e.printStackTrace()
            Log.e("libvrhouse", "error: receiveOri")
        }
    }

    /**
     * Only rebuilds transform; drawn bitmaps and markers move to the new scale on the next
     * updateTrackInfo.
     */
    fun setDataScale(scale: Float) {
        dataScale = scale
        transform = leftMatrix.multiply(Matrix3F.scale(dataScale, dataScale))
    }

    fun hideGyroPointer() {
        pointer.visibility = View.GONE
    }

    /**
     * The available area is borderRect minus a margin of a tenth of its width on every side;
     * height reuses that width-based margin. While the path's size times dataScale exceeds the
     * area on either axis, dataScale shrinks by 10% and the check repeats. Example: border 540
     * wide gives 432 px; path width 0.3 needs dataScale of at most 1440, so 2000 goes to 1800,
     * 1620, 1458, then 1312.2, and true is returned.
     */
    private fun autoScale(rect: SelfRect): Boolean {
        var compentate = false
        try {
            borderRect?.let {
                val offsetWidth: Float = it.width / 10
                val offsetHeight: Float = offsetWidth

                val scaleX = (it.width - (2 * offsetWidth)) / rect.width / dataScale
                val scaleY = (it.height - (2 * offsetHeight)) / rect.height / dataScale

                if (scaleX < 1 || scaleY < 1) {
                    dataScale *= 0.9f
                    savePreScale()
                    autoScale(rect)
                    compentate = true
                }
            }
        } catch (e: Exception) {
        }
        return compentate
    }

    /**
     * Clears drawn frames, rebuilds markers, then pairs shootFrameInfoList[i] with mapPoints[i] by
     * index. Nothing is drawn when there are more frames than map points, and only frames on the
     * current floor are drawn.
     */
    private fun realAddPoints() {
        try {
            lineView.cleanBitmaps()
            refreshMapPoint()
            if (shootFrameInfoList.size > mapPoints.size) return
            for (i in 0 until shootFrameInfoList.size) {
                val shootFrameInfo = shootFrameInfoList[i]
                if (shootFrameInfo.floorName == mCurrentFloorName) {
                    val mapPoint = mapPoints[i]
                    val center = Vector2(mapPoint.position.x, mapPoint.position.z).multiply(
                        transform
                    )
                    // Android's setRotate takes degrees and rotates about the origin, so outline
                    // points are rotated before the centre offset is added.
                    frameMatrix.setRotate(shootFrameInfo.rotation.y)
                    val processedFrame = mutableListOf<Vector2>()
                    val doors = mutableListOf<Vector2>()
                    shootFrameInfo.processedFrame.forEach {
                        val vec = Vector2(it.x, it.z).multiply(
                            transform
                        )
                        toUpdatePoint(vec, center)
                        processedFrame += vec
                    }
                    shootFrameInfo.doors.forEach {
                        val vec = Vector2(it.x, it.z).multiply(
                            transform
                        )
                        toUpdatePoint(vec, center)
                        doors += vec
                    }

                    lineView.addBitmap(
                        shootFrameInfo = shootFrameInfo,
                        houseId = propertyId,
                        x = center.x,
                        y = center.y,
                        scale = dataScale,
                        processPoints = processedFrame,
                        doorsPoints = doors
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("libvrhouse", "error: realAddPoints")
        }
    }

    /**
     * Stores the house data for later track updates and draws the frames right away; error points
     * appear only on the next updateTrackInfo.
     */
    fun addPoints(
        houseId: String,
        mapPoints: List<MapPointBean>,
        list: List<ShootFrameInfo>,
        errorPathPointList: List<ErrorPointBean>,
        currentFloorName: String
    ) {
        try {
            this.propertyId = houseId
            this.shootFrameInfoList = list
            this.mCurrentFloorName = currentFloorName
            this.errorPathPointList = errorPathPointList
            this.mapPoints = mapPoints
            realAddPoints()
        } catch (e: Exception) {
        }
    }

    /**
     * Lays markers out in a fixed grid instead of mapping positions, so transform and lineDx are
     * not used.
     */
    fun addPointsNoPath(
        houseId: String,
        mapPoints: List<MapPointBean>,
        currentFloorName: String
    ) {
        this.propertyId = houseId
        this.mCurrentFloorName = currentFloorName
        this.mapPoints = mapPoints
        refreshMapPointNoPath()
    }

    private fun refreshMapPointNoPath() {
        try {
            for (i in pointViews) {
                removeView(i)
            }
            pointViews.clear()
            for (i in 0 until mapPoints.size) {
                val mapPoint = mapPoints[i]
                // Five markers per row: index 7 gives lineNum 3 and colNum 2, so x = width/6*3 -
                // 30 and y = height/11*2. The index counts every floor's points, so slots of other
                // floors stay empty.
                val lineNum = i % 5 + 1
                val colNum = i / 5 + 1
                if (mapPoint.floorName == mCurrentFloorName) {
                    val view =
                        GyrosPointView(
                            context,
                            mapPoint.position.x,
                            mapPoint.position.z,
                            mapPoint.pointNum.toString(),
                            mapPoint.name,
                            mCurrentFloorName,
                            mapPoint.panoramaName,
                            mapPoint.groupId,
                            pointClickListener
                        )
                    view.scaleX = pointer.scaleX
                    view.scaleY = pointer.scaleY
                    pointViews.add(view)
                    addView(view)
                    view.x = measuredWidth / 6.0f * lineNum - 30
                    view.y = measuredHeight / 11.0f * colNum
                    view.rotation = 0f
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Markers start at the pointer's current scale so they match a pinch already in progress; only
     * the last marker created is flagged as the last point.
     */
    private fun refreshMapPoint() {
        try {
            for (i in pointViews) {
                removeView(i)
            }
            pointViews.clear()
            for (i in mapPoints) {
                if (i.floorName == mCurrentFloorName) {
                    val view =
                        GyrosPointView(
                            context,
                            i.position.x,
                            i.position.z,
                            i.pointNum.toString(),
                            i.name,
                            mCurrentFloorName,
                            i.panoramaName,
                            i.groupId,
                            pointClickListener
                        )
                    view.scaleX = pointer.scaleX
                    view.scaleY = pointer.scaleY
                    pointViews.add(view)
                    addView(view)
                    val preWidth: Int = view.measuredWidth / 2
                    val preHeight: Int = view.measuredHeight / 2
                    val vec = Vector2(view.originalX, view.originalY).multiply(
                        transform
                    )
                    view.x = vec.x - preWidth + lineDx
                    view.y = vec.y - preHeight + lineDy
                    view.rotation = heading
                    view.setIsLastPoint(false)
                }
            }
            if (pointViews.isNotEmpty()) pointViews.last().setIsLastPoint(true)
        } catch (e: Exception) {
        }
    }

    /**
     * Changes vec in place: rotates it by frameMatrix about the origin, then moves it to the
     * frame's mapped centre.
     */
    private fun toUpdatePoint(vec: Vector2, center: Vector2) {
        frameFloat[0] = vec.x
        frameFloat[1] = vec.y

        frameMatrix.mapPoints(frameFloat)

        vec.x = frameFloat[0] + center.x
        vec.y = frameFloat[1] + center.y
    }

    /**
     * 保存上次缩放至画布的尺寸
     */
    fun savePreScale() {
        // Call before a pinch so setScale scales relative to the current view and pointer sizes.
        preScale = scaleX
        pointerPreScale = pointer.scaleX
    }

    /**
     * 保存上次平移的偏移坐标
     */
    fun savePreXY() {
        // Call before a drag so setTransXY offsets from the current translation.
        preX = translationX
        preY = translationY
    }

    /**
     * 设置平移
     * @param dx x轴偏移量
     * @param dy y轴偏移量
     */
    fun setTransXY(dx: Float, dy: Float) {
        //滑动
        translationX = preX + dx
        translationY = preY + dy
    }

    /**
     * 设置缩放
     * @param scale 缩放比例
     */
    fun setScale(scale: Float) {
        // The map grows by preScale*scale while the pointer and markers shrink by the same factor,
        // so they keep their on-screen size. Example: baselines 1 and scale 2 give map 2 and
        // pointer 0.5.
        scaleX = preScale * scale
        scaleY = preScale * scale
        pointer.scaleX = pointerPreScale / scale
        pointer.scaleY = pointerPreScale / scale

        for (view in pointViews) {
            view.scaleX = pointerPreScale / scale
            view.scaleY = pointerPreScale / scale
        }
        lineView.setErrorBitmapScale(pointer.scaleX)
    }

    /**
     * Keeps x and z and drops y, so the map shows the ground plane.
     */
    private fun toVector2(frame: WayPointInfo): Vector2 {
        return Vector2(frame.position.x, frame.position.z)
    }

    /**
     * Returns null for an empty list; otherwise starts from a zero-size box at the first point and
     * grows it with every point.
     */
    private fun getBBox(frames: List<WayPointInfo>): BBox2d? {
        var bbox: BBox2d? = null
        if (frames.isNotEmpty()) {
            var _bbox = BBox2d(toVector2(frames[0]), toVector2(frames[0]))
            frames.forEach { _bbox = _bbox.add(toVector2(it)) }
            bbox = _bbox
        }
        return bbox
    }
}
