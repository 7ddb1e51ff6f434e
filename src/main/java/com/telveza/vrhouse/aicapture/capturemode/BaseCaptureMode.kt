/*
 * Drives the shared capture-point workflow for a panorama capture session, keeping all working
 * state in the injected view model and leaving mode-specific tracker setup, capture checks and
 * reminders to subclasses. A capture goes roughly like this: getPositionAndRotation reads the pose
 * from the map core manager and may split the track into a new way-point group, and finishCapture
 * posts a check-picture event. recordPoint then stores the room, reads pitch and roll from the
 * image's XMP metadata and queues compression, way-point recording and a processing task on the
 * thread pool. generateData builds the viewing data once photos exist, and destroy turns recorded
 * frames into a video before killing the app process. Many steps run on pool threads and report
 * back only through posted events, so they can finish in a different order from the one they were
 * called in.
 */
package com.telveza.vrhouse.aicapture.capturemode

import android.graphics.BitmapFactory
import android.os.SystemClock
import android.text.TextUtils
import com.drew.imaging.ImageMetadataReader
import com.drew.metadata.xmp.XmpDirectory
import com.telveza.vrhouse.aicapture.captureview.BaseCaptureViewModel
import com.telveza.vrhouse.aicapture.datamodel.TrackerInfo
import com.telveza.vrhouse.aicapture.datamodel.XYZPoint
import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker
import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker.outputLog
import com.telveza.vrhouse.aicapture.kfaiprocess.MapCoreManager
import com.telveza.vrhouse.aicapture.kfaiprocess.PropertyProcessor
import com.telveza.vrhouse.aicapture.util.FileUtil
import com.telveza.vrhouse.aicapture.util.ImageUtils
import com.telveza.vrhouse.aicapture.util.KFSensorHelper
import com.telveza.vrhouse.aicapture.util.ThreadPoolUtil
import com.telveza.vrhouse.capture.others.WifiEnum
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.param.PointObject
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.utils.getBooleanInSp
import com.ralmedex.stone.utils.logd
import java.io.File
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * isJiaMai turns on the preview restarts and the per-point thumbnail; modeName is compared against
 * fixed strings to choose behaviour in destroy and the scale flag in recordPoint.
 */
abstract class BaseCaptureMode(val viewModel: BaseCaptureViewModel, val modeName: String, val isJiaMai: Boolean) {
    /**
     * Read once from shared preferences at construction and passed unchanged to every processing
     * task as the express flag.
     */
    var isExpress = "isLiteCaptureVersion".getBooleanInSp()
    /**
     * When true, startPreview and stopPreview skip the camera delegate and only set the previewing
     * flag.
     */
    var jumpStartPreView = false
    /**
     * Stays true until afterRecordPoint runs, so calcPointDistance never splits groups for the
     * first point of a session.
     */
    var firstPoint = true

    open fun getBeforeFramePath(path: String): String{
        return ""
    }

    open fun getAfterFramePath(path: String): String{
        return ""
    }

    open fun initMapCoreManager() {
        outputLog(viewModel.currentProperty.ID, 2, "init tracker", "InitTracker")
    }

    /**
     * Returning null here means restartMap leaves the view model with no map core manager unless a
     * subclass overrides this.
     */
    open fun recoverMapCoreManager(): MapCoreManager? {
        return null
    }

    /**
     * Called on a pool thread inside recordPoint after compression; any exception it throws is
     * caught there.
     */
    open fun recordWayPointAfterCapture(){

    }

    open fun recordPositionAndRotationBeforeCountDown(){

    }

    open fun recordPositionAndRotationAfterCountDown(){

    }

    /**
     * 恢复采集前的状态，并在稍后刷新小地图
     */
    fun recoverBeforeCaptureState() {
        // With rooms recorded, rolls the map back to the way point of the last room's first
        // panorama; otherwise it uses way point 0.
        if (viewModel.currentFloor.rooms.size > 0) {
            viewModel.mapCoreManager?.recoverBeforeCapture(viewModel.currentFloor.rooms.last().panoramaImages[0].wayPointId)
        } else {
            viewModel.mapCoreManager?.recoverBeforeCapture(0)
        }
        // The minimap refresh is delayed one second on a pool thread and goes through
        // viewModel.captureMode, which must be non-null by then.
        ThreadPoolUtil.execute {
            SystemClock.sleep(1000)
            viewModel.captureMode!!.refreshMapView()
        }
    }

