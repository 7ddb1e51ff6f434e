/*
 * Runs a 360-camera capture session for one property. It picks the working floor and rebuilds map
 * points from rooms already saved. It gets a camera delegate whose callbacks all pass through one
 * listener into LiveData events and the abstract capture mode. Two timed loops poll the map core
 * for tracking state and camera position. A shot goes through beforeCapture, then toTakePhoto,
 * then clickRecordPoint or clickObsoletePoint. Subclasses must assign currentProperty and
 * captureMode before init, because both are lateinit and init reads them at once.
 */
package com.telveza.vrhouse.aicapture.captureview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.telveza.vrhouse.aicapture.AICaptureSDK
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.capturemode.AoranCaptureMode
import com.telveza.vrhouse.aicapture.capturemode.BaseCaptureMode
import com.telveza.vrhouse.aicapture.captureview.standard.PropertyCaptureViewModel
import com.telveza.vrhouse.aicapture.datamodel.CameraInfo
import com.telveza.vrhouse.aicapture.datamodel.MapPointBean
import com.telveza.vrhouse.aicapture.datamodel.TrackerInfo
import com.telveza.vrhouse.aicapture.datamodel.XYZPoint
import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker
import com.telveza.vrhouse.aicapture.kfaiprocess.MapCoreManager
import com.telveza.vrhouse.aicapture.util.FileUtil
import com.telveza.vrhouse.aicapture.util.KFSensorHelper
import com.telveza.vrhouse.aicapture.util.LocationUtil
import com.telveza.vrhouse.aicapture.util.MediaUtil
import com.telveza.vrhouse.aicapture.util.ThreadPoolUtil
import com.telveza.vrhouse.capture.CameraDelegate
import com.telveza.vrhouse.capture.CaptureSDK
import com.telveza.vrhouse.capture.others.CameraInfoModel
import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import com.telveza.vrhouse.capture.others.CaptureStateEnum
import com.telveza.vrhouse.capture.others.CaptureStateListener
import com.telveza.vrhouse.capture.others.WifiEnum
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.UuidUtil
import com.telveza.vrhouse.propertydatamodel.model.CapturePointModel
import com.telveza.vrhouse.propertydatamodel.model.FloorModel
import com.telveza.vrhouse.propertydatamodel.model.PropertyModel
import com.telveza.vrhouse.propertydatamodel.model.RoomModel
import com.telveza.vrhouse.propertydatamodel.param.GeoLocationObject
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.UIUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.math.abs

/**
 * Shared base for capture screens; it also listens to the phone gyroscope. The nullable
 * MutableLiveData fields are only posted through safe calls, so nothing is emitted on them until a
 * subclass or screen assigns them.
 */
abstract class BaseCaptureViewModel : BaseViewModel(), SensorEventListener {
    /**
     * Set only by destroy in this class.
     */
    var isDestroyed = false
    /**
     * Set by onlyConnectCamera; once the first camera info has been handled, a later
     * onGetCameraInfo goes to captureMode.onlyConnectCamera instead of the first-info path.
     */
    var onlyConnect = false
    var cameraColorTempEvent : MutableLiveData<Event<Int>>? = null
    var cameraSnumEvent : MutableLiveData<Event<String>>? = null
    /**
     * Set by any connection error except the low-battery message; while true,
     * CAMERA_CAPTURE_FINISH is ignored. Nothing in this class clears it.
     */
    var cameraConnectError = false
    var refreshFloorDialogEvent : MutableLiveData<Event<Boolean>>? = null
    var refreshMapViewEvent : MutableLiveData<Event<Boolean>>? = null
    /**
     * Counts generic capture, process or download errors. The first posts remind code 2 and later
     * ones post 5. It resets to 0 when a capture finishes normally.
     */
    private var captureErrorTimes = 0
    /**
     * While true, the state loop skips its check and the position loop skips the whole tick.
     */
    var restartingMap = false
    /**
     * Tells the first camera-info callback apart from later ones, which matter only in onlyConnect
     * mode.
     */
    var finishFirstGetCameraInfo = false
    /**
     * While true, the connectivity receiver ignores leaving the camera's Wi-Fi.
     */
    var needRestartCamera = false

