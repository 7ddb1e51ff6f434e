/*
 * Keeps a capture path for a property by reading the ARCore sensor pose each frame, offsetting and
 * rotating it into map coordinates, and adding waypoints as the device moves. track() is the
 * per-frame step that updates cameraPos and cameraRot and appends waypoints. checkTrackState()
 * flags a loss only after two PAUSED checks in a row. The next TRACKING frame in track() then
 * rebuilds the position offset and the compass correction, using fields shared with KFTracker.
 * Every method that takes isSupportMap hands off to the KFTracker version when it is false, so the
 * AR-derived pose is used only in mapping mode.
 */
package com.telveza.vrhouse.aicapture.kfaiprocess

import android.util.Log
import com.google.ar.core.TrackingFailureReason
import com.google.ar.core.TrackingState
import com.google.ar.sceneform.ArSceneView
import com.telveza.vrhouse.aicapture.datamodel.CameraInfo
import com.telveza.vrhouse.aicapture.datamodel.WayPointInfo
import com.telveza.vrhouse.aicapture.datamodel.XYZPoint
import com.telveza.vrhouse.aicapture.mathmodel.Vector3
import com.telveza.vrhouse.aicapture.util.KFSensorHelper
import com.ralmedex.stone.action.Event
import kotlin.math.pow