    //--------------------------------------------------------------------------android相机全风格采集点通用流程↓------------------------------------------------------------------------
    /**
     * 只重连相机
     */
    open fun onlyConnectCamera() {
        // Only isJiaMai modes restart the preview, but every mode clears onlyConnect and reports a
        // successful connection.
        if (isJiaMai) {
            startPreview()
        }
        viewModel.onlyConnect = false
        viewModel.cameraConnectSuccessEvent.postValue(Event(true))
    }
    /**
     * 获取位置并将位置及旋转放于currentCameraInfo之中
     */
    fun getPositionAndRotation(isSupport: Boolean) {
        // Without a map core manager only the heading below is updated.
        viewModel.mapCoreManager?.let {
            viewModel.currentCameraInfo = it.getCameraInfo(isSupport, true)
            // The stored position is the last way point's position when any exist, else the pose
            // from getCameraInfo, so the rotation always comes from the tracker while the position
            // may come from the way-point list.
            val p = if (it.wayPoints.isEmpty()) XYZPoint(viewModel.currentCameraInfo._pos_x.toFloat(),
                viewModel.currentCameraInfo._pos_y.toFloat(), viewModel.currentCameraInfo._pos_z.toFloat())
            else it.wayPoints.last().position
            viewModel.currentCameraInfo._pos_x = p.x.toDouble()
            viewModel.currentCameraInfo._pos_y = p.y.toDouble()
            viewModel.currentCameraInfo._pos_z = p.z.toDouble()
            viewModel.currentPoint.originalPoint = PointObject(p.x, p.y, p.z)
            // Must follow the originalPoint assignment, because the distance check compares that
            // point against mapPointList.
            calcPointDistance(isSupport)
            viewModel.currentPoint.wayPointId = viewModel.mapCoreManager?.getLastId() ?: 0
        }
        viewModel.currentProperty.phoneToNorthAngle = KFSensorHelper.instance.heading
    }

    /**
     * 计算采集点之间的距离,并对距离过远的点（即采集过程中丢了）重新创建轨迹组
     */
    private fun calcPointDistance(isSupport: Boolean) {
        // Skipped for the first point and while no map points exist yet.
        if (viewModel.mapPointList.isNotEmpty() && !firstPoint) {
            //丢失了.进行拆分组
            if (viewModel.mapCoreManager?.trackLostEvent?.value != null && viewModel.mapCoreManager!!.trackLostEvent!!.value!!.peekContent()) {
                outputLog(viewModel.currentProperty.ID, 2, "丢失过程中拍的", "New Group")
                createNewGroup(true, isSupport)
                return
            }
            // min starts at 100, so it stays 100 when every map point is at least that far away;
            // distance uses only x and z, e.g. current (3, 0, 4) against a point at the origin
            // gives sqrt(9 + 16) = 5.
            var min = 100f
            viewModel.mapPointList.forEach {
                val d = sqrt((viewModel.currentPoint.originalPoint.x - it.position.x).toDouble().pow(2).toFloat() + (viewModel.currentPoint.originalPoint.z - it.position.z).toDouble().pow(2).toFloat())
                if (d < min) min = d
            }
            // A nearest point farther than 15 starts a new group without a restart, but only when
            // isSupport is true, and the position becomes longDistancePoint, which recordPoint
            // subtracts later. A distance of exactly 0 starts a new group with a restart request;
            // anything in between changes nothing.
            if (min > 15 && isSupport) {
                outputLog(viewModel.currentProperty.ID, 2, "capture point distance->$min", "New Group")
                createNewGroup(false, isSupport)
                viewModel.longDistancePoint = XYZPoint(viewModel.currentPoint.originalPoint.x, viewModel.currentPoint.originalPoint.y, viewModel.currentPoint.originalPoint.z)
            } else if (min == 0f) {
                outputLog(viewModel.currentProperty.ID, 2, "未丢失,但拍摄点间隔为0", "New Group")
                createNewGroup(true, isSupport)
            }
        }
    }

