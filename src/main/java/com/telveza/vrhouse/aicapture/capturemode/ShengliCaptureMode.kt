/*
 * Drives a map-tracking core from live camera frames. It picks a camera-specific YAML config from
 * wifiEnum and initializes the core with a vocabulary file plus the property's map and frame-data
 * paths. The tracker is started once, guarded by hadInited. A TrackListener registered on the
 * camera delegate saves a frame to any pending before/after path, and otherwise feeds the frame to
 * the tracker on a single-thread executor, with trackFlag allowing one frame at a time. Map points
 * go into viewModel.mapPointList either before the countdown or after capture, depending on
 * firstPoint and continue-capture, while jumpTocheck steers what afterStartPreview does.
 */
package com.telveza.vrhouse.aicapture.capturemode

import android.graphics.Bitmap
import com.telveza.vrhouse.aicapture.captureview.BaseCaptureViewModel
import com.telveza.vrhouse.aicapture.datamodel.MapPointBean
import com.telveza.vrhouse.aicapture.datamodel.TrackerInfo
import com.telveza.vrhouse.aicapture.datamodel.XYZPoint
import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker
import com.telveza.vrhouse.aicapture.kfaiprocess.MapCoreManager
import com.telveza.vrhouse.aicapture.util.ImageUtils
import com.telveza.vrhouse.aicapture.util.MediaUtil
import com.telveza.vrhouse.aicapture.util.ThreadPoolUtil
import com.telveza.vrhouse.capture.others.CameraTrackListener
import com.telveza.vrhouse.capture.others.WifiEnum
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.ralmedex.stone.action.Event

/**
 * beforeFramePath and afterFramePath act as one-shot requests: the listener saves the next
 * received bitmap to each non-blank path and then blanks it.
 */
class ShengliCaptureMode(viewModel: BaseCaptureViewModel, isJiaMai: Boolean) : BaseCaptureMode(viewModel, "胜利版", isJiaMai) {
    /**
     * Counts frames queued for tracking; every third one is also written as a JPEG named by the
     * count, e.g. 3.jpg, 6.jpg, 9.jpg.
     */
    var count = 0
    /**
     * Becomes true only after startShengliTracker has called start on the core; frames are
     * tracked, and connects restart the preview, only once it is set.
     */
    var hadInited = false
    /**
     * Set by finishCapture when the tracker never started, so the next afterStartPreview goes
     * straight to checkPic.
     */
    private var jumpTocheck = false
    var beforeFramePath = ""
    var afterFramePath = ""
    private val trackListener: TrackListener = TrackListener(viewModel)

    override fun initMapCoreManager() {
        val path = PropertyDataUtil.appFileRootPath
        // THETA SC and S share one config, XIXUN has its own, and every other camera falls back to
        // theta_v.yaml.
        val yamlPath =
            when (viewModel.wifiEnum) {
                WifiEnum.WIFI_THETA_SC, WifiEnum.WIFI_THETA_S -> {
                    path + "theta_sc.yaml"
                }
                WifiEnum.WIFI_XIXUN -> {
                    path + "xhw.yaml"
                }
                else -> {
                    path + "theta_v.yaml"
                }
            }
        // Both calls are skipped when mapCoreManager is null, leaving the tracker uninitialized.
        viewModel.mapCoreManager?.init()
        viewModel.mapCoreManager?.initWithAIFile(
            yamlPath,
            PropertyDataUtil.appFileRootPath + "orb_vocab.dbow2",
            PropertyDataUtil.getMapPath(viewModel.currentProperty.ID),
            PropertyDataUtil.getShootFrameDataPath(viewModel.currentProperty.ID)
        )
        GyrosJavaWorker.outputLog(viewModel.currentProperty.ID, 2, "init tracker", "InitTracker")
        // A continued capture starts the tracker at once but leaves startWork to
        // afterStartPreview.
        if (this.viewModel.isContinueCapture) {
            this.startShengliTracker(startWork = false)
        }
    }

    /**
     * Only the first call starts the core and sets hadInited, so later calls do nothing; startWork
     * runs only when requested and the track-position loop is not already running.
     */
    fun startShengliTracker(startWork: Boolean = true) {
        if (!hadInited) {
            GyrosJavaWorker.outputLog(viewModel.currentProperty.ID, 2, "slam start preview", "SLAMStart")
            viewModel.mapCoreManager?.start()
            hadInited = true
            if (startWork) {
                if (!viewModel.trackPositionLoop) {
                    viewModel.startWork()
                }
            }
        }
    }

    /**
     * Registering here lets frames reach the listener before the tracker starts, but they are not
     * tracked while hadInited is false; without a started tracker it reports connection success
     * instead of restarting the preview.
     */
    override fun onlyConnectCamera() {
        viewModel.cameraDelegate?.registerTrackListener(trackListener)
        if (hadInited) {
            startPreview()
        } else {
            viewModel.onlyConnect = false
            viewModel.cameraConnectSuccessEvent.postValue(Event(true))
        }
    }

