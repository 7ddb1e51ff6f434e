/*
 * Wraps a native SLAM tracker and turns its camera poses into a recorded path of WayPointInfo
 * entries, tagged with a group id and a floor name. Frames enter through track(), which also
 * settles slamScale. getCameraInfo(Boolean) and recordAfterCapture scale each pose by
 * 1.48/slamScale, shift it by rotateBasePoint and rotate it with processPoint, then append it
 * under nextWpId. After tracking is lost, refreshBeforeList turns the compass change into
 * processAngle so later points rotate back into the earlier frame. checkTrackState turns native
 * state into LiveData events, and saveTrackingState writes the path, losses and exceptions through
 * native code.
 */
package com.telveza.vrhouse.aicapture.kfaiprocess

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.telveza.vrhouse.aicapture.datamodel.CameraInfo
import com.telveza.vrhouse.aicapture.datamodel.ErrorPointBean
import com.telveza.vrhouse.aicapture.datamodel.KeyFrameInfo
import com.telveza.vrhouse.aicapture.datamodel.MarksData
import com.telveza.vrhouse.aicapture.datamodel.ShootFrameInfo
import com.telveza.vrhouse.aicapture.datamodel.TrackingExInfo
import com.telveza.vrhouse.aicapture.datamodel.WayPointInfo
import com.telveza.vrhouse.aicapture.datamodel.XYZPoint
import com.telveza.vrhouse.aicapture.mathmodel.Vector3
import com.telveza.vrhouse.aicapture.util.KFSensorHelper
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.ralmedex.stone.action.Event
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

open class KFTracker(val propertyId: String) {

    /**
     * In-memory path, appended to as poses are read; the filters, getLastId, createWayPointGroup
     * and saveTrackingState all read it.
     */
    var wayPoints: ArrayList<WayPointInfo> = ArrayList()
    /**
     * Buffer refilled from the shoot-frame data in recoverBeforeCapture and then copied into
     * wayPoints.
     */
    val lastWayPoints: ArrayList<WayPointInfo> = ArrayList()
    val shootFrameInfoList: ArrayList<ShootFrameInfo> = ArrayList()
    var hadPhotoInErrorPath = false
    var lostInShooting = false
    var currentAltitude: Float = 0f
    var currentFloorName = "1"
    /**
     * Accumulates compass corrections modulo 360; Kotlin's % keeps the sign, so 350 + 20 gives 10
     * but -370 gives -10.
     */
    var baseMapRotate = 0f
    /**
     * Rotation in degrees applied by processPoint; 0 skips the rotation. It is also subtracted
     * from the yaw that a capture returns.
     */
    var processAngle = 0f
    /**
     * Gates all four feature-count warnings in checkTrackState; while false, only lost and
     * recovered events are posted.
     */
    var slamTrackStateCheck = false
    /**
     * Latch so the "few matches" warning (event 2) fires once and is cleared, with event 0, only
     * after matches return to 50 or more.
     */
    private var hadRemindSpeed = false
    private var hadRemindEir = false
    /**
     * Remembers the lost state so trackLostEvent is posted once per transition, not on every poll.
     */
    var makeSureLost = false
    val trackLostEvent = MutableLiveData<Event<Boolean>>()
    val trackFailEvent = MutableLiveData<Event<Int>>()
    private var _gyros = 0L
    var currentGroupId = 0
    var rotateBasePoint = Vector3()
    /**
     * Positions are divided by this value, so it must be nonzero; track() keeps polling scale()
     * while it still equals 7.0.
     */
    private var slamScale = 7.0f //比例尺，7.0 表示尚未从 SLAM 取得
    /**
     * Every scale read from native that was not 7.0; their average is the fallback when native
     * reports 7.0 again.
     */
    var scales = arrayListOf<Float>()

    private var shootFrameDataWPLastId = 0
    /**
     * Id for the next way point; every append increments it, so ids in wayPoints rise by one per
     * point.
     */
    protected var nextWpId = 0

    var errorPathPointList = mutableListOf<ErrorPointBean>()