class MapCoreManager(propertyId: String, private val mapSceneView: ArSceneView? = null) :
    KFTracker(propertyId) {

    //追踪状态切换后防抖
    private var delayCheck = false
    //超距处理
    private var overDistanceTimes = 0
    //下面的变量在建图模式用
    private var trackFailErrorCode: Int = 0
    /**
     * Fixed height, returned by scale(true) and put into every mapping-mode CameraInfo.
     */
    private val cameraHeight = 1.48f
    /**
     * Offset added to every local position; it changes only when a confirmed loss recovers, and
     * then it keeps applying to later frames.
     */
    private var offsetVec = Vector3()
    private var cameraPos = Vector3()
    private var cameraRot = Vector3()

    /**
     * The tracking state is always saved, but save() runs only outside mapping mode.
     */
    fun saveState(isSupportMap: Boolean) {
        saveTrackingState(isSupportMap)
        if (!isSupportMap) save()
    }

    /**
     * The new waypoint takes nextWpId, which is then bumped, so ids are sequential. Resetting
     * overDistanceTimes restarts the far-jump count from the new waypoint.
     */
    private fun addWayPoint(pos: Vector3, rot: Vector3) {
        wayPoints.add(WayPointInfo(XYZPoint(pos.x, pos.y, pos.z), XYZPoint(rot.x, rot.y, rot.z), nextWpId, currentGroupId, currentFloorName))
        nextWpId ++
        overDistanceTimes = 0
    }

    /**
     * Same as the private overload, but for positions already held as XYZPoint.
     */
    fun addWayPoint(pos: XYZPoint, rot: XYZPoint) {
        wayPoints.add(WayPointInfo(pos, rot, nextWpId, currentGroupId, currentFloorName))
        nextWpId ++
        overDistanceTimes = 0
    }

    fun track() {
        try {
            /***
             * 基于sensor 追踪
             */
            val frame = mapSceneView?.arFrame
            // With no frame, nothing is updated and this call adds no waypoint.
            if (frame == null) {
                GyrosJavaWorker.outputLog(propertyId, 2, "ar get frames is null", "ARError")
                return
            }
            val sensorPose = frame.androidSensorPose
            val m: FloatArray
            //传感器位置
            m = sensorPose.transformPoint(floatArrayOf(0f, 0f, 0f))
            //欧拉角
            val x = sensorPose.rotationQuaternion[0] * sensorPose.rotationQuaternion[2] - sensorPose.rotationQuaternion[3].toDouble() * sensorPose.rotationQuaternion[1]
            val y = 0.5 - sensorPose.rotationQuaternion[0] * sensorPose.rotationQuaternion[0] - sensorPose.rotationQuaternion[1] * sensorPose.rotationQuaternion[1]
            // Heading, pitch and roll are taken in radians from the quaternion components, and
            // converted to degrees further down. posLoc flips the sign of the sensor's y and z.
            val heading = Math.atan2(x, y)
            val pitch = Math.asin(-2.0 * (sensorPose.rotationQuaternion[1] * sensorPose.rotationQuaternion[2] + sensorPose.rotationQuaternion[3] * sensorPose.rotationQuaternion[0]))
            val roll = Math.atan2(sensorPose.rotationQuaternion[0] * sensorPose.rotationQuaternion[1] - sensorPose.rotationQuaternion[3].toDouble() * sensorPose.rotationQuaternion[2], 0.5 - sensorPose.rotationQuaternion[0] * sensorPose.rotationQuaternion[0] - sensorPose.rotationQuaternion[2] * sensorPose.rotationQuaternion[2])
            //局部坐标
            val posLoc = Vector3(m[0], -m[1], -m[2])

            val trackingState = frame.camera.trackingState
            when (trackingState) {
                TrackingState.TRACKING -> {
                    //追踪正常
                    if (trackFailErrorCode != 0) {
                        // Event(0) is posted only on the switch back from a failure, so observers
                        // get one recovery signal rather than one per frame.
                        trackFailErrorCode = 0
                        trackFailEvent.postValue(Event(0))
                    }
                    //完全丢失场景
                    val posFix = if (lastWayPoints.isEmpty()) XYZPoint() else lastWayPoints.last().position
                    // On the first tracking frame after a confirmed loss, the offset is chosen so
                    // that the new x and z land exactly on the last waypoint. For example,
                    // posLost.x 3, posLoc.x 1 and posFix.x 0.5 give an offset of 1.5, so
                    // posNewFirst.x = 0.5 + 1 + 1.5 = 3.
                    if (makeSureLost && wayPoints.isNotEmpty()) {
                        val posLost = wayPoints.last().position
                        offsetVec = Vector3(posLost.x - posLoc.x - posFix.x, posLoc.y, posLost.z - posLoc.z - posFix.z)
                        rotateBasePoint = Vector3(posLost.x, posLost.y, posLost.z)
                        //丢失恢复后
                        afterLoseAngle = KFSensorHelper.instance.heading
                        // The compass turn over the loss shifts the map rotation one way and
                        // processAngle the other. For example, 30 before and 50 after gives 20.
                        // Kotlin % keeps the sign, so the results can be negative.
                        val deAngle = afterLoseAngle - beforeLoseAngle
                        GyrosJavaWorker.outputLog(propertyId, 2, "deAngle -> $deAngle", "丢失恢复后，指南针夹角")
                        baseMapRotate = (baseMapRotate + deAngle) % 360f
                        processAngle = (processAngle - deAngle) % 360f
                        trackLostEvent.postValue(Event(false))
                    }
                    //正常逻辑下放
                    delayCheck = false
                    makeSureLost = false
                    // Refreshed on every tracking frame, so it holds the last heading seen before
                    // a loss.
                    beforeLoseAngle = KFSensorHelper.instance.heading
                    val posNewFirst = Vector3(posFix.x + posLoc.x + offsetVec.x, posLoc.y, posFix.z + posLoc.z + offsetVec.z)
                    //加旋转
                    cameraPos = processPoint(posNewFirst)

                    // Stored in degrees as (pitch, heading, roll).
                    cameraRot = Vector3(Math.toDegrees(pitch).toFloat(), Math.toDegrees(heading).toFloat(), Math.toDegrees(roll).toFloat())
                    val angle = cameraRot.y - cameraToPhone - processAngle
                    if (wayPoints.size == 0) addWayPoint(cameraPos, cameraRot)
                    else {
                        val lastPos = wayPoints.last().position
                        // Horizontal x-z distance to the last waypoint, times 100. For example,
                        // from (0,0) to (0.3,0.4) this gives 50, which adds a waypoint.
                        val distance = Math.sqrt((lastPos.x.toDouble() - cameraPos.x).pow(2.0) + (lastPos.z.toDouble() - cameraPos.z).pow(2.0)) * 100
                        // Jumps of 20 or less are ignored, and jumps between 20 and 200 add a
                        // waypoint. Jumps of 200 or more only raise the counter, until the sixth
                        // such frame since the last waypoint adds one.
                        if (distance > 20) {
                            if (distance < 200) addWayPoint(cameraPos, cameraRot)
                            else if (overDistanceTimes >= 5) addWayPoint(cameraPos, cameraRot)
                            else overDistanceTimes++
                        }
                    }
                }
                TrackingState.PAUSED -> {
                    // Only the failure reason is recorded here; checkTrackState() decides whether
                    // tracking is lost.
                    getTrackingFailureReason()
                }
                else -> {
                    GyrosJavaWorker.outputLog(propertyId, 2, "ar trackingState is unknown", "ARError")
                }
            }
        } catch (e: Exception) {
            // Any exception is logged and swallowed, so fields updated earlier in this call keep
            // their new values.
            GyrosJavaWorker.outputLog(propertyId, 2, "ar track catch exception ->" + e.message, "ARError")
            e.printStackTrace()
            Log.e("libvrhouse", "error:ARtrack失败")
        }
    }

    fun getCameraInfo(isSupportMap: Boolean, isCapture: Boolean): CameraInfo {
        if (!isSupportMap) return super.getCameraInfo(isCapture)
        // nextWpId is the id the next waypoint will get, with values of 0 or below reported as 0.
        val currentWPId = if (nextWpId > 0) nextWpId else 0
        // For capture, the heading is corrected by cameraToPhone and processAngle. Otherwise it is
        // passed raw, and the roll is always passed negated.
        val angle = if (isCapture) cameraRot.y - cameraToPhone - processAngle else cameraRot.y
        return CameraInfo(cameraPos.x.toDouble(),
            cameraPos.y.toDouble(),
            cameraPos.z.toDouble(),
            cameraRot.x.toDouble(),
            angle.toDouble(),
            -cameraRot.z.toDouble(),
            cameraHeight.toDouble(),
            currentWPId)
    }

    fun scale(isSupportMap: Boolean): Float {
        if (isSupportMap) return cameraHeight
        val scaleValue = super.scale()
        GyrosJavaWorker.outputLog(propertyId, 2, "scale -> $scaleValue", "SLAMStateChanged")
        return scaleValue
    }

    /**
     * In mapping mode, a capture always adds a waypoint at the current pose, with no distance
     * check.
     */
    fun recordPositionAfterCapture(isSupportMap: Boolean) {
        if (isSupportMap) addWayPoint(cameraPos, cameraRot)
        else recordAfterCapture()
    }

    fun checkTrackState(isSupportMap: Boolean) {
        if (!isSupportMap) { super.checkTrackState(); return }
        // If there is no frame or camera, the check does nothing.
        val cameraTrackingState = mapSceneView?.arFrame?.camera?.trackingState
        if (cameraTrackingState != null) {
            when (cameraTrackingState) {
                TrackingState.PAUSED -> {
                    //直接确认丢失
                    if (delayCheck) {
                        if (!makeSureLost) {
                            makeSureLost = true
                            trackLostEvent.postValue(Event(true))
                        }
                    } else {
                        delayCheck = true //首次PAUSED时先延迟，下次仍为PAUSED再确认丢失
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * 跟踪失败原因
     */
    private fun getTrackingFailureReason() {
        val reason =
            mapSceneView?.arFrame?.camera?.trackingFailureReason ?: return
        when (reason) {
            // Each reason is logged once per change of code. BAD_STATE records code 1 but posts no
            // event.
            TrackingFailureReason.BAD_STATE -> if (trackFailErrorCode != 1) {
                GyrosJavaWorker.outputLog(propertyId, 2, "ar track fail -> 手机内部状态异常", "ARTrackFail")
                trackFailErrorCode = 1
            }
            TrackingFailureReason.EXCESSIVE_MOTION -> if (trackFailErrorCode != 2) {
                GyrosJavaWorker.outputLog(propertyId, 2, "ar track fail -> 走的太快", "ARTrackFail")
                trackFailErrorCode = 2
                trackFailEvent.postValue(Event(2))
            }
            TrackingFailureReason.INSUFFICIENT_FEATURES -> if (trackFailErrorCode != 3) {
                GyrosJavaWorker.outputLog(propertyId, 2, "ar track fail -> 特征点少", "ARTrackFail")
                trackFailErrorCode = 3
                trackFailEvent.postValue(Event(3))
            }
            TrackingFailureReason.INSUFFICIENT_LIGHT -> if (trackFailErrorCode != 4) {
                GyrosJavaWorker.outputLog(propertyId, 2, "ar track fail -> 光线不足", "ARTrackFail")
                trackFailErrorCode = 4
                trackFailEvent.postValue(Event(4))
            }
            TrackingFailureReason.CAMERA_UNAVAILABLE -> if (trackFailErrorCode != 5) {
                GyrosJavaWorker.outputLog(propertyId, 2, "ar track fail -> 相机不可用", "ARTrackFail")
                trackFailErrorCode = 5
                trackFailEvent.postValue(Event(5))
            }
            else -> {}
        }
    }
}