    lateinit var captureMode: BaseCaptureMode
    var cameraDelegate: CameraDelegate? = null
    var mapCoreManager: MapCoreManager? = null
    lateinit var currentProperty:PropertyModel

    var currentFloor = FloorModel()
    var currentRoom = RoomModel()
    var currentPoint = CapturePointModel()


    /**
     * Read once when the view model is built; onlyConnectCamera rejects a reconnect whose Wi-Fi
     * type differs from this value.
     */
    var wifiEnum = WifiUtil.checkWifiConnect()
    /**
     * Cleared by releaseCameraResource; it is not read in this class.
     */
    var trackFlag = true

    var currentCameraInfo = CameraInfo()
    /**
     * Holds its default until the first camera info replaces it with the camera's reported value.
     */
    var freeStoragePercent = 100
    /**
     * Default colour temperature until camera info arrives; setCameraParams uses it in automatic
     * mode.
     */
    var cameraColorTemperature = 2800
    var hadPhoto = false
    var isCameraPreviewing = false
    var trackInfoUpdateEvent: MutableLiveData<Event<TrackerInfo>>? = null
    /**
     * A single instance reused on every position-loop tick and posted as is. beforeCapture also
     * reads its current rotation.
     */
    val trackerInfo = TrackerInfo()
    /**
     * Guard flags so startWork starts each loop at most once. A loop clears its flag when it
     * catches an exception.
     */
    var trackStateLoop = false
    var trackPositionLoop = false
    var longDistancePoint = XYZPoint()
    /**
     * Map markers in capture order. Each marker's index is the list size plus one at insertion, so
     * the first marker is 1.
     */
    val mapPointList = arrayListOf<MapPointBean>()

    var userName = ""
    val isShooting = ObservableBoolean(false)
    val cameraIsZ1 = ObservableBoolean(false)
    val cameraLowLightMode = ObservableBoolean(false)
    val showLowLightMode = ObservableBoolean(false)

    /**
     * True when the property already had rooms at init; it is logged as ContinueCapture instead of
     * FirstCapture.
     */
    var isContinueCapture = false
    //需要显示在界面上的事件相关
    val showRestartDialogEvent = MutableLiveData<Event<Int>>()
    val connectCameraEvent = MutableLiveData<Event<Boolean>>()
    val initTrackEvent = MutableLiveData<Event<Boolean>>()
    val picDownProgress = MutableLiveData<Event<String>>()
    val picProcessEvent = MutableLiveData<Event<String>>()
    val cameraInitEvent = MutableLiveData<Event<Int>>()
    val finishRemindEvent = MutableLiveData<Event<Int>>()
    val remindMsgEvent = MutableLiveData<Event<Int>>()
    val cameraConnectSuccessEvent = MutableLiveData<Event<Boolean>>()
    val checkPicEvent = MutableLiveData<Event<Boolean>>()
    val completeCaptureEvent = MutableLiveData<Event<Boolean>>()
    val cameraBatteryEvent = MutableLiveData<Event<Int>>()

    /**
     * Room IDs handed out in this session. beforeCapture checks it to avoid giving two rooms the
     * same ID.
     */
    private val roomIdList = arrayListOf<String>()