    val trackingExceptions: ArrayList<TrackingExInfo> = ArrayList()
    /**
     * Way point ids already marked as tracking exceptions, used to stop the same id being recorded
     * twice.
     */
    val trackingLosts: ArrayList<Int> = ArrayList()

    //丢失时候指南针夹角
    var beforeLoseAngle = 0f
    /**
     * Compass heading read after a restart; its difference from beforeLoseAngle drives
     * refreshBeforeList.
     */
    var afterLoseAngle = 0f

    //yaw 角度补偿
    var cameraToPhone = 0f

    /**
     * Reads the saved shoot-frame data so group and way point ids continue from the last session:
     * a last id of 12 gives nextWpId 13, while 0 is read as no data and gives 0.
     */
    init {
        val shootFrameDataPath = PropertyDataUtil.getShootFrameDataPath(propertyId)
        currentGroupId = getLastGroupIDFromSF(shootFrameDataPath)
        shootFrameDataWPLastId = getLastCaptureWPId(shootFrameDataPath)
        nextWpId = if (shootFrameDataWPLastId == 0) 0 else shootFrameDataWPLastId + 1
        getShootFrameInfoListFromC(PropertyDataUtil.getShootFrameDataPath(propertyId), shootFrameInfoList)
    }

    external fun initWithAIFile(
        conf_path: String?,
        vocab_path: String?,
        map_path: String?,
        frames_path: String?,
    ): Boolean

    external fun init()
    external fun started(): Boolean
    external fun initialized(): Boolean
    external fun start()
    external fun stop()
    external fun scale(): Float

    private external fun isLost(): Boolean

    private external fun getCameraInfo(): CameraInfo
    private external fun landmarks(): MarksData
    external fun getShootFrameInfoListFromC(path: String, result: List<ShootFrameInfo>)
    external fun getWayPointInfoListFromC(path: String, result: ArrayList<WayPointInfo>)
    private external fun getKeyFrames(returnArray: ArrayList<KeyFrameInfo>)
    private external fun trackBitmap(frame: Bitmap, counter: Int)
    external fun save()
    private external fun getLastGroupIDFromSF(shootFramePath: String): Int
    private external fun getLastCaptureWPId(shootFramePath: String): Int
    private external fun createWayPointGroup(shootFramePath: String)
    private external fun saveTrackingStateToPath(
        path: String,
        wayPoints: ArrayList<WayPointInfo>,
        adjustedWayPoints: ArrayList<WayPointInfo>,
        trackingLosts: ArrayList<Int>,
        trackingExInfos: ArrayList<TrackingExInfo>,
    )

    private external fun isCoreInitialized(): Boolean

