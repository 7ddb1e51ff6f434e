/*
 * Runs the on-site property capture screen. It reads the property, floor, user and room types from
 * the launch intent. On the first resume it starts the map session, chooses a capture mode from
 * the result and the camera Wi-Fi type, creates the MapCoreManager, initialises the view model and
 * subscribes to its events. Those events drive the UI: camera connection, previews, restart and
 * closing dialogs, the map and the photo-review drawer. The layout reaches the user actions
 * through the Command fields bound as BR.view. Camera and map resources are released in onPause
 * and onStop only after finish() has set canPauseMap.
 */
package com.telveza.vrhouse.aicapture.captureview.standard

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.SensorManager
import android.net.Uri
import android.os.BatteryManager
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.view.get
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.vr.sdk.widgets.pano.VrPanoramaView
import com.telveza.vrhouse.aicapture.BR
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.capturemode.AoranCaptureMode
import com.telveza.vrhouse.aicapture.capturemode.ShengliCaptureMode
import com.telveza.vrhouse.aicapture.capturemode.ZiyouCaptureMode
import com.telveza.vrhouse.aicapture.databinding.ActivityPropertyCaptureBinding
import com.telveza.vrhouse.aicapture.datamodel.TrackerInfo
import com.telveza.vrhouse.aicapture.datamodel.WayPointInfo
import com.telveza.vrhouse.aicapture.gyrosview.MapHelper
import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker
import com.telveza.vrhouse.aicapture.kfaiprocess.MapCoreManager
import com.telveza.vrhouse.aicapture.kfaiprocess.PropertyProcessor
import com.telveza.vrhouse.aicapture.multifloor.MultiFloorDialog
import com.telveza.vrhouse.aicapture.util.DlgManager
import com.telveza.vrhouse.aicapture.util.KFSensorHelper
import com.telveza.vrhouse.aicapture.util.LocationUtil
import com.telveza.vrhouse.aicapture.util.MediaUtil
import com.telveza.vrhouse.aicapture.util.ThreadPoolUtil
import com.telveza.vrhouse.aicapture.widget.FloorListAdapter
import com.telveza.vrhouse.aicapture.widget.ItemRoomTypeViewModel
import com.telveza.vrhouse.aicapture.widget.ItemRoomViewModel
import com.telveza.vrhouse.capture.others.WifiEnum
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.param.RoomTypesBean
import com.telveza.widget.ColorOfViewUnderToast
import com.telveza.widget.longToast
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.action.EventObserver
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.OtherBaseActivity
import com.ralmedex.stone.utils.DataBindingConfig
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.StatusBarUtil
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.dismissIfShowing
import com.ralmedex.stone.utils.putInSp
import java.util.Locale
import kotlin.math.abs