    /**
     * Prepares a session: selects the floor, updates equipment data, restores earlier points, sets
     * up the map core and finally requests a camera connection through connectCameraEvent.
     */
    open fun init(propertyId: String, floorId: String, phoneBattery: String){
        // The gyro worker is paused for the session; destroy resumes it.
        AICaptureSDK.requireGyrosWorkerPause()

        // The last floor is the fallback. For example, floors [F1, F2] with an unknown floorId
        // select F2, while a matching floorId selects that floor. A property with no floors gets a
        // new floor named "1".
        if(currentProperty.floors.isNotEmpty()){
            val lastFloor = currentProperty.floors.last()
            currentFloor = lastFloor

            if(floorId.isNotEmpty()){
                for (floor in currentProperty.floors) {
                    if(floor.ID == floorId){
                        currentFloor = floor
                        break
                    }
                }
            }
        }else{
            currentFloor = currentProperty.createKFFloor("1")
        }
        // The map core is told the floor name so the position loop's way points come from this
        // floor.
        mapCoreManager?.currentFloorName = currentFloor.name

        // The equipment record is only updated if one already exists; a null read skips the save.
        val user = PropertyDataUtil.readEquipmentData(propertyId)
        user?.let {
            it.captureMode = captureMode.modeName
            it.phoneBattery = phoneBattery
            PropertyDataUtil.saveEquipmentData(propertyId, it)
        }

        // Existing rooms mean a resumed session. Only the first panorama of each non-empty room
        // becomes a map point, using its original position.
        if(currentProperty.getRoomSize() > 0){
            hadPhoto = true
            isContinueCapture = true
            currentProperty.floors.forEach { floor ->
                floor.rooms.forEach { room ->
                    if (room.panoramaImages.isNotEmpty()) {
                        val originalPoint = room.panoramaImages[0].originalPoint
                        mapPointList.add(
                            MapPointBean(
                                XYZPoint(
                                    originalPoint.x,
                                    originalPoint.y,
                                    originalPoint.z
                                ), room.panoramaImages[0].name, mapPointList.size + 1,
                                room.panoramaImages[0].groupId, floor.name, room.panoramaImages[0].fileName
                            )
                        )
                    }
                }
            }
            // Both branches set up the map core, but only a resumed session restores the previous
            // capture state afterwards.
            captureMode.initMapCoreManager()
            captureMode.recoverBeforeCaptureState()
        }else{
            captureMode.initMapCoreManager()
        }
        GyrosJavaWorker.outputLog(propertyId, 2,
            captureMode.modeName, if(isContinueCapture) "ContinueCapture" else "FirstCapture")
        // Falls back to group 0 when the map core is still null.
        currentFloor.groupIds.add(mapCoreManager?.currentGroupId?:0)

        // The delegate is created last so its callbacks, which read captureMode and
        // currentProperty, only fire after the state above is ready.
        cameraDelegate = CaptureSDK.obtainDelegate(captureStateListener)
        connectCameraEvent.postValue(Event(true))
    }

    //获取所有的户型，并且包括数量
    fun getShowRoomMap(roomMap: Map<String, String>): Map<String, Int>{
        val allRoomList = arrayListOf<RoomModel>()
        currentProperty.floors.forEach {
            allRoomList.addAll(it.rooms)
        }

        val existRoomMap = allRoomList.groupingBy { it.name }.eachCount()
        val sortedMap = LinkedHashMap(existRoomMap)
        roomMap.forEach {
            if(!sortedMap.containsKey(it.key)){
                sortedMap[it.key] = 0
            }
        }
        return sortedMap
    }

    /**
     * Reconnects only if the current Wi-Fi type matches the one recorded at start. On a mismatch
     * it logs both codes and returns false without posting anything.
     */
    fun onlyConnectCamera(checkWifiConnect: WifiEnum): Boolean{
        if(checkWifiConnect != wifiEnum){
            GyrosJavaWorker.outputLog(currentProperty.ID,4, "currentWifiCode->$checkWifiConnect localWifiCode->$wifiEnum", "WIFIStatus")
            return false
        }
        onlyConnect = true
        connectCameraEvent.postValue(Event(true))
        return true
    }