    /**
     * In preview mode a point is recorded only after moving more than 0.05 in the x/z plane; from
     * (0, 0) to (0.03, 0.03) is about 0.042, so no point is added.
     */
    fun getCameraInfo(isCapture: Boolean): CameraInfo {
        val mCameraInfo = getCameraInfo() //原始相机位姿

        // 换算到地图比例并平移到旋转基点
        val nnPoint = Vector3(
            mCameraInfo._pos_x.toFloat() * 1.48f / slamScale + rotateBasePoint.x,
            mCameraInfo._pos_y.toFloat() * 1.48f / slamScale,
            mCameraInfo._pos_z.toFloat() * 1.48f / slamScale + rotateBasePoint.z)

        // Rotation about rotateBasePoint by processAngle; with processAngle 0 the point is
        // returned unchanged.
        val rnnPoint = processPoint(nnPoint)

        if (!isCapture) {

            // Taken only while still 0, so it keeps the first preview heading as the pre-loss
            // reference for refreshBeforeList.
            if (beforeLoseAngle == 0f) beforeLoseAngle = KFSensorHelper.instance.heading

            // Preview changes the returned pose itself, so both the stored point and the caller
            // see the camera-to-phone yaw offset.
            mCameraInfo._rot_y = mCameraInfo._rot_y + cameraToPhone

            if (wayPoints.isEmpty()) {

                wayPoints.add(WayPointInfo(XYZPoint(rnnPoint.x, rnnPoint.y, rnnPoint.z),
                        XYZPoint(mCameraInfo._rot_x.toFloat(), mCameraInfo._rot_y.toFloat(), mCameraInfo._rot_z.toFloat()),
                        nextWpId, currentGroupId, currentFloorName))
                nextWpId++

            } else {
                val lastPoint = wayPoints.last()
                val distance = sqrt((lastPoint.position.x.toDouble() - rnnPoint.x).pow(2) + (lastPoint.position.z.toDouble() - rnnPoint.z).pow(2))

                if (distance > 0.05) {

                    wayPoints.add(WayPointInfo(XYZPoint(rnnPoint.x, rnnPoint.y, rnnPoint.z),
                            XYZPoint(mCameraInfo._rot_x.toFloat(),
                                    mCameraInfo._rot_y.toFloat(),
                                    mCameraInfo._rot_z.toFloat()),
                            nextWpId, currentGroupId, currentFloorName))
                    nextWpId++

                }

            }

        } else {

            // A capture always appends, whatever the distance. The offset is added only to the
            // stored rotation, and the returned yaw then has processAngle subtracted instead.
            wayPoints.add(WayPointInfo(XYZPoint(rnnPoint.x, rnnPoint.y, rnnPoint.z),
                    XYZPoint(mCameraInfo._rot_x.toFloat(),
                            mCameraInfo._rot_y.toFloat() + cameraToPhone,
                            mCameraInfo._rot_z.toFloat()),
                    nextWpId, currentGroupId, currentFloorName))
            nextWpId++

            mCameraInfo._rot_y = mCameraInfo._rot_y - processAngle

        }

        return mCameraInfo
    }

    /**
     * Cleared first because the native call fills the given list rather than replacing it.
     */
    fun refreshShootFrameList() {
        shootFrameInfoList.clear()
        getShootFrameInfoListFromC(PropertyDataUtil.getShootFrameDataPath(propertyId), shootFrameInfoList)
    }

    //拍照后把当前位置记录为路径点
    fun recordAfterCapture() {
        // Same transform as a capture in getCameraInfo, but the returned pose and beforeLoseAngle
        // are left untouched.
        val mCameraInfo = getCameraInfo() //原始相机位姿

        val nnPoint = Vector3(
            mCameraInfo._pos_x.toFloat() * 1.48f / slamScale + rotateBasePoint.x,
            mCameraInfo._pos_y.toFloat() * 1.48f / slamScale,
            mCameraInfo._pos_z.toFloat() * 1.48f / slamScale + rotateBasePoint.z)

        val rnnPoint = processPoint(nnPoint)
        wayPoints.add(WayPointInfo(XYZPoint(rnnPoint.x, rnnPoint.y, rnnPoint.z),
                XYZPoint(mCameraInfo._rot_x.toFloat(),
                        mCameraInfo._rot_y.toFloat() + cameraToPhone,
                        mCameraInfo._rot_z.toFloat()),
                nextWpId, currentGroupId, currentFloorName))
        nextWpId++
    }

    fun appendTrackingException(isSupportMap: Boolean) {
        // nextWpId 0 means no point was ever recorded, so there is no id to mark; otherwise the
        // newest id is nextWpId - 1.
        if (nextWpId > 0) {
            val currentLastWpId = nextWpId - 1
            if (!trackingLosts.contains(currentLastWpId)) {
                trackingLosts.add(currentLastWpId)
                trackingExceptions.add(TrackingExInfo(currentLastWpId, 0, currentGroupId))
                // Saved at once, so each new exception is written out as soon as it is recorded.
                saveTrackingState(isSupportMap)
            }
        }
    }