    /**
     * Builds a fresh core carrying over waypoints, tracking history, angles, scale and group from
     * the current one, then initializes it with the same config choice as initMapCoreManager;
     * nothing here calls start on it.
     */
    override fun recoverMapCoreManager(): MapCoreManager {
        val newCore = MapCoreManager(viewModel.currentProperty.ID)
        viewModel.mapCoreManager?.let {
            newCore.wayPoints.addAll(it.wayPoints)
            newCore.lastWayPoints.addAll(it.wayPoints)
            newCore.trackingExceptions.addAll(it.trackingExceptions)
            newCore.trackingLosts.addAll(it.trackingLosts)
            newCore.cameraToPhone = it.cameraToPhone
            newCore.currentAltitude = it.currentAltitude
            newCore.currentFloorName = it.currentFloorName
            newCore.makeSureLost = it.makeSureLost
            newCore.beforeLoseAngle = it.beforeLoseAngle
            newCore.afterLoseAngle = it.afterLoseAngle
            newCore.baseMapRotate = it.baseMapRotate
            newCore.scales = it.scales
            newCore.currentGroupId = it.currentGroupId
            newCore.currentFloorName = it.currentFloorName
        }
        val path = PropertyDataUtil.appFileRootPath
        val yamlPath =
            when (viewModel.wifiEnum) {
                WifiEnum.WIFI_THETA_SC, WifiEnum.WIFI_THETA_S -> {
                    path + "theta_sc.yaml"
                }
                WifiEnum.WIFI_XIXUN -> {
                    path + "xhw.yaml"
                }
                else -> {
                    path + "theta_v.yaml"
                }
            }
        newCore.init()
        newCore.initWithAIFile(
            yamlPath,
            PropertyDataUtil.appFileRootPath + "orb_vocab.dbow2",
            PropertyDataUtil.getMapPath(viewModel.currentProperty.ID),
            PropertyDataUtil.getShootFrameDataPath(viewModel.currentProperty.ID)
        )
        return newCore
    }

    override fun getBeforeFramePath(path: String): String {
        return PropertyDataUtil.getSlamFramesPath(viewModel.currentProperty.ID) + "/" + path
    }

    override fun getAfterFramePath(path: String): String {
        return PropertyDataUtil.getSlamFramesPath(viewModel.currentProperty.ID) + "/" + path
    }

    override fun getCurrentGroupId(): Int {
        return viewModel.mapCoreManager?.currentGroupId ?: 0
    }

    override fun recordPositionAndRotationBeforeCountDown() {
        if (this.viewModel.isContinueCapture) {
            // Clearing firstPoint in continue-capture mode makes the point be added here before
            // the countdown; a fresh first point is added in recordPoint instead.
            firstPoint = false
        }
        getPositionAndRotation(false)
        // The replace turns a point file like p1.jpg into p1before.jpg, and setting this path
        // makes the listener save the next frame there.
        beforeFramePath = viewModel.captureMode.getBeforeFramePath(viewModel.currentPoint.fileName.replace(".jpg", "before.jpg"))
        if (!firstPoint || viewModel.isContinueCapture) {
            viewModel.mapPointList.add(
                MapPointBean(
                    XYZPoint(
                        viewModel.currentPoint.originalPoint.x,
                        viewModel.currentPoint.originalPoint.y,
                        viewModel.currentPoint.originalPoint.z
                    ),
                    viewModel.currentPoint.name,
                    viewModel.mapPointList.size + 1,
                    viewModel.currentPoint.groupId,
                    viewModel.currentFloor.name,
                    viewModel.currentPoint.fileName
                )
            )
            refreshMapView()
        }
    }

    override fun stopPreview() {
        // With jumpStartPreView the camera keeps running and only the flag is cleared; otherwise
        // the stop runs off the caller's thread and the flag is cleared after it returns.
        if (jumpStartPreView) {
            viewModel.isCameraPreviewing = false
        } else {
            ThreadPoolUtil.execute {
                viewModel.cameraDelegate?.stopPreview()
                viewModel.isCameraPreviewing = false
            }
        }
    }

    override fun recordWayPointAfterCapture() {
        viewModel.mapCoreManager?.recordPositionAfterCapture(false)
        viewModel.mapCoreManager?.saveState(false)
    }

    override fun remindCaptureing() {
        MediaUtil.speakLocalVoice(2, 20)
    }

    override fun remindProcessing(msg: String) {
    }

    /**
     * The msg is not used; the preview is restarted and, if the tracker never started,
     * afterStartPreview is flagged to run checkPic.
     */
    override fun finishCapture(msg: String) {
        if (!hadInited) {
            jumpTocheck = true
        }
        startPreview()
    }

