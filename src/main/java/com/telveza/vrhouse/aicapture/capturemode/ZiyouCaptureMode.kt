/*
 * Implements a capture mode in which points have no tracked position.
 * recordPositionAndRotationAfterCountDown appends a point to the view model's map point list.
 * recordPoint then reads that list's size to place the point on a synthetic grid and give it a
 * waypoint id, saves the property, and finishes the work on a pool thread. That background work
 * compresses the panorama image, submits a processing task and posts completion. All state is
 * shared through the view model's current point, floor, room and property, so the append must
 * happen before recordPoint. generateData later builds view data from the saved property on
 * another thread.
 */
package com.telveza.vrhouse.aicapture.capturemode

import android.os.SystemClock
import android.text.TextUtils
import com.telveza.vrhouse.aicapture.captureview.BaseCaptureViewModel
import com.telveza.vrhouse.aicapture.datamodel.MapPointBean
import com.telveza.vrhouse.aicapture.datamodel.TrackerInfo
import com.telveza.vrhouse.aicapture.datamodel.WayPointInfo
import com.telveza.vrhouse.aicapture.datamodel.XYZPoint
import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker
import com.telveza.vrhouse.aicapture.kfaiprocess.MapCoreManager
import com.telveza.vrhouse.aicapture.kfaiprocess.PropertyProcessor
import com.telveza.vrhouse.aicapture.util.ImageUtils
import com.telveza.vrhouse.aicapture.util.MediaUtil
import com.telveza.vrhouse.aicapture.util.ThreadPoolUtil
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.param.PointObject
import com.ralmedex.stone.action.Event

class ZiyouCaptureMode(viewModel: BaseCaptureViewModel, isJiaMai: Boolean) : BaseCaptureMode(viewModel, "自由版", isJiaMai) {
    /**
     * The group id is the count of map points so far, so an empty list gives 0.
     */
    override fun getCurrentGroupId(): Int
        = viewModel.mapPointList.size

    override fun remindProcessing(msg: String) {
        viewModel.picProcessEvent.postValue(Event(msg))
    }

    /**
     * Both refresh methods post through nullable events, so nothing is posted when the event is
     * null.
     */
    override fun refreshMapView() {
        viewModel.refreshMapViewEvent?.postValue(Event(false))
    }

    override fun refreshFloorDialog() {
        viewModel.refreshFloorDialogEvent?.postValue(Event(false))
    }

    override fun onFirstGetCameraInfo() {
        if (isJiaMai) {
            startPreview()
        }
        viewModel.cameraConnectSuccessEvent.postValue(Event(true))
        // The map refresh is delayed by one second off the calling thread, so it arrives after the
        // connect event posted above.
        ThreadPoolUtil.execute {
            SystemClock.sleep(1000)
            refreshMapView()
        }
    }

    /**
     * Allows capture whatever the map manager or tracker state is.
     */
    override fun checkCanCapture(mapCoreManager: MapCoreManager?, trackerInfo: TrackerInfo): Boolean {
        return true
    }

    override fun recordPositionAndRotationAfterCountDown() {
        // The new point has a zero position, and its index is the list size plus one, so the first
        // point gets index 1.
        val bean = MapPointBean(
            XYZPoint(), viewModel.currentPoint.name, viewModel.mapPointList.size + 1,
            viewModel.currentPoint.groupId, viewModel.currentFloor!!.name, viewModel.currentPoint.fileName
        )
        viewModel.mapPointList.add(bean)

        viewModel.refreshMapViewEvent?.postValue(Event(false))
    }