    //trackFailEvent：0 正常 2 特征点匹配过少 3 特征点过少
    fun checkTrackState() {

        // One poll posts at most one event. Recovery from lost skips the warnings for that call,
        // and match count is checked before total marks: with marksThanBefore 40 and marks 500 the
        // first poll posts 2 and the next one posts 3.
        if (!isLost()) {

            // When the core is not initialized this is a default MarksData rather than a native
            // read.
            val cp = getCurrentLandmarkNumberFromCPP()
            if (makeSureLost) {
                makeSureLost = false
                trackLostEvent.postValue(Event(false))

            } else {

                if (slamTrackStateCheck && cp.marksThanBefore < 50 && !hadRemindSpeed) {

                    hadRemindSpeed = true

                    GyrosJavaWorker.outputLog(propertyId, 4, "marksThanBefore->" + cp.marksThanBefore + " ------ slam marks match less ", "SLAMStateChanged")

                    trackFailEvent.postValue(Event(2))

                } else if (slamTrackStateCheck && cp.marksThanBefore >= 50 && hadRemindSpeed) {

                    hadRemindSpeed = false

                    trackFailEvent.postValue(Event(0))

                } else if (slamTrackStateCheck && cp.marks < 800 && !hadRemindEir) {

                    hadRemindEir = true

                    GyrosJavaWorker.outputLog(propertyId, 4, "marks->" + cp.marks + " ------ slam marks less ", "SLAMStateChanged")

                    trackFailEvent.postValue(Event(3))

                } else if (slamTrackStateCheck && cp.marks >= 800 && hadRemindEir) {

                    hadRemindEir = false

                    trackFailEvent.postValue(Event(0))

                }
            }

        } else {

            // Only the first lost poll posts; later lost polls do nothing until a non-lost poll
            // clears the flag.
            if (!makeSureLost) {
                makeSureLost = true
                trackLostEvent.postValue(Event(true))
            }

        }
    }

    //获取当前特征点信息，核心未初始化时返回丢失状态
    private fun getCurrentLandmarkNumberFromCPP(): MarksData {
        // Checked first so landmarks() is only called on an initialized core.
        return if (isCoreInitialized())
            landmarks()
        else
            MarksData()
    }


    /**
     * An empty list makes last() throw, so 0 is returned, which a real point with id 0 also
     * returns.
     */
    fun getLastId(): Int {
        return try {
            wayPoints.last()._id
        } catch (e: Exception) {
            0
        }

    }

    /**
     * Appends references to the caller's list without clearing it; returns whether anything was
     * added.
     */
    fun getWayPoints(points: ArrayList<WayPointInfo>): Boolean {
        return points.addAll(wayPoints)
    }

    fun getWayPoints(points: ArrayList<WayPointInfo>, groupId: Int): Boolean {
        val data = wayPoints.filter {
            it.groupId == groupId
        }
        return points.addAll(data)
    }

    fun getWayPoints(points: ArrayList<WayPointInfo>, floorName: String): Boolean {
        val data = wayPoints.filter {
            it.floorName == floorName
        }
        return points.addAll(data)
    }

    fun getWayPoints(points: ArrayList<WayPointInfo>, floorName: String, groupId: Int): Boolean {
        val data = wayPoints.filter {
            it.groupId == groupId && it.floorName == floorName
        }
        return points.addAll(data)
    }

    fun cleanWayPoints() {
        wayPoints.clear()
    }

    /**
     * The new group starts with a copy of the last point's position and rotation under a new id,
     * so it joins the previous group's end; the native side then records the group.
     */
    fun createWayPointGroup() {

        currentGroupId++

        if (wayPoints.isNotEmpty()) {

            val lastPoint = wayPoints.last()

            wayPoints.add(WayPointInfo(
                    lastPoint.position,
                    lastPoint.rotation,
                    nextWpId,
                    currentGroupId,
                    lastPoint.floorName))

            nextWpId += 1
        }
        createWayPointGroup(PropertyDataUtil.getShootFrameDataPath(propertyId))

    }