    override fun afterStartPreview() {
        super.afterStartPreview()
        // Returning here means neither the map restart nor startWork happens on this pass.
        if (jumpTocheck) {
            jumpTocheck = false
            super.checkPic()
            return
        }
        if (viewModel.mapCoreManager != null) {
            // A stopped core is restarted only while restartingMap is set, and trackFlag and
            // isDestroyed are then reset so the listener resumes tracking frames.
            if (!viewModel.mapCoreManager!!.started() && viewModel.restartingMap) {
                viewModel.mapCoreManager?.start()
                viewModel.mapCoreManager?.refreshBeforeList()
                viewModel.restartingMap = false
                viewModel.trackFlag = true
                viewModel.isDestroyed = false
            }
        }
        // A connect-only start reports success and starts work if needed; a normal start with no
        // loop running starts work and reports success; with the loop already running it checks
        // the picture.
        if (viewModel.onlyConnect) {
            viewModel.onlyConnect = false
            viewModel.cameraConnectSuccessEvent.postValue(Event(true))
            if (!viewModel.trackPositionLoop) {
                viewModel.startWork()
            }
        } else if (!viewModel.trackPositionLoop) {
            viewModel.startWork()
            viewModel.cameraConnectSuccessEvent.postValue(Event(true))
        } else {
            super.checkPic()
        }
    }

    override fun onFirstGetCameraInfo() {
        viewModel.cameraDelegate?.registerTrackListener(trackListener)
        // For cameras in instaArray the camera-to-phone angle grows by 180 each time this method
        // runs.
        if (WifiUtil.instaArray.contains(viewModel.wifiEnum)) viewModel.mapCoreManager?.cameraToPhone =
            viewModel.mapCoreManager!!.cameraToPhone + 180
        if (hadInited) {
            startPreview()
        } else {
            viewModel.cameraConnectSuccessEvent.postValue(Event(true))
        }
    }

    override fun recordPoint(needFilter: Boolean, needMosaic: Boolean) {
        // Requests the next frame as <name>after.jpg; a first point outside continue-capture is
        // added to the map here, since the before-countdown step skipped it.
        afterFramePath = viewModel.captureMode.getAfterFramePath(viewModel.currentPoint.fileName.replace(".jpg", "after.jpg"))
        if (!viewModel.isContinueCapture && firstPoint) {
            viewModel.mapPointList.add(
                MapPointBean(
                    XYZPoint(
                        viewModel.currentPoint.originalPoint.x,
                        viewModel.currentPoint.originalPoint.y,
                        viewModel.currentPoint.originalPoint.z
                    ),
                    viewModel.currentPoint.name,
                    viewModel.mapPointList.size + 1,
                    viewModel.currentPoint.groupId,
                    viewModel.currentFloor.name,
                    viewModel.currentPoint.fileName
                )
            )
            refreshMapView()
        }
        super.recordPoint(needFilter, needMosaic)
    }

    override fun obsoletePoint() {
        // A discarded point still requests the after frame, so the next bitmap consumes the
        // pending path.
        afterFramePath = viewModel.captureMode.getAfterFramePath(viewModel.currentPoint.fileName.replace(".jpg", "after.jpg"))
    }

    /**
     * Each branch recycles the received bitmap once it is done with it.
     */
    private inner class TrackListener(private val model: BaseCaptureViewModel) : CameraTrackListener {
        override fun onReceiveBitmap(frame: Bitmap?) {
            val bitmap = frame!!
            // Pending before/after frames are saved first; otherwise the frame goes to the tracker.
            if (beforeFramePath.isNotBlank() || afterFramePath.isNotBlank()) {
                // One bitmap can fill both pending paths; on a save failure both are cleared, so
                // the request is not retried.
                try {
                    if (beforeFramePath.isNotBlank()) {
                        ImageUtils.saveBitmap(bitmap, beforeFramePath, 80)
                        beforeFramePath = ""
                    }
                    if (afterFramePath.isNotBlank()) {
                        ImageUtils.saveBitmap(bitmap, afterFramePath, 80)
                        afterFramePath = ""
                    }
                } catch (e: Exception) {
                    beforeFramePath = ""
                    afterFramePath = ""
                } finally {
                    bitmap.recycle()
                }
            } else if (model.trackFlag && !model.isShooting.get()) {
                // Clearing trackFlag before queuing drops later frames until this one finishes,
                // keeping a single frame in flight.
                count++
                model.trackFlag = false
                ThreadPoolUtil.singleExecute {
                    try {
                        if (count % 3 == 0) ImageUtils.saveBitmap(bitmap, PropertyDataUtil.getMP4ImagesPath(model.currentProperty.ID) + "/" + count + ".jpg", 100)
                        if (hadInited) {
                            if (model.mapCoreManager != null && model.mapCoreManager!!.started()) {
                                model.mapCoreManager?.track(bitmap, 0)
                            }
                        }
                    } catch (e: Exception) {
                    } finally {
                        // trackFlag is restored only when the view model is not destroyed, which
                        // stops tracking after teardown.
                        if (!model.isDestroyed) model.trackFlag = true
                        bitmap.recycle()
                    }
                }
            } else {
                // Frames that arrive while a shot is in progress or another frame is in flight are
                // discarded.
                try {
                    bitmap.recycle()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Tracker state never blocks a capture in this mode.
     */
    override fun checkCanCapture(mapCoreManager: MapCoreManager?, trackerInfo: TrackerInfo): Boolean {
        return true
    }
}