    /**
     * Expects the countdown step to have added this capture's bean already; with 7 points the
     * index is 6, giving x = 6 % 5 * 5 = 5 and z = 6 / 5 * 5 = 5.
     */
    override fun recordPoint(needFilter: Boolean, needMosaic: Boolean) {
        // Points have no tracked position in this mode, so lay them out on a 5-column grid
        val xyzPoint = XYZPoint(
            (viewModel.mapPointList.size - 1) % 5 * 5f,
            0f,
            (viewModel.mapPointList.size - 1) / 5 * 5f
        )
        viewModel.currentPoint.filter = if (needFilter) 1 else 0
        viewModel.currentPoint.gyroInfoSource.pitch = "0"
        viewModel.currentPoint.gyroInfoSource.roll = "0"
        viewModel.currentPoint.originalPoint = PointObject(xyzPoint.x, xyzPoint.y, xyzPoint.z)
        // The waypoint id is the same zero-based index used for the grid slot.
        viewModel.currentPoint.wayPointId = viewModel.mapPointList.size - 1
        // The current room is appended on every call, with no check for an existing entry.
        viewModel.currentFloor!!.rooms.add(viewModel.currentRoom!!)

        // Only state 9000 is moved to 10001; any other task state is left as is.
        if (viewModel.currentProperty.taskState == 9000) {
            viewModel.currentProperty.taskState = 10001
        }

        // This save runs before the background block, so the stored record already holds the point
        // fields set above.
        PropertyDataUtil.savePropertyInfo(viewModel.currentProperty.ID, viewModel.currentProperty)

        // completeCaptureEvent is posted even when compression or task creation fails; a task
        // creation failure is logged. This block may still be running after
        // afterRecordPoint returns.
        ThreadPoolUtil.execute {
            try {
                // A compression failure is swallowed, and task creation still runs.
                ImageUtils.pressImagesQuality(
                    (PropertyDataUtil.getPanoramaImagesPath(viewModel.currentProperty.ID)
                            + viewModel.currentPoint.fileName)
                )
            } catch (e: Exception) {
            }
            try {
                // Pitch and roll were set to "0" above; these checks fall back to "0" if they are
                // blank when this block runs.
                val pitch =
                    if (TextUtils.isEmpty(viewModel.currentPoint.gyroInfoSource.pitch)) "0" else viewModel.currentPoint.gyroInfoSource.pitch
                val roll =
                    if (TextUtils.isEmpty(viewModel.currentPoint.gyroInfoSource.roll)) "0" else viewModel.currentPoint.gyroInfoSource.roll

                // The camera position is made relative to longDistancePoint by subtracting it on
                // each axis.
                val tempCameraPos = XYZPoint(
                    viewModel.currentCameraInfo._pos_x.toFloat() - viewModel.longDistancePoint.x,
                    viewModel.currentCameraInfo._pos_y.toFloat() - viewModel.longDistancePoint.y,
                    viewModel.currentCameraInfo._pos_z.toFloat() - viewModel.longDistancePoint.z
                )

                val tempCameraAngle = XYZPoint(
                    viewModel.currentCameraInfo._rot_x.toFloat(),
                    viewModel.currentCameraInfo._rot_y.toFloat(),
                    viewModel.currentCameraInfo._rot_z.toFloat()
                )

                GyrosJavaWorker.outputLog(
                    viewModel.currentProperty.ID,
                    2,
                    " express = $isExpress",
                    "Other"
                )
                GyrosJavaWorker.createTask(
                    viewModel.currentProperty.ID,
                    viewModel.currentPoint.fileName, viewModel.currentPoint.name,
                    viewModel.currentFloor!!.name, 148f, false,
                    pitch!!.toFloat(), roll!!.toFloat(),
                    viewModel.currentPoint.geoLocation.latitude, viewModel.currentPoint.geoLocation.longitude,
                    viewModel.currentPoint.heading, 1.48f, viewModel.currentPoint.wayPointId,
                    viewModel.currentPoint.groupId, tempCameraPos, tempCameraAngle, 0, 0, viewModel.userName, isExpress, needFilter
                )

                // The waypoint uses the grid position with zero rotation and is skipped when there
                // is no map manager.
                viewModel.mapCoreManager?.wayPoints
                    ?.add(WayPointInfo(
                        xyzPoint, XYZPoint(0f, 0f, 0f),
                        viewModel.currentPoint.wayPointId, viewModel.currentPoint.groupId, viewModel.currentFloor!!.name
                    ))
                viewModel.mapCoreManager?.saveTrackingState(true)
            } catch (e: Exception) {
                GyrosJavaWorker.outputLog(
                    viewModel.currentProperty.ID,
                    2,
                    " createTask failed: ${e.message}",
                    "Other"
                )
            }

            viewModel.completeCaptureEvent.postValue(Event(true))
        }

        // Runs without waiting for the background block to finish.
        afterRecordPoint()

        // The preview is restarted only when isJiaMai is set, as on first camera info.
        if (isJiaMai) {
            startPreview()
        }
    }

    override fun generateData() {
        ThreadPoolUtil.execute {
            try {
                // Builds data only when at least one photo was taken; any failure is logged.
                if (viewModel.hadPhoto) {
                    PropertyProcessor.createSingleViewData(viewModel.currentProperty.ID)
                }
            } catch (e: Exception) {
                GyrosJavaWorker.outputLog(
                    viewModel.currentProperty.ID,
                    2,
                    " createSingleViewData failed: ${e.message}",
                    "Other"
                )
            }
        }
    }

    override fun remindCaptureing() {
        MediaUtil.speakLocalVoice(2, 0)
    }
}