class PropertyCaptureActivity :
    OtherBaseActivity<PropertyCaptureViewModel, ActivityPropertyCaptureBinding>() {
    lateinit var propertyId: String
    lateinit var currentFloorId: String
    lateinit var lastRoomName: String
    private lateinit var mapHelper: MapHelper
    /**
     * Makes the picProcessEvent handler act once per shot, so its message and voice prompt are not
     * repeated. It is cleared again by checkPicEvent and picDownProgress.
     */
    private var picProcessing = false
    private val options = VrPanoramaView.Options()
    /**
     * Comes from the intent. When it is not blank, the serial reported by cameraSnumEvent must
     * occur in this string, or the screen closes.
     */
    private var userBoundCameraList = ""
    /**
     * Holds the bitmap now shown in the review panorama. changeBitmap recycles the previous one
     * only after a new one has been decoded and handed to the view.
     */
    private var checkPicBitmap: Bitmap? = null
    /**
     * Set on each checkPicEvent to the panorama images folder plus the current point's file name.
     * newSrcPath uses the original images folder and the same file name, and it receives the
     * filtered copy.
     */
    private var srcPath = ""
    private var newSrcPath = ""
    /**
     * Makes the filter in clickYouhua run at most once per reviewed picture. Each checkPicEvent
     * resets it to false.
     */
    private var isFiltered = false
    /**
     * The low-light explanation dialog appears only on the first toggle in this activity instance.
     */
    private var hadShownWhatisLowLight = false
    /**
     * Kept as a string. Any value other than exactly "true" skips the review drawer and records
     * the point straight away.
     */
    private var pictureCheck = "true"
    /**
     * Only the exact value "false" hides the floor chooser. Any other value, or a missing extra,
     * keeps it visible.
     */
    private var isMultiFloor = "true"

    var delayTake: Int = 6
    var remindText = ObservableField<String>(UIUtils.getString(R.string.app_low_review))
    /**
     * Set to false by finishCaptureProperty just before finish().
     */
    var completeCanClick = ObservableBoolean(true)

    /**
     * Holds the error text of the last showRestartDialogEvent. checkWifiConnect reuses it when it
     * reopens the restart dialog, and it is empty until the first such event.
     */
    private var textRestartCamera = ""
    /**
     * Maps each room name to its type, keeping insertion order. chooseRoom passes it to
     * getShowRoomMap, and startTakeTimer looks up the type of the selected room in it.
     */
    val roomMap: MutableMap<String, String> = linkedMapOf()
    /**
     * Holds the same entries as roomMap after afterViewCreated. The add-room and rename dialogs
     * list their names from it.
     */
    val constRoomTypesMap: MutableMap<String, String> = linkedMapOf()
    private val phoneBatteryManager by lazy {
        getSystemService(BATTERY_SERVICE) as BatteryManager
    }
    /**
     * Created on first use by cameraInitEvent, which also shows it. cameraConnectSuccessEvent
     * dismisses it.
     */
    private val loadingDialog: MiddleDialog by lazy(LoadingDialogFactory)
    val remindParamCommand = ParamCommand(RemindAction)
    /**
     * Result handler of the floor list dialog. Only the pair (0, "") is acted on here: it runs
     * clickAddFloor. Any other pair is ignored by this handler.
     */
    private val changeFloorCommand = ParamCommand<Pair<Int, String>> {
        when (it.first) {
            0 -> {
                if (it.second.isEmpty()) {
                    clickAddFloor.execute()
                }
            }
        }
    }
    val changeFloorAdapter: FloorListAdapter by lazy(ChangeFloorAdapterProvider(this))

    val floorFunCommand = ParamCommand(FloorFunAction(this))
    /**
     * Result handler of the room list. The code -1 only re-enables shooting. The code 0 with an
     * empty name opens the add-room dialog, and with a name it makes that name the current room.
     * Other codes are ignored.
     */
    val roomSelectParamCommand = ParamCommand<Pair<Int, String>> {
        when (it.first) {
            -1 -> allowTakePhoto.set(true)
            0 -> {
                if (it.second.isEmpty()) showAddRoomDialog()
                else currentRoomName.set(it.second)
            }
        }
    }
    /**
     * Result handler of the restart-camera dialog. Button 0 clears the shooting state and checks
     * the Wi-Fi again, which can reopen this same dialog. Any other button checks the property
     * data and leaves the capture screen.
     */
    private val restartCommand = ParamCommand<Pair<Int, String>> {
        if (it.first == 0) {
            currentCaptureMessage.set(getString(R.string.app_camera_restarting))
            ownViewModel.isShooting.set(false)
            allowTakePhoto.set(true)
            checkWifiConnect()
        } else {
            PropertyDataUtil.checkPropertyData(propertyId)
            finishCaptureProperty()
        }
    }

    /**
     * Must stay lazy. pointClickListener is declared below, so an eager initializer here would run
     * before that field is assigned.
     */
    private val multiFloorDialog by lazy { MultiFloorDialog(pointClickListener) }
    private val pointClickListener = PointClickListener(this)

    /**
     * Set to true only by cameraConnectSuccessEvent.
     */
    val cameraStarted = ObservableBoolean(false)
    /**
     * Gates the shutter in the layout. It is cleared while a countdown, a failure dialog or
     * teardown is in progress.
     */
    val allowTakePhoto = ObservableBoolean(false)
    val currentFloorName = ObservableField<String>("1")
    val currentCaptureDelay = ObservableField<String>("5s")
    val currentRoomName = ObservableField<String>("")
    val currentCaptureMessage = ObservableField<String>("")
    val countDownTV = ObservableField<String>("")
    /**
     * True while the review shows the unfiltered srcPath image, and false while it shows the
     * filtered newSrcPath image. clickConfirmUse passes the negation to the view model.
     */
    val isNormalPic = ObservableBoolean(true)
    /**
     * Rebuilds the adapter data for the current floor before the dialog opens, so the list matches
     * the latest floors.
     */
    val chooseFloor = Command {
        updateFloorAdapterData()
        DlgManager.openFloorList(this, changeFloorAdapter, changeFloorCommand)
    }
    val chooseRoom = Command {
        // The view model filters roomMap into the entries to show. The label text of the current
        // room marks the preselected item.
        val showRoomMap = ownViewModel.getShowRoomMap(roomMap)
        var list = showRoomMap.map { ItemRoomViewModel(it.key, it.value) }.toMutableList()
        DlgManager.openRoomList(
            context = this@PropertyCaptureActivity,
            data = list,
            selectedName = mBinding?.captureDrawerMain?.captureCurrentRoom?.text.toString(),
            hasActive = true,
            resultCommand = roomSelectParamCommand
        )
    }
    val clickTakeDelay = Command(ClickTakeDelayAction(this))
    /**
     * Enters camera parameter mode and opens the start drawer. It then centres the camera preview
     * vertically with (drawerHeight - previewHeight) / 2; for example, 1920 and 1080 give y = 420.
     * Both heights come from the last measure pass.
     */
    val clickParamSetting = Command {
        val binding = mBinding ?: return@Command
        ownViewModel.startSetCameraParam()
        binding.captureDrawerLayout.openDrawer(Gravity.START)
        val drawerHeight = binding.captureDrawerLayout.measuredHeight
        mBinding?.cameraPreviewTheta?.visibility = View.VISIBLE
        binding.cameraPreviewTheta.y =
            ((drawerHeight - binding.cameraPreviewTheta.measuredHeight) / 2).toFloat()
    }
    /**
     * Leaves parameter mode, closes every drawer, hides the preview and moves it to the drawer
     * layout's bottom edge.
     */
    val clickCloseDrawerStart = Command {
        val binding = mBinding ?: return@Command
        ownViewModel.stopSetCameraParam()
        binding.captureDrawerLayout.closeDrawers()
        mBinding?.cameraPreviewTheta?.visibility = View.GONE
        binding.cameraPreviewTheta.y = binding.captureDrawerLayout.bottom.toFloat()
    }
    val clickAddFloor = Command(ClickAddFloorAction(this))
    val clickTakeBtn = Command(ClickTakeBtnAction(this))
    val exitAction = Command(ExitAction(this))
    val clickComplete = Command(ClickCompleteAction(this))

    /**
     * Filters the reviewed panorama into newSrcPath at 2048 x 1024 only on the first tap, then
     * shows that file. Any exception returns the flag to the unfiltered state and shows an error
     * toast.
     */
    val clickYouhua = Command {
        try {
            if (!isFiltered) {
                PropertyProcessor.filteringPanoramaImage(srcPath, newSrcPath, 2048, 1024)
                isFiltered = true
            }
            changeBitmap(newSrcPath)
            isNormalPic.set(false)
        } catch (e: Exception) {
            e.printStackTrace()
            isNormalPic.set(true)
            getString(R.string.app_youhua_error).shortToast(ColorOfViewUnderToast.BLACK, 0.2)
        }
    }
    /**
     * Shows the unfiltered srcPath image again. On an exception the flag is set back to filtered
     * and an error toast is shown.
     */
    val clickHuifu = Command {
        try {
            changeBitmap(srcPath)
            isNormalPic.set(true)
        } catch (e: Exception) {
            e.printStackTrace()
            isNormalPic.set(false)
            getString(R.string.app_recover_error).shortToast(ColorOfViewUnderToast.BLACK, 0.2)
        }
    }
    /**
     * Time of the last accepted confirm tap. It starts at construction, so a confirm within 2 s of
     * the activity being created is ignored. The field is public and is also handed, through this
     * activity, to ClickReCameraAction.
     */
    var confirmOrDeleteTime = System.currentTimeMillis()
    val clickReCamera = Command(ClickReCameraAction(this))

    /**
     * The low-light mode is toggled on every tap. The explanation dialog appears only on the first
     * tap.
     */
    val clickLowLight = Command {
        if (!hadShownWhatisLowLight) {
            hadShownWhatisLowLight = true
            DlgManager.openOneButton(
                this,
                "如果环境光线较弱或较强，可开启此选项，但会延长拍摄时间至15秒",
                remindParamCommand
            )
        }
        ownViewModel.cameraLowLightMode.set(!ownViewModel.cameraLowLightMode.get())
    }

    /**
     * Debounces taps at 2000 ms. With the last accepted tap at 10000 ms, a tap at 11500 is dropped
     * and a tap at 12100 is accepted. The view model learns whether the filtered image was chosen.
     */
    val clickConfirmUse = Command {
        val nowT = System.currentTimeMillis()
        if ((nowT - confirmOrDeleteTime) < 2000) return@Command
        confirmOrDeleteTime = nowT
        ownViewModel.clickRecordPoint(!isNormalPic.get())
    }

    /**
     * Stays false until finish() runs. While it is false, onPause and onStop leave the camera, map
     * and sensors running, so going to the background keeps the session alive.
     */
    private var canPauseMap = false
    /**
     * True only until the first onResume with a property id has run the one-time map and view
     * model setup. Later resumes skip that setup.
     */
    private var canResumeMap = true
    private val sensorManager by lazy { getSystemService(SENSOR_SERVICE) as SensorManager }
    /**
     * Plays the camera-initialising voice prompt only for the first cameraInitEvent.
     */
    private var initingXixun = false
    /**
     * Lets onStop unregister the receiver only when registerWifiListener actually ran. An early
     * return in afterViewCreated skips that registration.
     */
    private var wifiListenerRegistered = false

    /**
     * Binds the view model to BR.vm and this activity to BR.view, so layout expressions reach the
     * Command fields and observables declared here.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_property_capture, BR.vm)
            .addBindingParams(BR.view, this)
    }

    override fun initViewModel(): PropertyCaptureViewModel {
        return ViewModelProvider(this)[PropertyCaptureViewModel::class.java]
    }

    /**
     * Initialises local voice playback before the base setup. It then locks portrait orientation
     * and keeps the screen on during capture.
     */
    override fun beforeViewCreated() {
        MediaUtil.initLocalVoice()
        super.beforeViewCreated()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        StatusBarUtil.setColor(this, Color.BLACK)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Each included sub-layout receives the same view and vm. In any locale other than Chinese,
     * the two photo-check labels shrink to 15sp.
     */
    override fun bindOtherBinding(binding: ActivityPropertyCaptureBinding) {
        super.bindOtherBinding(binding)
        binding.run {
            captureDrawerMain.apply {
                view = this@PropertyCaptureActivity
                vm = ownViewModel
            }
            captureDrawerView.apply {
                view = this@PropertyCaptureActivity
                vm = ownViewModel
            }
            captureParaSetting.apply {
                view = this@PropertyCaptureActivity
                vm = ownViewModel
            }
            //过长缩小字体(中国语言为中文时不缩小)
            if (Locale.getDefault().language != Locale.CHINESE.language) {
                captureDrawerView.apply {
                    checkPicTip.setTextSize(15f)
                    checkPicLow.setTextSize(15f)
                }
            }
        }
    }

    /**
     * Replaces the adapter's list with one built for currentFloorId, then redraws the whole list.
     */
    fun updateFloorAdapterData() {
        changeFloorAdapter.setNewInstance(ownViewModel.getFloorDataList(currentFloorId))
        changeFloorAdapter.notifyDataSetChanged()
    }

    /**
     * Reads the current Wi-Fi as a WifiEnum. If it is not in WifiUtil.cameraArray, or
     * onlyConnectCamera returns false, a toast and the restart dialog appear. Choosing retry in
     * that dialog calls this method again through restartCommand.
     */
    private fun checkWifiConnect() {
        WifiUtil.checkWifiConnect().also {
            if (!WifiUtil.cameraArray.contains(it)) {
                getString(R.string.app_not_connect_camera).longToast(ColorOfViewUnderToast.BLACK, 0.15)
                DlgManager.openRestartCamera(this, textRestartCamera, restartCommand)
            } else {
                ownViewModel.needRestartCamera = false
                if (!ownViewModel.onlyConnectCamera(it)) {
                    getString(R.string.app_connect_before_camera).longToast(
                        ColorOfViewUnderToast.BLACK,
                        0.15
                    )
                    DlgManager.openRestartCamera(this, textRestartCamera, restartCommand)
                }
            }
        }
    }

    /**
     * Runs before onResume uses propertyId. Each missing extra falls back to an empty string,
     * except pictureCheck and isMultiFloor, which fall back to "true".
     */
    override fun afterViewCreated() {
        super.afterViewCreated()
        propertyId = intent.getStringExtra("propertyId") ?: ""
        currentFloorId = intent.getStringExtra("floorId") ?: ""
        ownViewModel.userName = intent.getStringExtra("userName") ?: ""
        userBoundCameraList = intent.getStringExtra("userBoundCameraList") ?: ""
        pictureCheck = intent.getStringExtra("pictureCheck") ?: "true"
        isMultiFloor = intent.getStringExtra("isMultiFloor") ?: "true"
        var roomTypesListBeans: ArrayList<RoomTypesBean> = ArrayList()
        val json = intent.getStringExtra("roomTypesJson") ?: ""
        // A blank extra leaves the list empty. Otherwise Gson parses it as a list of
        // RoomTypesBean.
        if (json.isNotBlank()) {
            roomTypesListBeans =
                Gson().fromJson(json, object : TypeToken<ArrayList<RoomTypesBean>>() {}.type)
        }
        // When no room types arrive, the built-in names are used, each with the type "default".
        if (roomTypesListBeans.isEmpty()) {
            val arrayList = arrayListOf<String>(
                getString(R.string.app_rukou),
                getString(R.string.app_keting),
                getString(R.string.app_canting),
                getString(R.string.app_zoulang),
                getString(R.string.app_chufang),
                getString(R.string.app_zhuwo),
                getString(R.string.app_ciwo),
                getString(R.string.app_ciwo2),
                getString(R.string.app_ciwo3),
                getString(R.string.app_zhuwei),
                getString(R.string.app_kewei),
                getString(R.string.app_kewei2),
                getString(R.string.app_shufang),
                getString(R.string.app_chucangjian),
                getString(R.string.app_yimaojian),
                getString(R.string.app_cheku),
                getString(R.string.app_huayuan),
                getString(R.string.app_gelou),
                getString(R.string.app_menwai),
                getString(R.string.app_louti),
                getString(R.string.app_xiyifang),
                getString(R.string.app_bangongshi),
                getString(R.string.app_xiaofangzi),
                getString(R.string.app_guodao),
                getString(R.string.app_shipinfang),
                getString(R.string.app_jiatingfang),
                getString(R.string.app_guodao),
                getString(R.string.app_yangtai),
            )
            for (roomName in arrayList) {
                roomTypesListBeans.add(RoomTypesBean(type = "default", name = roomName))
            }
        }
        // Keys are room names. A name that occurs twice keeps one entry, in its first position,
        // holding the later type.
        for (room in roomTypesListBeans) {
            constRoomTypesMap[room.name] = room.type
            roomMap[room.name] = room.type
        }
        // The "please choose" text serves as the initial room label and as lastRoomName.
        getString(R.string.app_choose_please).let {
            lastRoomName = it
            currentRoomName.set(it)
        }
        // Hides the shooting progress and turns off the review panorama's info, fullscreen and
        // stereo buttons.
        mBinding?.run {
            captureDrawerMain.captureShootingProgress.setProgressGone(true)
            captureDrawerView.captureCheckVr.apply {
                setInfoButtonEnabled(false)
                setFullscreenButtonEnabled(false)
                setStereoModeButtonEnabled(false)
            }
        }

        // Review images are loaded as single (mono) panoramas, not stereo pairs.
        options.inputType = VrPanoramaView.Options.TYPE_MONO
        initDrawLayout()
        // A missing property shows a closing dialog and returns. That skips the map listener, the
        // Wi-Fi receiver and the floor label.
        val propertyModel = PropertyDataUtil.readProperty(propertyId)
        if (propertyModel == null) {
            //房源不存在
            val content = getString(R.string.vrkanfang_property_not_exist)
            showFinishRemindDialog(content)
            return
        } else {
            ownViewModel.currentProperty = propertyModel
            mBinding?.captureDrawerMain?.captureMainKfmap?.setPointClickListener(pointClickListener)
        }
        //wifi监听函数注册
        registerWifiListener()
        //楼层切换回显楼层名称
        ownViewModel.getFloorDataList(currentFloorId)
            .firstOrNull { it.bean.floorId == currentFloorId }?.also {
                changeFloorName(it.bean.floorName)
            }
        PropertyDataUtil.recordPropertyStateChange("capture property (${System.currentTimeMillis()}) -> $propertyId")
        if (isMultiFloor == "false") {
            mBinding?.captureDrawerMain?.captureChooseFloor?.isGone = true
        }
    }

    /**
     * Called once, from the first onResume after the view model is initialised. Every observer is
     * bound to this activity's lifecycle.
     */
    private fun initVMEvent() {
        with(this) {
            ownViewModel.showRestartDialogEvent.observe(this, EventObserver<Int> {
                // Codes 1 to 4 select the restart reason. Any other code gives an empty text.
                val error = when (it) {
                    1 -> getString(R.string.app_camera_disconnect_to_restart)
                    2 -> getString(R.string.vrkanfang_camera_connection_error)
                    3 -> getString(R.string.vrkanfang_get_carema_info_error)
                    4 -> getString(R.string.vrkanfang_preview_failed)
                    else -> ""
                }
                // Cameras in WifiUtil.instaArray are disconnected before the restart dialog opens.
                if (WifiUtil.instaArray
                        .contains(ownViewModel.wifiEnum)
                ) {
                    ownViewModel.cameraDelegate?.disConnectCamera()
                }
                allowTakePhoto.set(false)
                ownViewModel.isShooting.set(false)
                ownViewModel.needRestartCamera = true
                textRestartCamera = error
                DlgManager.openRestartCamera(this, textRestartCamera, restartCommand)
                MediaUtil.stopSpeakLocalVoice()
            })
            // Picks the preview target by camera family: the instaArray preview, the thetaArray
            // preview (made visible first), or this activity for WIFI_XIXUN. An unknown Wi-Fi only
            // shows a message.
            ownViewModel.connectCameraEvent.observe(this, EventObserver<Boolean> {
                ownViewModel.cameraConnectError = false
                mBinding?.run {
                    val wifiEnum = ownViewModel.wifiEnum
                    when {
                        WifiUtil.instaArray.contains(wifiEnum) -> {
                            ownViewModel.cameraDelegate
                                ?.connectInstaCamera(cameraPreviewInsta)
                        }
                        WifiUtil.thetaArray.contains(wifiEnum) -> {
                            mBinding?.cameraPreviewTheta?.visibility = View.VISIBLE
                            ownViewModel.cameraDelegate
                                ?.connectThetaCamera(cameraPreviewTheta)
                        }
                        wifiEnum == WifiEnum.WIFI_XIXUN -> ownViewModel.cameraDelegate
                            ?.connectXiXunCamera(this@PropertyCaptureActivity)
                        else -> currentCaptureMessage.set(getString(R.string.vrkanfang_unknown_camera_wifi))
                    }
                }
            })
            ownViewModel.refreshMapViewEvent?.observe(this, EventObserver<Boolean> {
                // True draws the points with shot frames and error paths. False draws the points
                // without a path.
                if (it) {
                    mBinding?.captureDrawerMain?.captureMainKfmap?.addPoints(
                        propertyId,
                        ownViewModel.mapPointList,
                        ownViewModel.mapCoreManager?.shootFrameInfoList ?: ArrayList(),
                        ownViewModel.mapCoreManager?.errorPathPointList ?: ArrayList(),
                        ownViewModel.currentFloor.name
                    )
                } else {
                    mBinding?.captureDrawerMain?.captureMainKfmap?.addPointsNoPath(
                        propertyId, ownViewModel.mapPointList,
                        ownViewModel.currentFloor.name
                    )
                }
            })
            ownViewModel.refreshFloorDialogEvent?.observe(this, EventObserver<Boolean> {
                // Updates are dropped while the multi-floor dialog is closed. It reloads its data
                // through setFloorData when showMultiFloorDialog opens it.
                if (!multiFloorDialog.isShowing()) return@EventObserver
                if (it) {
                    multiFloorDialog.refreshGroupData(
                        ownViewModel.mapPointList,
                        ownViewModel.mapCoreManager?.shootFrameInfoList ?: ArrayList()
                    )
                } else {
                    multiFloorDialog.refreshGroupDataNoPath(ownViewModel.mapPointList)
                }
            })
            // A shot has arrived, so the shooting and processing states are cleared and the
            // shutter is re-enabled.
            ownViewModel.checkPicEvent.observe(this, EventObserver<Boolean> {
                ownViewModel.isShooting.set(false)
                ownViewModel.remindDontMove = false
                picProcessing = false
                currentCaptureMessage.set("")
                // The fixed fisheye-review text is used when low light is offered but off, or when
                // an instaArray camera is in use without the low-light option. In every other case
                // the default review text is used.
                if ((ownViewModel.showLowLightMode
                        .get() && !ownViewModel.cameraLowLightMode.get())
                    || (WifiUtil.instaArray
                        .contains(ownViewModel.wifiEnum) && !ownViewModel.showLowLightMode
                        .get())
                ) {
                    remindText.set("当前展示鱼眼图，检查照片不要有人即可\n上传后即可合成全景图")
                } else {
                    remindText.set(getString(R.string.app_low_review))
                }
                allowTakePhoto.set(true)
                // With review enabled, the panorama paths are set, the filter state is reset, the
                // image is loaded and the end drawer opens. Without review, the point is recorded
                // at once.
                if (pictureCheck == "true") {
                    MediaUtil.speakLocalVoice(14, 0)
                    GyrosJavaWorker.outputLog(propertyId, 2, "start check pic", "CheckedImage")
                    srcPath =
                        PropertyDataUtil.getPanoramaImagesPath(propertyId) + ownViewModel.currentPoint.fileName
                    newSrcPath =
                        PropertyDataUtil.getPanoramaOriginalImagesPath(propertyId) + ownViewModel.currentPoint.fileName
                    isFiltered = false
                    isNormalPic.set(true)
                    changeBitmap(srcPath)
                    mBinding?.captureDrawerLayout?.openDrawer(Gravity.END)
                } else {
                    MediaUtil.stopSpeakLocalVoice()
                    GyrosJavaWorker.outputLog(propertyId, 2, "no check pic", "CheckedImage")
                    ownViewModel.captureMode.recordPoint()
                }
            })
            // Plays a voice prompt only when the event carries true. The drawers close in either
            // case.
            ownViewModel.completeCaptureEvent.observe(this, EventObserver<Boolean> {
                if (it) MediaUtil.speakLocalVoice(3, 1)
                mBinding?.captureDrawerLayout?.closeDrawers()
            })
            ownViewModel.picDownProgress.observe(this, EventObserver<String> {
                picProcessing = false
                currentCaptureMessage.set(it)
            })
            // Reacts only to the first event of each shot, until checkPicEvent or picDownProgress
            // clears picProcessing.
            ownViewModel.picProcessEvent.observe(this, EventObserver<String> {
                if (!picProcessing) {
                    ownViewModel.isShooting.set(false)
                    ownViewModel.remindDontMove = false
                    picProcessing = true
                    currentCaptureMessage.set(getString(R.string.app_finish_capture_wait))
                    MediaUtil.speakLocalVoice(3, 1)
                }
            })
            // Shows the progress value as a percentage in the loading dialog. The dialog opens on
            // the first event only, while it is not visible.
            ownViewModel.cameraInitEvent.observe(this, EventObserver<Int> {
                if (!initingXixun) {
                    initingXixun = true
                    MediaUtil.speakLocalVoice(13, 0)
                }
                loadingDialog.middleText.set(getString(R.string.app_init_camera) + " $it%")
                if (!loadingDialog.isVisible) loadingDialog.toShow(
                    supportFragmentManager,
                    remindParamCommand
                )
            })
            // Codes 1 to 5 each open a closing dialog with their own reason. Any other code is
            // ignored.
            ownViewModel.finishRemindEvent.observe(this, EventObserver<Int> {
                when (it) {
                    1 -> showFinishRemindDialog(getString(R.string.vrkanfang_camera_storage_insufficient))
                    2 -> showFinishRemindDialog(getString(R.string.vrkanfang_phone_dont_support))
                    3 -> showFinishRemindDialog(getString(R.string.vrkanfang_fail_reset_position))
                    4 -> showFinishRemindDialog(getString(R.string.vrkanfang_fail_to_get_number))
                    5 -> showFinishRemindDialog(getString(R.string.app_camera_firmversion_low))
                }
            })
            ownViewModel.trackInfoUpdateEvent?.observe(this, EventObserver<TrackerInfo> {
                mBinding?.captureDrawerMain?.captureMainKfmap?.updateTrackInfo(it)
                if (multiFloorDialog.isShowing()) multiFloorDialog.updateTrackInfo(it)
            })
            // Codes 1 and 3 only change the status message. Codes 2 and 5 stop the voice,
            // re-enable the shutter and open a failure dialog. Code 4 resumes the map helper.
            ownViewModel.remindMsgEvent.observe(this, EventObserver<Int> {
                when (it) {
                    1 -> currentCaptureMessage.set(getString(R.string.vrkanfang_camera_battery_too_low))
                    2 -> {
                        MediaUtil.stopSpeakLocalVoice()
                        allowTakePhoto.set(true)
                        DlgManager.openOneButton(
                            this,
                            getString(R.string.vrkanfang_shooting_failed),
                            remindParamCommand
                        )
                    }
                    3 -> currentCaptureMessage.set(getString(R.string.vrkanfang_camera_memory_low_20))
                    4 -> {
                        try {
                            GyrosJavaWorker.outputLog(propertyId, 2, "ar start", "ARStart")
                            mapHelper.requireResume()
                        } catch (e: Exception) {
                            GyrosJavaWorker.outputLog(
                                propertyId,
                                2,
                                "启动路径出错",
                                "ARStart"
                            )
                        }
                    }
                    5 -> {
                        MediaUtil.stopSpeakLocalVoice()
                        allowTakePhoto.set(true)
                        DlgManager.openOneButtonTextAlignLeft(
                            this,
                            getString(R.string.app_capture_error_more),
                            remindParamCommand
                        )
                    }
                }
            })
            ownViewModel.cameraBatteryEvent.observe(this, EventObserver<Int> {
                mBinding?.captureDrawerMain?.captureMainKfmap?.postCameraBattery(it)
            })
            // A WIFI_XIXUN camera must report a serial starting with "YW". Then, if a bound list
            // was given, the serial must occur in it as a substring; for example, "B2" passes the
            // list "A1,B2". A failure in either check closes the screen.
            ownViewModel.cameraSnumEvent?.observe(this, EventObserver<String> {
                if (ownViewModel.wifiEnum == WifiEnum.WIFI_XIXUN) {
                    if (!it.startsWith("YW")) {
                        showFinishRemindDialog(getString(R.string.app_not_in_support_list))
                        return@EventObserver
                    }
                }
                if (userBoundCameraList.isNotBlank()) {
                    if (!userBoundCameraList.contains(it)) {
                        showFinishRemindDialog(getString(R.string.app_camera_hadnt_bind))
                        return@EventObserver
                    }
                }
            })
            ownViewModel.cameraConnectSuccessEvent.observe(this, EventObserver<Boolean> {
                cameraStarted.set(true)
                allowTakePhoto.set(true)
                loadingDialog.dismissIfShowing()
                MediaUtil.speakLocalVoice(1, 0)
                currentCaptureMessage.set(getString(R.string.app_now_can_capture))
            })
            ownViewModel.cameraColorTempEvent?.observe(this, EventObserver<Int> {
                mBinding?.captureParaSetting?.captureParamSetting?.setColorTempValue(it)
            })
            // Re-subscribes to the map manager's tracking events each time the view model asks for
            // it.
            ownViewModel.initTrackEvent.observe(this, EventObserver<Boolean> {
                initMapTrackEvent()
            })
            initMapTrackEvent()
            // Changes from the camera parameter panel go to CameraParamsHandler.
            mBinding?.captureParaSetting?.captureParamSetting?.outputCommand = (
                ParamCommand(
                    CameraParamsHandler<Any>(this@PropertyCaptureActivity)
                )
            )
        }
    }

    /**
     * Each mapCoreManager field is null-guarded, so nothing is observed while there is no manager.
     */
    private fun initMapTrackEvent() {
        ownViewModel.mapCoreManager?.trackLostEvent
            ?.observe(
                this@PropertyCaptureActivity,
                EventObserver(MapTrackStateListener(this@PropertyCaptureActivity))
            )
        ownViewModel.mapCoreManager?.trackFailEvent
            ?.observe(
                this@PropertyCaptureActivity,
                EventObserver(MapProgressListener(this@PropertyCaptureActivity))
            )
    }

    /**
     * Drawer children 1 and 2 are widened to the full screen width. Lock mode LOCKED_CLOSED blocks
     * opening by swipe, so the drawers open only through openDrawer calls.
     */
    private fun initDrawLayout() {
        mBinding?.run {
            val width = resources.displayMetrics.widthPixels
            captureDrawerLayout[1].updateLayoutParams {
                this.width = width
            }
            captureDrawerLayout[2].updateLayoutParams {
                this.width = width
            }
            captureDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    fun finishCaptureProperty() {
        val currentProperty = ownViewModel.currentProperty
        if (currentProperty.getRoomSize() <= 0) {
            if (currentProperty.isCaptureTask) {
                currentProperty.taskState = 9000
                PropertyDataUtil.savePropertyInfo(propertyId, currentProperty)
            } else {
                PropertyDataUtil.deleteKFPropertyIfNoPhoto(propertyId)
                PropertyDataUtil.recordPropertyStateChange("delete property (no photo when finish capture) ->$propertyId")
            }
        } else {
            val browserIntent = Intent()
            browserIntent.action = Intent.ACTION_VIEW
            val completePath = SPUtil.getString(
                "completePath",
                "kf://common/supplementary?propertyId={propertyId}&add_take=true&loadLocal=true"
            )
            browserIntent.data =
                Uri.parse(completePath.replace("{propertyId}", propertyId))
            startActivity(browserIntent)
        }
        completeCanClick.set(false)
        finish()
    }

    /**
     * Collects the waypoints for floorName from the map manager and opens the dialog with the
     * points and shot frames.
     */
    fun showMultiFloorDialog(floorName: String) {
        val floorWayPoint = arrayListOf<WayPointInfo>()
        ownViewModel.mapCoreManager?.getWayPoints(floorWayPoint, floorName)
        multiFloorDialog.setFloorData(
            propertyId,
            floorWayPoint,
            ownViewModel.mapPointList,
            ownViewModel.mapCoreManager?.shootFrameInfoList ?: ArrayList(),
            floorName
        ).toShow(supportFragmentManager)
        // In ZiyouCaptureMode the group data is redrawn without paths.
        if (ownViewModel.captureMode is ZiyouCaptureMode) {
            multiFloorDialog.refreshGroupDataNoPath(ownViewModel.mapPointList)
        }
    }

    /**
     * Posts to the UI thread, so callers may run on any thread. Number parsing decides the format,
     * and a NumberFormatException selects the text branch.
     */
    fun changeFloorName(floorName: String) {
        runOnUiThread {
            try {
                val floorInt = floorName.toInt()
                // For Chinese locales, numbers from -100 to 100 get the floor unit appended. Any
                // other number leaves the label unchanged.
                if (Locale.getDefault().language == Locale.CHINA.language) {
                    val floorUnit = getString(R.string.vrkanfang_floor_unit)
                    if (floorInt in -100..100) {
                        currentFloorName.set(floorInt.toString() + floorUnit)
                    }
                } else {
                    val floorUnit = getString(R.string.vrkanfang_floor_sample_unit_under)
                    // Gives 1 "1st", 2 "2nd", 3 "3rd", and 5 "5th"; -2 becomes the unit followed
                    // by 2. Zero and values over 100 show the raw name.
                    currentFloorName.set(
                        when {
                            floorInt == 1 -> "1st"
                            floorInt == 2 -> "2nd"
                            floorInt == 3 -> "3rd"
                            floorInt in 4..100 -> floorInt.toString() + "th"
                            floorInt in -100..-1 -> floorUnit + abs(floorInt)
                            else -> floorName
                        }
                    )
                }
            } catch (e: NumberFormatException) {
                // A text name such as "Basement" is cut to "Bas…" at 12sp. Names of up to 3
                // characters stay whole at 18sp.
                if (floorName.length > 3) {
                    currentFloorName.set(floorName.substring(0, 3) + '…')
                    mBinding?.captureDrawerMain?.currentFloor?.setTextSize(12f)
                } else {
                    currentFloorName.set(floorName)
                    mBinding?.captureDrawerMain?.currentFloor?.setTextSize(18f)
                }
            }
        }
    }

    /**
     * Lists every known room type name. ShowAddRoomCallback handles the chosen or typed name.
     */
    private fun showAddRoomDialog() {
        DlgManager.openAddRoomType(this,
            constRoomTypesMap.map { ItemRoomTypeViewModel(it.key) }.toMutableList(),
            ParamCommand(ShowAddRoomCallback(this)))
    }

    /**
     * Same dialog as for adding a room, but RenameRoomCallback applies the result to the image on
     * the given floor.
     */
    fun renameRoomDialog(floorName: String, imageFileName: String) {
        DlgManager.openAddRoomType(this,
            constRoomTypesMap.map { ItemRoomTypeViewModel(it.key) }.toMutableList(),
            ParamCommand(RenameRoomCallback(this, floorName, imageFileName)))
    }

    /**
     * Free storage from 1 to 20 percent posts reminder 3. A value of 0 or above 20 posts no
     * reminder. Nothing else happens if the room name is null.
     */
    fun startTakeTimer(delay: Int) {
        val freeStoragePercent = ownViewModel.freeStoragePercent
        if (freeStoragePercent in 1..20) {
            ownViewModel.remindMsgEvent.postValue(Event(3))
        }
        currentRoomName.get()?.let { roomName ->
            allowTakePhoto.set(false)
            lastRoomName = roomName
            // The countdown shows delay - 1 first; for example, a delay of 5 shows "4". The timer
            // runs delay * 1000 ms and ticks every second.
            countDownTV.set((delay - 1).toString())
            MediaUtil.speakLocalVoice(15, 0)
            currentCaptureMessage.set("")
            LocationUtil.startLocationListen(this)
            // The room type comes from roomMap, falling back to "default" when the name has no
            // entry.
            ownViewModel.beforeCapture(roomName, roomMap[roomName] ?: "default")
            TakeCountDownTimer(this, delay, delay * 1000L, 1000L).start()
        }
    }

    /**
     * Shows a one-button dialog whose button 0 finishes the activity. That triggers the
     * canPauseMap teardown.
     */
    private fun showFinishRemindDialog(content: String) {
        MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON, false).apply {
            middleText.set(content)
            activeText.set(this@PropertyCaptureActivity.getString(R.string.app_active_confirm))
        }.toShow(supportFragmentManager, ParamCommand<Pair<Int, String>> {
            if (it.first == 0) finish()
        })
    }

    /**
     * A file that fails to decode returns before the assignment, so the old bitmap stays on screen
     * and is not recycled.
     */
    private fun changeBitmap(path: String) {
        val oldBitmap = checkPicBitmap
        checkPicBitmap = BitmapFactory.decodeFile(path) ?: return
        checkPicBitmap?.let {
            mBinding?.captureDrawerView?.captureCheckVr?.loadImageFromBitmap(
                it,
                options
            )
        }
        // The old bitmap is recycled only after the view has received the new one, so the view
        // never draws a recycled bitmap.
        oldBitmap?.recycle()
    }

    /**
     * Resources are set up only on the first resume, guarded by canResumeMap. The sensor listener
     * and gyros start before the map session is opened.
     */
    override fun onResume() {
        super.onResume()
        if (!::propertyId.isInitialized) {
            PropertyDataUtil.checkPropertyData(propertyId)
            finishCaptureProperty()
            return
        }
        if (canResumeMap) {
            KFSensorHelper.instance.startSensorListen(this)
            canResumeMap = false
            ownViewModel.initGyrosSensor(sensorManager)
            mBinding?.run {
                mapHelper = MapHelper(this@PropertyCaptureActivity, gyrosSceneView)
                // MAP_INIT_NORMAL selects AoranCaptureMode. If the map is unsupported or fails,
                // WIFI_XIXUN selects ZiyouCaptureMode and hides the gyro pointer, and every other
                // camera gets ShengliCaptureMode. The preference "checkPhoneBlock" records whether
                // the map started normally.
                when (mapHelper.initMapSession()) {
                    MapHelper.MapInitResult.MAP_INIT_NORMAL -> {
                        ownViewModel.captureMode = AoranCaptureMode(ownViewModel, false)
                        true.putInSp("checkPhoneBlock")
                    }
                    MapHelper.MapInitResult.MAP_CANT_SUPPORT, MapHelper.MapInitResult.MAP_INIT_ERROR -> {
                        if (ownViewModel.wifiEnum == WifiEnum.WIFI_XIXUN) {
                            ownViewModel.captureMode = (
                                ZiyouCaptureMode(
                                    ownViewModel,
                                    false
                                )
                            )
                            if (captureDrawerMain.captureMainKfmap.visibility != View.GONE) {
                                captureDrawerMain.captureMainKfmap.hideGyroPointer()
                                captureDrawerMain.captureMainKfmap.setBaseViewDataScale(1f)
                            }
                        } else {
                            ownViewModel.captureMode = (
                                ShengliCaptureMode(
                                    ownViewModel,
                                    false
                                )
                            )
                        }
                        false.putInSp("checkPhoneBlock")
                    }
                    // The required component is missing, so a closing dialog opens and setup
                    // stops. No map manager is created and no events are observed.
                    MapHelper.MapInitResult.MAP_NEED_UPDATE, MapHelper.MapInitResult.MAP_NEED_INSTALL -> {
                        //需要更新/安装地图插件
                        val content = getString(R.string.vrkanfang_need_necessary_soft)
                        showFinishRemindDialog(content)
                        return
                    }
                }
                // The map manager must exist before init and initVMEvent, because several
                // observers read its events. init receives the phone battery level as a percentage
                // string.
                ownViewModel.mapCoreManager = MapCoreManager(propertyId, gyrosSceneView)
                ownViewModel.init(
                    propertyId,
                    currentFloorId,
                    phoneBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                        .toString()
                )
                initVMEvent()
            }
        }
    }

    /**
     * Sets canPauseMap before super.finish() so the following onPause and onStop release
     * resources. It also stops the timed executor.
     */
    override fun finish() {
        canPauseMap = true
        ThreadPoolUtil.stopTimeExecute()
        super.finish()
    }

    /**
     * Only on finishing does it stop shooting and have the capture mode generate its data. A plain
     * background pause changes nothing.
     */
    override fun onPause() {
        if (canPauseMap) {
            allowTakePhoto.set(false)
            ownViewModel.captureMode.generateData()
        }
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        GyrosJavaWorker.outputLog(propertyId, 2, "前台运行", "BecomeActive")
    }

    /**
     * Teardown runs only after finish(): it stops the sensors, voice and camera, destroys the map,
     * unregisters the receiver and destroys the view model. Otherwise only the background state is
     * logged.
     */
    override fun onStop() {
        if (canPauseMap) {
            ownViewModel.stopGyrosSensor(sensorManager)
            MediaUtil.stopSpeakLocalVoice()
            ownViewModel.releaseCameraResource()
            mapHelper.destroy()
            if (wifiListenerRegistered) {
                unregisterReceiver(ownViewModel.receiver)
                wifiListenerRegistered = false
            }
            GyrosJavaWorker.outputLog(propertyId, 2, "退出拍摄界面", "ExitCapture")
            ownViewModel.destroy()
        } else {
            GyrosJavaWorker.outputLog(propertyId, 2, "后台运行", "EnterBackground")
        }
        super.onStop()
    }

    /**
     * Back is ignored. The screen is left only through the exit, complete, restart and
     * closing-dialog paths.
     */
    override fun onBackPressed() {
        //禁止返回
    }

    /**
     * Listens for connectivity and Wi-Fi state broadcasts with the view model's receiver. The flag
     * lets onStop unregister it exactly once.
     */
    private fun registerWifiListener() {
        val intentFilter = IntentFilter().apply {
            addAction("android.net.conn.CONNECTIVITY_CHANGE")
            addAction("android.net.wifi.STATE_CHANGE")
        }
        registerReceiver(ownViewModel.receiver, intentFilter)
        wifiListenerRegistered = true
    }

    override fun getLoadingStyleAndLayout() = null

}