    /**
     * The only listener passed to the camera delegate. It runs on the SDK's threads, so UI state
     * is sent with postValue.
     */
    private val captureStateListener: CaptureStateListener = object :
        CaptureStateListener {
        override fun onCameraInit(rate: Int) {
            cameraInitEvent.postValue(Event(rate))
        }

        override fun onBindSuccess() {
        }

        override fun onBindError(msg: String) {
        }

        override fun onConnectSuccess() {
            // Waits one second on the IO scope before asking for camera info; the answer comes
            // back through onGetCameraInfo.
            PropertyDataUtil.ioScope.launch {
                delay(1000)
                cameraDelegate?.getCameraInfo()
            }
        }

        override fun onStartPreviewSuccess() {
            captureMode.afterStartPreview()
        }

        // Maps capture progress to the mode's reminders. The download percentage arrives in msg
        // and is appended to the downloading text.
        override fun captureState(stateCode: CaptureStateEnum?, msg: String) {
            when(stateCode) {
                CaptureStateEnum.CAMERA_CAPTURE_SET_PARAMS, CaptureStateEnum.CAMERA_CAPTURE_ING ->{
                    captureMode.remindCaptureing()
                }
                CaptureStateEnum.CAMERA_CAPTURE_DOWNLOAD ->{
                    picDownProgress.postValue(Event(UIUtils.getString(R.string.app_downloading) +" $msg%"))
                }
                CaptureStateEnum.CAMERA_CAPTURE_PROCESS ->{
                    captureMode.remindProcessing(msg)
                }
                CaptureStateEnum.CAMERA_CAPTURE_FINISH ->{
                    // After a connection error the finished capture is not accepted.
                    if(cameraConnectError) return
                    captureErrorTimes = 0
                    captureMode.finishCapture(msg)
                }
                else -> {}
            }
        }

        override fun onDeletePhotosResult(result: Boolean, msg: String) {}

        // Turns SDK errors into UI event codes, matching on the exact message text. After
        // handling, any shot in progress is discarded through clickObsoletePoint and the shooting
        // flags are cleared.
        override fun onError(code: CaptureErrorEnum?, msg: String) {
            when(code) {
                CaptureErrorEnum.CAMERA_CONNECT_ERROR ->{
                    when (msg) {
                        "相机电量低" ->{
                            // The low-battery case returns at once, so it is not logged, does not
                            // set cameraConnectError and does not reset the shooting state.
                            remindMsgEvent.postValue(Event(1))
                            return
                        }
                        "相机内存卡空间不足" -> {
                            cameraConnectError = true
                            finishRemindEvent.postValue(Event(1))
                        }
                        else -> {
                            cameraConnectError = true
                            showRestartDialogEvent.postValue(Event(2))
                        }
                    }
                    GyrosJavaWorker.outputLog(currentProperty.ID,4, "相机连接错误->$msg ", "CameraConnectError")
                }
                CaptureErrorEnum.CAMERA_INFO_ERROR ->{
                    when (msg) {
                        "相机没有内存卡" -> {
                            finishRemindEvent.postValue(Event(1))
                        }
                        "获取相机序列号失败", "相机序列号异常" ->{
                            finishRemindEvent.postValue(Event(4))
                        }
                        "相机复位失败" -> {
                            finishRemindEvent.postValue(Event(3))
                        }
                        else -> {
                            showRestartDialogEvent.postValue(Event(3))
                        }
                    }
                    GyrosJavaWorker.outputLog(currentProperty.ID,4, "相机交互错误->$msg ", "GetCameraInfoError")
                }
                CaptureErrorEnum.CAMERA_CAPTURE_ERROR, CaptureErrorEnum.CAMERA_PROCESS_ERROR, CaptureErrorEnum.CAMERA_DOWNLOAD_ERROR ->{
                    when {
                        code == CaptureErrorEnum.CAMERA_DOWNLOAD_ERROR && WifiUtil.instaArray.contains(wifiEnum) && msg == "该手机GPU不支持" -> {
                            finishRemindEvent.postValue(Event(2))
                        }
                        code == CaptureErrorEnum.CAMERA_CAPTURE_ERROR && msg == "相机内存不足" -> {
                            finishRemindEvent.postValue(Event(1))
                        }
                        else -> {
                            // Example: the first generic failure posts 2 and a second one before
                            // any successful finish posts 5.
                            captureErrorTimes++
                            remindMsgEvent.postValue(
                                Event(if(captureErrorTimes > 1) 5
                                else 2))
                        }
                    }
                    GyrosJavaWorker.outputLog(currentProperty.ID,4, "相机拍摄错误->$msg ", "TakePhotoFailed")
                }
                CaptureErrorEnum.CAMERA_PREVIEW_ERROR ->{
                    showRestartDialogEvent.postValue(Event(4))
                }
                else -> {}
            }
            // Checked before isShooting is cleared on the next line, so only a shot still in
            // progress is thrown away.
            if(isShooting.get()){
                clickObsoletePoint()
            }
            isShooting.set(false)
            mapCoreManager?.lostInShooting = false
        }

        // The model is force-unwrapped, so a null info throws here. The first call fills the
        // equipment record, storage warnings, low-light support and cached values; a later call in
        // onlyConnect mode only forwards to the mode.
        override fun onGetCameraInfo(infoModel: CameraInfoModel?) {
            val cameraInfoModel = infoModel!!
            if(onlyConnect && finishFirstGetCameraInfo){
                captureMode.onlyConnectCamera()
            }else{
                // Set before the work below, so even an early return for old ONE_X2 firmware
                // counts as the first info.
                finishFirstGetCameraInfo = true
                val user = PropertyDataUtil.readEquipmentData(currentProperty.ID)
                user?.let {
                    it.cameraBrand = when (wifiEnum) {
                        WifiEnum.WIFI_THETA_SC -> "Theta SC"
                        WifiEnum.WIFI_THETA_S -> "Theta S"
                        WifiEnum.WIFI_THETA_V -> "Theta V"
                        WifiEnum.WIFI_THETA_Z1 -> "Theta Z1"
                        WifiEnum.WIFI_INSTA_NANO_S -> "Insta NanoS"
                        WifiEnum.WIFI_INSTA_ONE_X -> "Insta OneX"
                        WifiEnum.WIFI_INSTA_ONE_R -> "Insta OneR"
                        WifiEnum.WIFI_XIXUN -> "XiXun"
                        else -> "Unknown"
                    }
                    // The SSID is stored with all double quotes removed.
                    it.cameraSSID = WifiUtil.getWifiName().replace("\"","")
                    it.cameraBattery = cameraInfoModel.batteryPercent.toString()
                    it.cameraSerialNumber = cameraInfoModel.ssNum
                    it.cameraFirmwareVersion = cameraInfoModel.firmwareVersion
                    PropertyDataUtil.saveEquipmentData(currentProperty.ID, it)
                }

                when{
                    wifiEnum == WifiEnum.WIFI_XIXUN -> {
                        // The warning fires for 1 to 20 percent free. A value of 0 does not warn.
                        if(cameraInfoModel.freeStoragePercent in 1..20){
                            remindMsgEvent.postValue(Event(3))
                        }
                    }
                    WifiUtil.instaArray.contains(wifiEnum) -> {
                        if(cameraInfoModel.freeStoragePercent in 1..20){
                            remindMsgEvent.postValue(Event(3))
                        }
                    }
                }

                // Firmware versions are compared part by part as numbers.
                showLowLightMode.set(wifiEnum == WifiEnum.WIFI_INSTA_ONE_X &&
                        compareVersion(cameraInfoModel.firmwareVersion, "v1.18.48") >= 0)

                // These values are stored and posted before the firmware check below, so they are
                // set even when that check stops the flow.
                freeStoragePercent = cameraInfoModel.freeStoragePercent
                cameraColorTemperature = cameraInfoModel.colorTemperature
                cameraBatteryEvent.postValue(Event(cameraInfoModel.batteryPercent))
                cameraSnumEvent?.postValue(Event(cameraInfoModel.ssNum))
                cameraColorTempEvent?.postValue(Event(cameraInfoModel.colorTemperature))
                // ONE_X2 firmware older than v1.0.57 posts finish code 5 and never reaches
                // onFirstGetCameraInfo. For example, v1.0.9 compares as 9 − 57 < 0.
                if(wifiEnum == WifiEnum.WIFI_INSTA_ONE_X2 && compareVersion(cameraInfoModel.firmwareVersion, "v1.0.57") < 0){
                    finishRemindEvent.postValue(Event(5))
                    return
                }
                captureMode.onFirstGetCameraInfo()
            }
        }

        override fun onUpdateFirmware(result: Boolean, msg: String) {}
    }

