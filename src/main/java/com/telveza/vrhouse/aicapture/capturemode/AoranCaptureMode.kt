/*
 * Implements one camera mode on top of BaseCaptureMode, using the view model's map manager to
 * track position and floor. Before each shot checkCanCapture compares the camera height with the
 * stored altitude. After the countdown a numbered map point is appended and the map is redrawn,
 * and after capture the image-to-position link is recorded and state is saved. Connecting the
 * camera posts a reminder and starts the view model's work.
 */
package com.telveza.vrhouse.aicapture.capturemode

import com.telveza.vrhouse.aicapture.captureview.BaseCaptureViewModel
import com.telveza.vrhouse.aicapture.datamodel.MapPointBean
import com.telveza.vrhouse.aicapture.datamodel.TrackerInfo
import com.telveza.vrhouse.aicapture.datamodel.XYZPoint
import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker
import com.telveza.vrhouse.aicapture.kfaiprocess.MapCoreManager
import com.telveza.vrhouse.aicapture.util.MediaUtil
import com.ralmedex.stone.action.Event
import kotlin.math.abs

class AoranCaptureMode(
    viewModel: BaseCaptureViewModel,
    isJiaMai: Boolean
) : BaseCaptureMode(viewModel, "傲然版", isJiaMai) {

    override fun checkCanCapture(mapCoreManager: MapCoreManager?, trackerInfo: TrackerInfo): Boolean {
        // 高度变化超过阈值时视为换层，记录新高度并不允许拍摄
        val lastAltitude = mapCoreManager?.currentAltitude ?: 0f

        // Example: a stored altitude of 1.2 and a camera y of 1.9 differ by 0.7, which is above
        // 0.5, so 1.9 is stored, a FloorChanged log is written and this shot is refused, while the
        // next check near 1.9 passes. Without a map manager the altitude counts as 0 and nothing
        // is stored, so any |y| above 0.5 is refused every time.
        val altiDiff = abs(trackerInfo.cameraInfo._pos_y - lastAltitude)
        val canCapture = if (altiDiff > 0.5) {
            mapCoreManager?.currentAltitude = trackerInfo.cameraInfo._pos_y.toFloat()
            GyrosJavaWorker.outputLog(viewModel.currentProperty.ID,2, "check altitude change -> ${mapCoreManager?.currentAltitude}","FloorChanged")
            false
        } else {
            true
        }

        return canCapture
    }

    override fun getCurrentGroupId(): Int {
        return viewModel.mapCoreManager?.currentGroupId ?: 0
    }

    /**
     * 在倒计时结束后记录地图打点信息
     */
    override fun recordPositionAndRotationAfterCountDown() {
        getPositionAndRotation(true)
        // pointNum is one more than the number of points already in the list, so numbering starts
        // at 1 and follows insertion order.
        val mapPoint = MapPointBean(
            position = XYZPoint(viewModel.currentPoint.originalPoint.x, viewModel.currentPoint.originalPoint.y, viewModel.currentPoint.originalPoint.z),
            name = viewModel.currentPoint.name,
            pointNum = viewModel.mapPointList.size + 1,
            groupId = viewModel.currentPoint.groupId,
            floorName = viewModel.currentFloor.name,
            panoramaName = viewModel.currentPoint.fileName
        )
        viewModel.mapPointList.add(mapPoint)
        refreshMapView()
    }

    /**
     * 拍照后记录取景器和全景图的的关联
     */
    override fun recordWayPointAfterCapture() {
        viewModel.mapCoreManager?.recordPositionAfterCapture(true)//记录图片与坐标的关系
        viewModel.mapCoreManager?.saveState(true)
    }

    //提醒开始采集
    override fun remindCaptureing() {
        MediaUtil.speakLocalVoice(2, 0)//提醒拍照
    }

    override fun remindProcessing(msg: String) {
        viewModel.picProcessEvent.postValue(Event(msg))
        viewModel.mapCoreManager?.lostInShooting = false
    }

    override fun onFirstGetCameraInfo() {
        viewModel.cameraConnectSuccessEvent.postValue(Event(true))
        if (isJiaMai) startPreview()
        startWork()
    }

    override fun onlyConnectCamera() {
        super.onlyConnectCamera() //连接SDK
        startWork()
    }

    private fun startWork() {
        viewModel.remindMsgEvent.postValue(Event(4))
        viewModel.startWork()
    }

    /**
     * 记录当前点
     * @param needFilter 是否在图片处理的时候需要图像美化
     * @param needMosaic 图像是否需要马赛克处理
     */
    override fun recordPoint(needFilter: Boolean, needMosaic: Boolean) {
        super.recordPoint(needFilter, needMosaic)
        if (isJiaMai) startPreview()
    }

    override fun destroy() {
        GyrosJavaWorker.outputLog(viewModel.currentProperty.ID,2,"ar stop","ARStop")
        super.destroy()
    }
}