    /**
     * 创建新的轨迹组
     */
    private fun createNewGroup(needRestart: Boolean, isSupport: Boolean) {
        // The group id is read back after creation, and the point gets group 0 if there is no
        // manager.
        viewModel.mapCoreManager?.createWayPointGroup()
        viewModel.currentPoint.groupId = viewModel.mapCoreManager?.currentGroupId ?: 0

        // Keeps the floor's group id list free of duplicates.
        if (!viewModel.currentFloor.groupIds.contains(viewModel.mapCoreManager?.currentGroupId)) {
            viewModel.currentFloor.groupIds.add(viewModel.mapCoreManager?.currentGroupId ?: 0)
        }

        // A restart happens only when it was requested and isSupport is false.
        if (needRestart && !isSupport) {
            restartMap()
        }
    }

    /**
     * 重启slam引擎
     */
    private fun restartMap() {
        outputLog(viewModel.currentProperty.ID, 4, "restart slam", "SLAMStateChanged")

        viewModel.isDestroyed = true
        viewModel.restartingMap = true
        viewModel.trackFlag = false

        // The old manager is captured before the swap below, so the stop after 2000 ms acts on it
        // even though the second task replaces viewModel.mapCoreManager after only 200 ms.
        ThreadPoolUtil.execute {
            val tManager = viewModel.mapCoreManager
            SystemClock.sleep(2000)
            tManager?.stop()
        }

        ThreadPoolUtil.execute {
            SystemClock.sleep(200)
            // initTrackEvent is posted after the new manager is assigned, so observers see the
            // replacement.
            viewModel.mapCoreManager = recoverMapCoreManager()
            viewModel.initTrackEvent.postValue(Event(true))
        }
    }