    /**
     * Only the AoranCaptureMode starts and stops preview here; other modes ignore both calls.
     */
    fun startSetCameraParam(){
        if(captureMode is AoranCaptureMode){
            captureMode.startPreview()
        }
    }

    fun stopSetCameraParam(){
        if(captureMode is AoranCaptureMode){
            captureMode.stopPreview()
        }
    }

    /**
     * Both branches use exposureProgram 2. Manual mode sends the given colour temperature and
     * exposure compensation. Automatic mode sends compensation 1.3 and the temperature last read
     * from the camera.
     */
    fun setCameraParams(colorTemp: Int, sensi: Double, isManual: Boolean){
        val defaultOptions= if (isManual) {
            hashMapOf(
                "exposureProgram" to 2, "exposureCompensation" to sensi, "_colorTemperature" to colorTemp)
        }else{
            hashMapOf(
                "exposureProgram" to 2, "exposureCompensation" to 1.3, "_colorTemperature" to cameraColorTemperature
            )
        }
        cameraDelegate?.setSpecialOption(defaultOptions)
    }

    /**
     * Creates a new room holding a single new capture point and makes both current. The point's
     * file name is the current time to the second plus .jpg, and its base map rotation is the
     * tracker's current y rotation.
     */
    fun beforeCapture(name: String, type: String, parentId: String = ""){
        val point = CapturePointModel().apply {
            this.name = name
            ID = UuidUtil.uuid8Bit()
            fileName = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault(Locale.Category.FORMAT)).format(Date())+".jpg"
            baseMapRotate = trackerInfo.cameraInfo._rot_y.toFloat()
        }