    /**
     * Without map support, native key frames become extra way points numbered after the last
     * captured id: last id 20 and three key frames give 21, 22 and 23.
     */
    fun saveTrackingState(isSupportMap: Boolean) {
        val adjustList = ArrayList<WayPointInfo>()
        if (!isSupportMap) {
            val mKeyFrames = mutableListOf<KeyFrameInfo>()
            getKeyFrames(mKeyFrames as ArrayList<KeyFrameInfo>)
            var nWpId = getLastCaptureWPId(PropertyDataUtil.getShootFrameDataPath(propertyId)) //从快照读取最后拍照的WPId
            mKeyFrames.forEach { k ->
                nWpId += 1
                adjustList.add(WayPointInfo(
                        XYZPoint(k._x.toFloat(), k._y.toFloat(), k._z.toFloat()),
                        XYZPoint(k._r_x.toFloat(), k._r_y.toFloat(), k._r_z.toFloat()),
                        nWpId,
                        currentGroupId,
                        currentFloorName))
            }
        }

        saveTrackingStateToPath(PropertyDataUtil.getShootFrameDataPath(propertyId),
                wayPoints,
                adjustList,
                trackingLosts,
                trackingExceptions)
    }

    /**
     * Polled after each frame until a real scale appears. If native still gives 7.0 and scales
     * holds 2.0 and 3.0, slamScale becomes 2.5, which also ends the polling.
     */
    fun track(frame: Bitmap, counter: Int) {
        trackBitmap(frame, counter)
        if (slamScale == 7.0f) {
            val tempScale = scale()
            slamScale = tempScale
            if (slamScale == 7.0f) {
                if (scales.isNotEmpty()) {
                    slamScale = scales.average().toFloat()
                }
            } else {
                scales.add(slamScale)
            }
        }
    }


    /**
     * Pivots later rotations on the last recorded point. Headings of 30 before and 50 after loss
     * give deAngle 20, so processAngle becomes -20 and baseMapRotate grows by 20.
     */
    fun refreshBeforeList() {
        if (wayPoints.isNotEmpty()) {
            val lastPosition = wayPoints.last()
            rotateBasePoint = Vector3(lastPosition.position.x, lastPosition.position.y, lastPosition.position.z)
        }
        afterLoseAngle = KFSensorHelper.instance.heading
        val deAngle = afterLoseAngle - beforeLoseAngle

        GyrosJavaWorker.outputLog(propertyId, 2, "deAngle -> $deAngle", "丢失重启后，指南针夹角")

        baseMapRotate = (baseMapRotate + deAngle) % 360
        processAngle = -deAngle

    }

    /**
     * Reloads the saved path, pivots on the saved point with the given id if one exists, and
     * appends it to wayPoints without clearing them before starting a new group.
     */
    fun recoverBeforeCapture(lastPointWayId: Int) {

        lastWayPoints.clear()

        getWayPointInfoListFromC(PropertyDataUtil.getShootFrameDataPath(propertyId), lastWayPoints)

        val wayPointInfo = lastWayPoints.firstOrNull { it._id == lastPointWayId }

        if (wayPointInfo != null) {
            rotateBasePoint = Vector3(wayPointInfo.position.x, wayPointInfo.position.y, wayPointInfo.position.z)
        }

        wayPoints.addAll(lastWayPoints)

        createWayPointGroup()
    }


    //绕旋转基点在水平面内旋转 processAngle 度
    fun processPoint(point: Vector3): Vector3 {

        // Rotates in the x/z plane about the pivot (bx, bz): nX = bx + (x - bx)cos - (z - bz)sin.
        // At 90 degrees with pivot (1, 0), the point (2, 0) becomes (1, 1); y is unchanged.
        if (processAngle == 0f) return point

        // Degrees are turned into radians for cos and sin.
        val cosTransform = cos(processAngle * PI / 180).toFloat()
        val sinTransform = sin(processAngle * PI / 180).toFloat()

        val nX = (point.x * cosTransform - point.z * sinTransform + rotateBasePoint.x * (1 - cosTransform) + rotateBasePoint.z * sinTransform)
        val nZ = (point.x * sinTransform + point.z * cosTransform + rotateBasePoint.z * (1 - cosTransform) - rotateBasePoint.x * sinTransform)

        return Vector3(nX, point.y, nZ)
    }

}