    /**
     * 记录采集点，读取照片中的俯仰和横滚角并创建处理任务
     */
    open fun recordPoint(needFilter:Boolean = false,needMosaic:Boolean = false) {
        logd("recordPoint")
        viewModel.mapCoreManager?.lostInShooting = false
        viewModel.mapCoreManager?.hadPhotoInErrorPath = true
        // A room already in the floor list means this point was recorded; returning keeps it from
        // being added and processed twice.
        if (viewModel.currentFloor.rooms.contains(viewModel.currentRoom)) {
            return
        }
        viewModel.currentFloor.rooms.add(viewModel.currentRoom)
        viewModel.currentPoint.filter = if(needFilter) 1 else 0
        viewModel.currentPoint.needMosaic = needMosaic
        try {
            // Pitch and roll come from the GPano pose keys of any XMP directory, defaulting to "0"
            // when a key is absent; a read failure sets both to "0", and without an XMP directory
            // they keep their earlier values.
            val metadata = ImageMetadataReader.readMetadata(
                File(
                    PropertyDataUtil.getPanoramaImagesPath(viewModel.currentProperty.ID) + viewModel.currentPoint.fileName
                )
            )
            for (directory in metadata.directories) {
                if (directory.name.equals("XMP", true)){
                    val xmpDirectory = directory as XmpDirectory
                    val xMpProperties = xmpDirectory.xmpProperties
                    viewModel.currentPoint.gyroInfoSource.pitch = xMpProperties["GPano:PosePitchDegrees"] ?: "0"
                    viewModel.currentPoint.gyroInfoSource.roll = xMpProperties["GPano:PoseRollDegrees"] ?: "0"
                }
            }
        } catch (e: Exception) {
            viewModel.currentPoint.gyroInfoSource.pitch = "0"
            viewModel.currentPoint.gyroInfoSource.roll = "0"
        }
        // Only state 9000 moves to 10001; the property is saved either way.
        if (viewModel.currentProperty.taskState == 9000){
            viewModel.currentProperty.taskState = 10001
        }
        PropertyDataUtil.savePropertyInfo(viewModel.currentProperty.ID, viewModel.currentProperty)
        // If compression throws, recordWayPointAfterCapture and task creation still run.
        // completeCaptureEvent is posted even if these steps fail.
        ThreadPoolUtil.execute {
            try {
                ImageUtils.pressImagesQuality(
                    PropertyDataUtil.getPanoramaImagesPath(viewModel.currentProperty.ID) + viewModel.currentPoint.fileName
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                recordWayPointAfterCapture()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // Empty strings fall back to "0" so toFloat gets a number; a non-numeric string
                // throws, is caught below, and no task is created.
                val pitch =
                    if (TextUtils.isEmpty(viewModel.currentPoint.gyroInfoSource.pitch)) "0" else viewModel.currentPoint.gyroInfoSource.pitch
                val roll =
                    if (TextUtils.isEmpty(viewModel.currentPoint.gyroInfoSource.roll)) "0" else viewModel.currentPoint.gyroInfoSource.roll
                // Position is sent relative to longDistancePoint, e.g. camera x 20 with
                // longDistancePoint x 18 gives 2.
                val currentPos = XYZPoint(
                    viewModel.currentCameraInfo._pos_x.toFloat() - viewModel.longDistancePoint.x,
                    viewModel.currentCameraInfo._pos_y.toFloat() - viewModel.longDistancePoint.y,
                    viewModel.currentCameraInfo._pos_z.toFloat() - viewModel.longDistancePoint.z
                )
                val currentRot = XYZPoint(viewModel.currentCameraInfo._rot_x.toFloat(), viewModel.currentCameraInfo._rot_y.toFloat(), viewModel.currentCameraInfo._rot_z.toFloat())
                outputLog(viewModel.currentProperty.ID, 2, " express = $isExpress", "Other")
                // The Theta flag is true when the view model's Wi-Fi camera type is in
                // WifiUtil.thetaArray; the scale comes from the manager, with its flag set only
                // for the 傲然版 mode name, or is 1.48 when there is no manager.
                GyrosJavaWorker.createTask(
                    viewModel.currentProperty.ID,
                    viewModel.currentPoint.fileName,
                    viewModel.currentPoint.name,
                    viewModel.currentFloor.name,
                    148f,
                    WifiUtil.thetaArray.contains(viewModel.wifiEnum),
                    pitch.toFloat(),
                    roll.toFloat(),
                    viewModel.currentPoint.geoLocation.latitude,
                    viewModel.currentPoint.geoLocation.longitude,
                    viewModel.currentPoint.heading,
                    viewModel.mapCoreManager?.scale(modeName == "傲然版") ?: 1.48f,
                    viewModel.currentPoint.wayPointId,
                    viewModel.currentPoint.groupId,
                    currentPos,
                    currentRot,
                    0,
                    0,
                    viewModel.userName,
                    isExpress, needFilter
                )
            }catch (e:Exception){
                e.printStackTrace()
            }
            viewModel.completeCaptureEvent.postValue(Event(true))
        }

        // Runs apart from the processing task, so the tracker may start before compression
        // finishes; any exception is dropped.
        ThreadPoolUtil.execute {
            try {
                if (viewModel.captureMode is ShengliCaptureMode && !viewModel.isContinueCapture) {
                    (viewModel.captureMode as ShengliCaptureMode).startShengliTracker()
                }
            } catch (e: Exception) {
            }
        }
        // Runs on the calling thread right after the tasks are queued, not after they finish.
        afterRecordPoint()
    }

    /**
     * Clearing firstPoint here turns on the distance checks for later points.
     */
    fun afterRecordPoint(){
        viewModel.hadPhoto = true
        firstPoint = false
        ThreadPoolUtil.execute {
            // Only the copy in the original-images folder is deleted; the processed image under
            // the panorama path remains.
            val originalImage = File(PropertyDataUtil.getPanoramaOriginalImagesPath(viewModel.currentProperty.ID), viewModel.currentPoint.fileName)
            if (originalImage.exists()) {
                originalImage.delete()
            }
        }
        if (isJiaMai) {
            try {
                val opts = BitmapFactory.Options()
                // Decodes at one sixteenth of each dimension before building the thumbnail; any
                // failure, including a null decode, is silently skipped and no thumbnail is
                // written.
                opts.inSampleSize = 16
                val bitmap = BitmapFactory.decodeFile(
                    PropertyDataUtil.getPanoramaImagesPath(viewModel.currentProperty.ID) + viewModel.currentPoint.fileName,
                    opts
                )
                val thumbnail = PropertyProcessor.createThumbnailImage(bitmap)
                bitmap.recycle()
                val thumbnailPath = PropertyDataUtil.getThumbnailImagesPath(viewModel.currentProperty.ID) + viewModel.currentPoint.fileName
                thumbnail?.let{
                    ImageUtils.saveBitmap(thumbnail as android.graphics.Bitmap,thumbnailPath,90)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 生成数据
     */
    open fun generateData() {
        // Both tracking loops are stopped before the background work starts.
        viewModel.trackStateLoop = false
        viewModel.trackPositionLoop = false
        ThreadPoolUtil.execute {
            try {
                // Nothing is built without a photo, and the state moves from 10001 to 10002 only
                // if createSingleViewData returns without throwing, since an exception skips the
                // save.
                if (viewModel.hadPhoto) {
                    PropertyProcessor.createSingleViewData(viewModel.currentProperty.ID)
                }
                if (viewModel.hadPhoto && viewModel.currentProperty.taskState == 10001) {
                    viewModel.currentProperty.taskState = 10002
                    PropertyDataUtil.savePropertyInfo(viewModel.currentProperty.ID, viewModel.currentProperty)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 停止slam引擎,提取视频并结束进程
     */
    open fun destroy() {
        // Only the 胜利版 mode stops the manager, after 2000 ms and only if it reports started.
        if (modeName == "胜利版") {
            ThreadPoolUtil.execute {
                try {
                    SystemClock.sleep(2000)
                    if (viewModel.mapCoreManager?.started() == true) {
                        viewModel.mapCoreManager?.stop()
                    }
                } catch (_: Exception) {
                }
            }
        }
        ThreadPoolUtil.execute {
            // Frames become a video only when photos exist and the frame directory has files; that
            // directory is then deleted and recreated empty.
            if (viewModel.hadPhoto) {
                val file = File(PropertyDataUtil.getMP4ImagesPath(viewModel.currentProperty.ID))
                val list = file.listFiles()
                if (list != null && list.isNotEmpty()) {
                    try {
                        val mp4Path = PropertyDataUtil.getMP4VideoPath(viewModel.currentProperty.ID)
                        val mp4ImagePath =PropertyDataUtil.getMP4ImagesPath(viewModel.currentProperty.ID)
                        PropertyProcessor.obtainVideo(mp4Path,mp4ImagePath)

                        FileUtil.deleteRecursive(File(PropertyDataUtil.getMP4ImagesPath(viewModel.currentProperty.ID)))
                        PropertyDataUtil.createDirIfNotExist(PropertyDataUtil.getMP4ImagesPath(viewModel.currentProperty.ID))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The process is killed whatever happened above, and this task does not wait for the
            // delayed stop queued for the 胜利版 mode.
            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }

    abstract fun onFirstGetCameraInfo()

    abstract fun checkCanCapture(mapCoreManager: MapCoreManager?, trackerInfo: TrackerInfo): Boolean

    abstract fun getCurrentGroupId(): Int

    /**
     * 刷新mapview小地图
     */
    open fun refreshMapView() {
        viewModel.refreshMapViewEvent?.postValue(Event(true))
    }

    /**
     * 刷新楼层
     */
    open fun refreshFloorDialog() {
        viewModel.refreshFloorDialogEvent?.postValue(Event(true))
    }

    abstract fun remindCaptureing()

    abstract fun remindProcessing(msg: String)

    open fun finishCapture(msg: String) {
        // For the XIXUN Wi-Fi camera, msg is stored as the image path and the current Wi-Fi name,
        // with quotes stripped, as the camera id; every mode then posts the check event.
        if (viewModel.wifiEnum == WifiEnum.WIFI_XIXUN) {
            viewModel.currentPoint.xixunImagePath = msg
            viewModel.currentPoint.xixunCameraId = WifiUtil.getWifiName().replace("\"", "")
        }
        checkPic()
    }

    /**
     * 开启相机预览
     */
    fun startPreview() {
        // With jumpStartPreView set, no delegate call is made and previewing is marked started at
        // once; otherwise the delegate starts on a pool thread and this method does not call
        // afterStartPreview itself.
        if (jumpStartPreView) {
            afterStartPreview()
            return
        }
        ThreadPoolUtil.execute {
            viewModel.cameraDelegate?.startPreview()
        }
    }

    /**
     * 停止相机预览
     */
    open fun stopPreview() {
        // Does nothing when not previewing; otherwise the flag is cleared only after the
        // delegate's stop call returns on the pool thread.
        if (viewModel.isCameraPreviewing) {
            if (jumpStartPreView) {
                viewModel.isCameraPreviewing = false
                return
            }
            ThreadPoolUtil.execute {
                viewModel.cameraDelegate?.stopPreview()
                viewModel.isCameraPreviewing = false
            }
        }
    }

    /**
     * 放弃采集点操作
     */
    open fun obsoletePoint() {
        // Only isJiaMai modes restart the preview after a point is discarded.
        if (isJiaMai) {
            startPreview()
        }
    }

    open fun afterStartPreview() {
        viewModel.isCameraPreviewing = true
    }

    /**
     * 通知检查照片
     */
    fun checkPic() {
        viewModel.checkPicEvent.postValue(Event(true))
    }
}