        val room = RoomModel().apply {
            this.name = name
            roomType = type
            ID = UuidUtil.uuid8Bit()
            // A blank parentId makes the room its own parent. This uses the first generated ID,
            // before any duplicate replacement below.
            parentRoomId = if(parentId.isBlank()) ID else parentId
        }
        room.panoramaImages.add(point)

        currentRoom = room
        currentPoint = point

        // On an ID clash the ID is regenerated with the property's room count passed to uuid8Bit,
        // and the clash is logged.
        if(currentRoom.ID in roomIdList){
            GyrosJavaWorker.outputLog(currentProperty.ID, 2,
                "repeat id->${currentRoom.ID}", "Other")
            currentRoom.ID = UuidUtil.uuid8Bit(currentProperty.getRoomSize())
        }
        roomIdList.add(currentRoom.ID)

        GyrosJavaWorker.outputLog(currentProperty.ID, 2, point.name, "TakingPhoto")
        captureMode.recordPositionAndRotationBeforeCountDown()
    }

    /**
     * Must follow beforeCapture, since it fills and shoots currentPoint. Point metadata is stamped
     * and preview stopped before the shutter, and the photo is written to the panorama folder
     * under the point's file name.
     */
    fun toTakePhoto(){
        modifyPoint()
        captureMode.stopPreview()
        captureMode.recordPositionAndRotationAfterCountDown()
        cameraDelegate?.takePhoto("${PropertyDataUtil.getPanoramaImagesPath(currentProperty.ID)}${currentPoint.fileName}", false, cameraLowLightMode.get())
    }

    /**
     * Any exception from the mode is swallowed, and then isShooting stays set because the line
     * after recordPoint is skipped.
     */
    fun clickRecordPoint(needFilter: Boolean, needMosaic: Boolean = false){
        try {
            GyrosJavaWorker.outputLog(currentProperty.ID, 2,
                "use pic -> filter: $needFilter", "CheckedImage")
            captureMode.recordPoint(needFilter, needMosaic)
            isShooting.set(false)
        }catch (e: Exception){}
    }

    //删除最后一帧的点
    fun clickObsoletePoint(){
        try {
            captureMode.obsoletePoint()
            GyrosJavaWorker.outputLog(currentProperty.ID, 2, "obsolete pic", "CheckedImage")
            if(mapPointList.isNotEmpty()){
                mapPointList.removeAt(mapPointList.size - 1)
                captureMode.refreshMapView()
            }

            ThreadPoolUtil.execute{
                File(PropertyDataUtil.getPanoramaImagesPath(currentProperty.ID), currentPoint.fileName).let {
                    if (it.exists()){
                        it.delete()
                    }
                }
                File(PropertyDataUtil.getFisheyeImagesPath(currentProperty.ID), currentPoint.fileName).let {
                    if (it.exists()){
                        it.delete()
                    }
                }
                File(PropertyDataUtil.getPanoramaOriginalImagesPath(currentProperty.ID), currentPoint.fileName).let {
                    if (it.exists()){
                        it.delete()
                    }
                }
                if (wifiEnum == WifiEnum.WIFI_XIXUN){
                    File(currentPoint.xixunImagePath).let {
                        if (it.exists() && it.isDirectory){
                            FileUtil.deleteRecursive(it)
                        }
                    }
                }
            }
            // Posts false so the screen sees that the capture was not completed.
            completeCaptureEvent.postValue(Event(false))
            isShooting.set(false)
        }catch (e: Exception){}
    }

    /**
     * Stops sensors, resumes the gyro worker, refreshes text data only if the process-data folder
     * exists, then destroys the mode. Any exception is printed, which ends the remaining steps.
     */
    fun destroy(){
        try {
            isDestroyed = true
            KFSensorHelper.instance.stopSensorListen()
            AICaptureSDK.resumeGyrosWorker()
            if (File(PropertyDataUtil.getProcessDataPath(currentProperty.ID)).exists()) {
                AICaptureSDK.refreshAllTxtData(currentProperty.ID)
            }
            captureMode.destroy()
        }catch (exception: Exception){
            exception.printStackTrace()
        }
    }

    /**
     * The preview and track listener are torn down only if preview was running. The camera is
     * always disconnected and the delegate dropped, so later delegate calls in this class become
     * no-ops.
     */
    fun releaseCameraResource(){
        if(isCameraPreviewing){
            isCameraPreviewing = false
            if(this is PropertyCaptureViewModel){
                GyrosJavaWorker.outputLog(currentProperty.ID, 2, "stop slam", "SLAMStop")
            }
            trackFlag = false
            cameraDelegate?.unregisterTrackListener()
            captureMode.stopPreview()
        }
        cameraDelegate?.disConnectCamera()
        cameraDelegate = null
    }

    /**
     * 更新点信息
     */
    private fun modifyPoint(){
        try {
            currentPoint.groupId = captureMode.getCurrentGroupId()
            currentPoint.heading = KFSensorHelper.instance.heading
            currentPoint.geoMagnitude = KFSensorHelper.instance.geoMagnitude
            val mLocation = LocationUtil.mLocation
            currentPoint.geoLocation = GeoLocationObject(mLocation?.latitude?.toFloat()?:0f, mLocation?.longitude?.toFloat()?:0f)
            KFSensorHelper.instance.calcMagnitude = false
            LocationUtil.stopLocationListen()
        }catch (e: Exception){}
    }

    /**
     * Starts both polling loops; repeated calls are ignored by each loop's guard flag.
     */
    fun startWork(){
        startPositionLoop()
        startStateLoop()
    }

    /**
     * Scheduled through ThreadPoolUtil.timeExecute with 3000 and 1000. Each tick checks tracking
     * only when the map core is started, no shot is in progress and no map restart is running.
     */
    private fun startStateLoop(){
        if(trackStateLoop){
            return
        }
        trackStateLoop = true
        ThreadPoolUtil.timeExecute(3000,1000) {
            try {
                mapCoreManager?.let { mapCoreManager ->
                    //用户点击拍摄或者正在重新开启Track时，不检测
                    if (mapCoreManager.started() && !isShooting.get() && !restartingMap) {

                        // Optimisation is requested only for the mode named 傲然版.
                        val shouldOptimization = captureMode.modeName == "傲然版"
                        mapCoreManager.checkTrackState(shouldOptimization)
                    }
                }
            } catch (e: Exception) {
                // Clearing the flag lets a later startWork schedule a new state loop.
                trackStateLoop = false
                GyrosJavaWorker.outputLog(currentProperty.ID,4,
                    "state loop error -> ${e.cause} ---${e.message}", "Loop Thread Stop")
            }
        }
    }

    /**
     * Scheduled with 1000 and 100. Each tick refreshes trackerInfo from the map core and posts it,
     * unless a map restart is running or the 胜利版 mode is shooting.
     */
    private fun startPositionLoop(){
        if(trackPositionLoop) return
        trackPositionLoop = true
        ThreadPoolUtil.timeExecute(1000,100){
            try {
                //正在重新开启Track时，或胜利版正在拍摄时，不更新
                if(restartingMap) {
                    return@timeExecute
                }
                if(isShooting.get() && captureMode.modeName == "胜利版"){
                    return@timeExecute
                }
                // Cleared first because getWayPoints fills the same list each tick.
                trackerInfo.points.clear()
                // Only the 傲然版 mode advances tracking from this loop before reading the pose.
                if(captureMode.modeName == "傲然版"){
                    mapCoreManager?.track()
                }
                trackerInfo.cameraInfo = mapCoreManager?.getCameraInfo(
                    (captureMode.modeName == "傲然版"), false
                )?: CameraInfo()
                // The map's base rotation is added to the y rotation, so the value beforeCapture
                // copies already includes that offset. For example, 30 plus a base of 90 gives
                // 120.
                trackerInfo.cameraInfo._rot_y += (mapCoreManager?.baseMapRotate?:0f).toDouble()
                mapCoreManager?.getWayPoints(trackerInfo.points, currentFloor.name)
                trackInfoUpdateEvent?.postValue(Event(trackerInfo))
            } catch (e: Exception) {
                // Clearing the flag lets a later startWork schedule a new position loop.
                trackPositionLoop = false
                GyrosJavaWorker.outputLog(currentProperty.ID,4, "path loop error -> ${e.cause} ---${e.message}", "Loop Thread Stop")
            }
        }
    }

    /**
     * Set on the first detected movement during shooting so the voice reminder plays once; this
     * class never clears it.
     */
    var remindDontMove = false
    @Synchronized
    fun vNed(data: FloatArray) : FloatArray{
        val out = FloatArray(data.size)
        out[0] = data[1]
        out[1] = data[0]
        out[2] = -data[2]
        return out.clone()
    }

    /**
     * Only active while shooting. A gyroscope sample with any axis above 1 rad/s in magnitude,
     * such as 1.2 on one axis, plays the local voice reminder and logs the move.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        //正在拍摄时监听
        if(isShooting.get()) {
            val ev = event ?: return
            if (ev.sensor.type == Sensor.TYPE_GYROSCOPE) {
                val orientationValues = vNed(ev.values)
                //任一轴角速度超过1时提醒
                if((abs(orientationValues[0]) > 1 || abs(orientationValues[1]) > 1
                            || abs(orientationValues[2]) > 1) && !remindDontMove){
                    remindDontMove = true
                    MediaUtil.speakLocalVoice(16, 0)
                    GyrosJavaWorker.outputLog(currentProperty.ID,2, "正在拍摄时,可能移动了支架", "Move in shooting")
                }
            }
        }
    }


    /**
     * Registers at normal delay only if the device has a gyroscope; stopGyrosSensor removes this
     * listener from every sensor.
     */
    fun initGyrosSensor(sensorManager: SensorManager) {
        sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    fun stopGyrosSensor(sensorManager: SensorManager) {
        sensorManager.unregisterListener(this)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /**
     * Strips leading v or V, splits on dots and compares part by part as integers. Missing or
     * non-numeric parts count as 0. It returns the first non-zero difference: "v1.18.5" against
     * "v1.18.48" gives 5 − 48 = −43, and "1.2" equals "1.2.0".
     */
    private fun compareVersion(a: String, b: String): Int {
        val x = a.trimStart('v', 'V').split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.trimStart('v', 'V').split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
            if (d != 0) return d
        }
        return 0
    }


    /**
     * On a connectivity change to a network that is not a camera Wi-Fi, it logs the disconnect. It
     * then waits two seconds on a pool thread and rechecks, so a drop that recovers within that
     * time raises no restart dialog.
     */
    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            action?.let {
                if (it == "android.net.conn.CONNECTIVITY_CHANGE") {
                    val code = WifiUtil.checkWifiConnect()
                    if(code !in WifiUtil.cameraArray && !needRestartCamera){
                        GyrosJavaWorker.outputLog(currentProperty.ID, 4, "断开连接", "CameraDisconnect")
                        ThreadPoolUtil.execute {
                            SystemClock.sleep(2000)
                            if(WifiUtil.checkWifiConnect() !in WifiUtil.cameraArray){
                                showRestartDialogEvent.postValue(Event(1))
                            }
                        }
                    }
                }
            }
        }
    }
}
