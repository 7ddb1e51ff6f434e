/*
 * Runs the portrait capture screen for one property: it reads the property, floor and room types
 * from the launching intent, connects to the camera found on the current Wi-Fi, counts down and
 * shoots, lets the user review and optionally filter each panorama, then records it into the
 * chosen room. Most steps are driven by one-shot events from JiaMaiCaptureViewModel, observed in
 * initVMEvent, and by data-bound Command fields the layouts call. A DrawerLayout holds the
 * floor/room edit list on the START side and the picture review on the END side, and the code
 * switches between them. onResume does the one-time setup of sensors, map session, capture mode
 * and view-model events. Calling finish sets canPauseMap, and only then do onPause and onStop tear
 * down the camera, map, receiver and web view; otherwise those callbacks just log the move to the
 * background.
 */
package com.telveza.vrhouse.aicapture.captureview.jiamai

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.hardware.SensorManager
import android.net.Uri
import android.os.BatteryManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.core.view.get
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telveza.vrhouse.aicapture.BR
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.capturemode.AoranCaptureMode
import com.telveza.vrhouse.aicapture.capturemode.ShengliCaptureMode
import com.telveza.vrhouse.aicapture.capturemode.ZiyouCaptureMode
import com.telveza.vrhouse.aicapture.databinding.ActivityJiamaiCaptureBinding
import com.telveza.vrhouse.aicapture.editview.CaptureEditFloorAdapter
import com.telveza.vrhouse.aicapture.editview.EditClickListener
import com.telveza.vrhouse.aicapture.gyrosview.MapHelper
import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker
import com.telveza.vrhouse.aicapture.kfaiprocess.MapCoreManager
import com.telveza.vrhouse.aicapture.kfaiprocess.PropertyProcessor
import com.telveza.vrhouse.aicapture.util.DlgManager
import com.telveza.vrhouse.aicapture.util.KFSensorHelper
import com.telveza.vrhouse.aicapture.util.LocationUtil
import com.telveza.vrhouse.aicapture.util.MediaUtil
import com.telveza.vrhouse.aicapture.util.ThreadPoolUtil
import com.telveza.vrhouse.aicapture.widget.ItemRoomTypeViewModel
import com.telveza.vrhouse.aicapture.widget.ItemRoomViewModel
import com.telveza.vrhouse.capture.others.WifiEnum
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.model.FloorModel
import com.telveza.vrhouse.propertydatamodel.param.RoomTypesBean
import com.telveza.widget.ColorOfViewUnderToast
import com.telveza.widget.longToast
import com.telveza.widget.shortToast
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.Action1
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.EventObserver
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.OtherBaseActivity
import com.ralmedex.stone.utils.DataBindingConfig
import com.ralmedex.stone.utils.StatusBarUtil
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.dismissIfShowing
import com.ralmedex.stone.utils.getBooleanInSp
import com.ralmedex.stone.utils.putInSp

class JiaMaiCaptureActivity : OtherBaseActivity<JiaMaiCaptureViewModel, ActivityJiamaiCaptureBinding>() {
    /**
     * Set from the "propertyId" extra in afterViewCreated (empty string if absent); onResume
     * checks isInitialized on it to tell whether setup ran.
     */
    internal lateinit var propertyId: String
    /**
     * Floor that captures go to; compared with the clicked floor so ownViewModel.switchFloor runs
     * only when the floor actually changes.
     */
    private lateinit var currentFloorId: String

    /**
     * Room used for the previous shot, or the "choose please" placeholder. clickTakeBtn compares
     * it with currentRoomName to force a new room choice outside AiJia mode.
     */
    internal lateinit var lastRoomName: String

    /**
     * Full room name to type map from the intent or the built-in list; the add-room dialog offers
     * its keys, unlike roomMap, which goes through getShowRoomMap.
     */
    internal val constRoomTypesMap = mutableMapOf<String, String>()

    lateinit var editAdapter: CaptureEditFloorAdapter

    /**
     * Read in onPause during teardown; when true, PropertyProcessor.createPanoramaEffectData runs
     * for the property.
     */
    var needCreatePanoramaEffectData = false

    /**
     * Hint shown in the review view; checkPicEvent switches it between the fisheye notice and
     * app_low_review.
     */
    var remindText = ObservableField<String>(UIUtils.getString(R.string.app_low_review))
    /**
     * Set by clickAddRoom and cleared by clickNewRoom, then passed to clickRecordPoint when a
     * picture is confirmed.
     */
    private var needMosaic = false
    /**
     * Becomes true only in finish(); onPause and onStop check it to decide between full teardown
     * and plain background logging.
     */
    private var canPauseMap = false

    /**
     * Makes sure the low-light explanation dialog appears at most once per activity instance.
     */
    private var hadShownWhatisLowLight = false

    override fun beforeViewCreated() {
        super.beforeViewCreated()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        StatusBarUtil.setColor(this, Color.BLACK)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) //防止锁屏
    }

    /**
     * All three included layouts (main, edit list, review) bind to this same activity and view
     * model, so the Command fields and observables below are shared among them.
     */
    override fun bindOtherBinding(binding: ActivityJiamaiCaptureBinding) {
        super.bindOtherBinding(binding)
        binding.captureJiamaiMain.view = this
        binding.captureJiamaiMain.vm = ownViewModel

        binding.captureJiamaiEdit.view = this
        binding.captureJiamaiEdit.vm = ownViewModel

        binding.captureJiamaiView.view = this
        binding.captureJiamaiView.vm = ownViewModel
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_jiamai_capture, BR.vm)
                .addBindingParams(BR.view, this)
    }

    /**
     * The back key does nothing. The screen is left through finishCaptureProperty or the
     * finish-remind dialogs.
     */
    override fun onBackPressed() {
        //屏蔽返回键
    }

    override fun getLoadingStyleAndLayout(): Pair<Int, Int>? {
        return null
    }

    override fun initViewModel(): JiaMaiCaptureViewModel {
        return ViewModelProvider(this).get(JiaMaiCaptureViewModel::class.java)
    }

    /**
     * Retries the camera link. If WifiUtil reports a camera network and onlyConnectCamera accepts
     * it, nothing more happens here. Otherwise a toast appears and the restart dialog reopens with
     * the last reason text, and its result comes back through restartParamCommand, which can call
     * this method again.
     */
    fun checkWifiConnect() {
        val wifiEnum = WifiUtil.checkWifiConnect()
        if (WifiUtil.cameraArray.contains(wifiEnum)) {
            ownViewModel.needRestartCamera = false
            if (!ownViewModel.onlyConnectCamera(wifiEnum)) {
                getString(R.string.app_connect_before_camera).longToast(ColorOfViewUnderToast.BLACK, 0.15)
                DlgManager.openRestartCamera(this, textRestartCamera, restartParamCommand)
            }
        } else {
            getString(R.string.app_not_connect_camera).longToast(ColorOfViewUnderToast.BLACK, 0.15)
            DlgManager.openRestartCamera(this, textRestartCamera, restartParamCommand)
        }
    }

    /**
     * Reads the intent, builds the room type maps, prepares the web view and drawers, loads the
     * property and attaches the edit list. A missing property stops early, before the Wi-Fi
     * receiver or edit adapter are set up.
     */
    override fun afterViewCreated() {
        super.afterViewCreated()
        propertyId = intent.getStringExtra("propertyId") ?: ""
        currentFloorId = intent.getStringExtra("floorId") ?: ""
        ownViewModel.userName = intent.getStringExtra("userName") ?: ""
        ownViewModel.isAiJia.set(intent.getBooleanExtra("isAiJia", false))
        // Outside AiJia mode the countdown is 4 seconds and the label shows "3", which keeps the
        // label equal to delayTake minus one, as with the defaults 6 and "5".
        if (!ownViewModel.isAiJia.get()) {
            delayTake = 4
            currentCaptureDelay.set("3")
        }
        val roomTypesListJson = intent.getStringExtra("roomTypesJson") ?: ""
        var roomTypeList = arrayListOf<RoomTypesBean>()
        // A blank extra skips Gson and keeps the empty list. A non-blank one replaces the list
        // with the parsed beans.
        if (roomTypesListJson.isNotBlank()) {
            roomTypeList = Gson().fromJson(roomTypesListJson, object : TypeToken<ArrayList<RoomTypesBean>>() {}.type)
        }
        // When the intent gave no room types, a built-in list of localized names is used, each
        // with type "default".
        if (roomTypeList.isEmpty()) {
            listOf(R.string.app_rukou, R.string.app_keting, R.string.app_canting,
                    R.string.app_zoulang, R.string.app_chufang, R.string.app_zhuwo, R.string.app_ciwo, R.string.app_ciwo2, R.string.app_ciwo3,
                    R.string.app_zhuwei, R.string.app_kewei, R.string.app_kewei2, R.string.app_shufang,
                    R.string.app_chucangjian, R.string.app_yimaojian,
                    R.string.app_cheku, R.string.app_huayuan, R.string.app_gelou, R.string.app_menwai, R.string.app_louti,
                    R.string.app_xiyifang, R.string.app_bangongshi, R.string.app_xiaofangzi, R.string.app_guodao,
                    R.string.app_shipinfang, R.string.app_jiatingfang, R.string.app_guodao, R.string.app_yangtai).forEach {
                        roomTypeList.add(RoomTypesBean("default", getString(it)))
                    }
        }
        // Names are map keys, so a name that appears twice keeps only the type of its last
        // occurrence.
        roomTypeList.forEach {
            constRoomTypesMap[it.name] = it.type
            roomMap[it.name] = it.type
        }

        mBinding?.captureJiamaiMain?.captureShootingProgress?.setProgressGone(true)
        // The placeholder string marks that no room is chosen; clickTakeBtn opens the room list
        // while currentRoomName equals it.
        lastRoomName = getString(R.string.app_choose_please)
        currentRoomName.set(lastRoomName)

        // The web view is created before the property check, so it exists even when the finish
        // dialog is shown.
        initWebView()
        initDrawLayout()
        val propertyInfo = PropertyDataUtil.readProperty(propertyId)
        if (propertyInfo != null) {
            ownViewModel.currentProperty = propertyInfo
        } else {
            // The dialog's confirm calls finish(), and the return skips the receiver, the edit
            // list and the state log.
            showFinishRemindDialog(getString(R.string.vrkanfang_property_not_exist))
            return
        }
        registerWifiListener()

        mBinding?.apply {
            // A layout manager is set only if the XML did not supply one.
            if (captureJiamaiEdit.houseEditRecycle.layoutManager == null) {
                captureJiamaiEdit.houseEditRecycle.layoutManager = LinearLayoutManager(this@JiaMaiCaptureActivity)
            }
            // Kept in editAdapter so updateEditView can refresh it; the inflated empty_height
            // footer adds blank space after the last floor row.
            captureJiamaiEdit.houseEditRecycle.adapter = CaptureEditFloorAdapter(this@JiaMaiCaptureActivity, ownViewModel.currentProperty, ownViewModel.isAiJia.get(), editClickListener).also {
                editAdapter = it
                it.addFooterView(
                        layoutInflater.inflate(
                                R.layout.empty_height,
                                captureJiamaiEdit.houseEditRecycle.parent as ViewGroup,
                                false
                        )
                )
            }
            // Capture starts on the floor/room edit list in the START drawer.
            captureJiamaiLayout.openDrawer(Gravity.START)
        }

        PropertyDataUtil.recordPropertyStateChange("capture property ->$propertyId")
    }

    /**
     * Subscribes to every view-model event. It is called once from onResume after mapCoreManager
     * and init are set, and it ends by attaching the track-lost observer.
     */
    private fun initVMEvent() {
        ownViewModel.showRestartDialogEvent.observe(this, EventObserver<Int> {
            // Restart reasons: 1 to 4 pick a message, and 0 or any other code gives an empty text.
            val jumpTipText = when (it) {
                0 -> {
                    ""
                }
                1 -> {
                    getString(R.string.app_camera_disconnect_to_restart)
                }
                2 -> {
                    getString(R.string.vrkanfang_camera_connection_error)
                }
                3 -> {
                    getString(R.string.vrkanfang_get_carema_info_error)
                }
                4 -> {
                    getString(R.string.vrkanfang_preview_failed)
                }
                else -> {
                    ""
                }
            }

            // Only cameras in instaArray are explicitly disconnected before the restart dialog
            // opens.
            if (WifiUtil.instaArray.contains(ownViewModel.wifiEnum)) {
                ownViewModel.cameraDelegate?.disConnectCamera()
            }
            allowTakePhoto.set(false)
            ownViewModel.isShooting.set(false)
            ownViewModel.needRestartCamera = true
            // Stored so checkWifiConnect reopens the dialog with the same reason.
            textRestartCamera = jumpTipText
            DlgManager.openRestartCamera(this@JiaMaiCaptureActivity, textRestartCamera, restartParamCommand)

            MediaUtil.stopSpeakLocalVoice()
        })
        // Picks the preview view by the family of the connected Wi-Fi. Only the matching preview
        // is made visible and handed to the camera delegate, and an unknown network only shows a
        // message.
        ownViewModel.connectCameraEvent.observe(this, EventObserver<Boolean?> {
            ownViewModel.cameraConnectError = false
            mBinding?.apply {
                val wifiEnum = ownViewModel.wifiEnum
                if (WifiUtil.instaArray.contains(wifiEnum)) {
                    cameraPreviewInsta.visibility = View.VISIBLE
                    ownViewModel.cameraDelegate?.connectInstaCamera(cameraPreviewInsta)
                } else if (WifiUtil.thetaArray.contains(wifiEnum)) {
                    cameraPreviewTheta.visibility = View.VISIBLE
                    ownViewModel.cameraDelegate?.connectThetaCamera(cameraPreviewTheta)
                } else if (wifiEnum == WifiEnum.WIFI_XIXUN) {
                    cameraPreviewXixun.visibility = View.VISIBLE
                    ownViewModel.cameraDelegate?.connectXiXunCamera(this@JiaMaiCaptureActivity, cameraPreviewXixun)
                    // The WIFI_XIXUN camera uses a 1-second countdown, with "0" shown as the
                    // delay.
                    delayTake = 1
                    currentCaptureDelay.set("0")
                } else {
                    currentCaptureMessage.set(getString(R.string.vrkanfang_unknown_camera_wifi))
                }
            }
        })
        // Fires when a shot is ready for review. It stops the shooting state, prepares the paths
        // for the new picture, loads it into the web view, hides the live preview and opens the
        // END review drawer.
        ownViewModel.checkPicEvent.observe(this, EventObserver<Boolean?> {
            ownViewModel.isShooting.set(false)
            ownViewModel.remindDontMove = false
            currentCaptureMessage.set("")
            // && binds tighter than ||. The fisheye hint shows either when low-light mode is
            // offered but off, or for an instaArray camera when low-light mode is not offered at
            // all.
            if (ownViewModel.showLowLightMode.get() && !ownViewModel.cameraLowLightMode.get() ||
                    WifiUtil.instaArray.contains(ownViewModel.wifiEnum) && !ownViewModel.showLowLightMode.get()) {
                remindText.set("当前展示鱼眼图，检查照片不要有人即可\n" +
                        "上传后即可合成全景图")
            } else {
                remindText.set(getString(R.string.app_low_review))
            }
            allowTakePhoto.set(true)
            MediaUtil.speakLocalVoice(14, 0)
            GyrosJavaWorker.outputLog(propertyId, 2, "start check pic", "CheckedImage")
            // Both paths end with the current point's file name: srcPath is the panorama image and
            // newSrcPath is where clickYouhua writes the filtered copy.
            srcPath = PropertyDataUtil.getPanoramaImagesPath(propertyId) + ownViewModel.currentPoint.fileName
            newSrcPath = PropertyDataUtil.getPanoramaOriginalImagesPath(propertyId) + ownViewModel.currentPoint.fileName
            // Reset so that the first clickYouhua on this picture filters it again instead of
            // reusing the previous picture's output.
            isFiltered = false
            isNormalPic.set(true)
            changeBitmap(srcPath)
            mBinding?.apply {
                val wifiEnum = ownViewModel.wifiEnum
                if (wifiEnum == WifiEnum.WIFI_XIXUN) {
                    cameraPreviewXixun.visibility = View.GONE
                } else if (WifiUtil.instaArray.contains(wifiEnum)) {
                    cameraPreviewInsta.visibility = View.GONE
                } else if (WifiUtil.thetaArray.contains(wifiEnum)) {
                    // The preview in thetaArray is shifted 1000 px aside rather than hidden;
                    // completeCaptureEvent moves it back to 0.
                    cameraPreviewTheta.translationX = 1000F
                }
                captureJiamaiLayout.openDrawer(Gravity.END)
            }
        })

        // Each battery report re-applies exposure program 2 and compensation 1.3 for thetaArray
        // cameras outside AiJia mode.
        ownViewModel.cameraBatteryEvent.observe(this, EventObserver<Int?> {
            //非爱家模式下theta相机调整曝光
            if (WifiUtil.thetaArray.contains(ownViewModel.wifiEnum) && !ownViewModel.isAiJia.get()) {
                val paramMap = HashMap<String, Any>()
                paramMap["exposureProgram"] = 2
                paramMap["exposureCompensation"] = 1.3
                ownViewModel.cameraDelegate?.setSpecialOption(paramMap)
            }
            // clickTakeBtn parses this exact text back to a number, so the prefix and the " %"
            // suffix must stay in step with it.
            currentBattery.set("相机电量: $it %")
        })

        // Restores the live preview hidden by checkPicEvent. On success in AiJia mode it returns
        // to the edit drawer and saves and refreshes the counts; in every other case both drawers
        // close.
        ownViewModel.completeCaptureEvent.observe(this, EventObserver<Boolean?> {
            mBinding?.apply {
                val wifiEnum = ownViewModel.wifiEnum
                if (wifiEnum == WifiEnum.WIFI_XIXUN) {
                    cameraPreviewXixun.visibility = View.VISIBLE
                } else if (WifiUtil.instaArray.contains(wifiEnum)) {
                    cameraPreviewInsta.visibility = View.VISIBLE
                } else if (WifiUtil.thetaArray.contains(wifiEnum)) {
                    cameraPreviewTheta.translationX = 0F
                }
                if (it == true) {
                    MediaUtil.speakLocalVoice(3, 1)
                    if (ownViewModel.isAiJia.get()) {
                        captureJiamaiLayout.closeDrawer(Gravity.END)
                        captureJiamaiLayout.openDrawer(Gravity.START)
                        updateEditView()
                    } else {
                        captureJiamaiLayout.closeDrawers()
                    }
                } else {
                    captureJiamaiLayout.closeDrawers()
                }
            }
        })

        // A download progress message clears picProcessing, so the next picProcessEvent shows the
        // wait message again.
        ownViewModel.picDownProgress.observe(this, EventObserver<String?> {
            picProcessing = false
            currentCaptureMessage.set(it)
        })

        // Repeated processing events show the wait message and voice prompt only once, until
        // picDownProgress clears the flag.
        ownViewModel.picProcessEvent.observe(this,EventObserver<String?>{
            if (!picProcessing){
                ownViewModel.isShooting.set(false)
                ownViewModel.remindDontMove = false
                picProcessing = true
                currentCaptureMessage.set(getString(R.string.app_finish_capture_wait))
                MediaUtil.speakLocalVoice(3, 1)
            }
        })

        // The voice prompt plays only on the first init event. Every event updates the percentage,
        // for example "… 40%", and reopens the loading dialog if it is not visible;
        // cameraConnectSuccessEvent dismisses it.
        ownViewModel.cameraInitEvent.observe(this, EventObserver<Int?> {
            if (!initingXixun) {
                initingXixun = true
                MediaUtil.speakLocalVoice(13, 0)
            }
            loadingDialog.middleText.set(getString(R.string.app_init_camera) + " " + it + "%")
            if (!loadingDialog.isVisible) {
                loadingDialog.toShow(supportFragmentManager, remindParamCommand)
            }
        })

        // Codes 1 to 4 end the screen through a one-button dialog that calls finish() when
        // confirmed; other codes are ignored.
        ownViewModel.finishRemindEvent.observe(this, EventObserver<Int?> {
            when (it) {
                1 -> {
                    showFinishRemindDialog(getString(R.string.vrkanfang_camera_storage_insufficient))
                }
                2 -> {
                    showFinishRemindDialog(getString(R.string.vrkanfang_phone_dont_support))
                }
                3 -> {
                    showFinishRemindDialog(getString(R.string.vrkanfang_fail_reset_position))
                }
                4 -> {
                    showFinishRemindDialog(getString(R.string.vrkanfang_fail_to_get_number))
                }
            }
        })

        // Codes 2 and 5 re-enable the shutter after a failed shot, and code 4 resumes the map
        // session instead of showing a dialog. Unknown codes do nothing.
        ownViewModel.remindMsgEvent.observe(this, EventObserver<Int?> {
            when (it) {
                1 -> {
                    DlgManager.openOneButton(this@JiaMaiCaptureActivity,getString(R.string.vrkanfang_camera_battery_too_low),remindParamCommand)
                }
                2 -> {
                    MediaUtil.stopSpeakLocalVoice()
                    allowTakePhoto.set(true)
                    allowTakePhoto.set(true)
                    DlgManager.openOneButton(this@JiaMaiCaptureActivity,getString(R.string.vrkanfang_shooting_failed),remindParamCommand)
                }
                3 -> {
                    DlgManager.openOneButton(this@JiaMaiCaptureActivity,getString(R.string.vrkanfang_camera_memory_low_20),remindParamCommand)
                }
                4 -> {
                    // mapHelper is lateinit and requireResume may throw, so a failure is only
                    // written to the log.
                    try {
                        GyrosJavaWorker.outputLog(propertyId, 2, "ar start", "ARStart")
                        mapHelper.requireResume()
                    } catch (e: Exception) {
                        GyrosJavaWorker.outputLog(propertyId, 2, "启动路径出错", "ARStart")
                    }
                }
                5 -> {
                    MediaUtil.stopSpeakLocalVoice()
                    allowTakePhoto.set(true)
                    DlgManager.openOneButtonTextAlignLeft(this@JiaMaiCaptureActivity,getString(R.string.app_capture_error_more),remindParamCommand)
                }
            }
        })

        // The first point at which shooting is allowed: it marks the camera started, enables the
        // shutter and dismisses the init progress dialog.
        ownViewModel.cameraConnectSuccessEvent.observe(this, EventObserver {
            cameraStarted.set(true)
            allowTakePhoto.set(true)
            loadingDialog.dismissIfShowing()
            MediaUtil.speakLocalVoice(1, 0)
            currentCaptureMessage.set(getString(R.string.app_now_can_capture))
        })

        // Re-attaches the track observer when the view model signals it, which covers a
        // mapCoreManager replaced or created after initVMEvent ran.
        ownViewModel.initTrackEvent.observe(this, EventObserver {
            initMapTrackEvent()
        })

        initMapTrackEvent()
    }

    /**
     * Does nothing when mapCoreManager or its trackLostEvent is null. true means tracking was lost
     * and false means it recovered.
     */
    private fun initMapTrackEvent() {
        ownViewModel.mapCoreManager?.let {
            it.trackLostEvent?.observe(this, EventObserver {
                if (it) {
                    ownViewModel.trackLost()
                } else {
                    ownViewModel.trackNormal()
                }
            })
        }
    }

    /**
     * Result of the restart-camera dialog: 0 re-arms the shutter and retries through
     * checkWifiConnect, and any other choice validates the property data and leaves through
     * finishCaptureProperty.
     */
    private val restartParamCommand = ParamCommand<Pair<Int, String>>(Action1 {
        if (it.first == 0) {
            currentCaptureMessage.set(getString(R.string.app_camera_restarting))
            ownViewModel.isShooting.set(false)
            allowTakePhoto.set(true)
            checkWifiConnect()
        } else {
            PropertyDataUtil.checkPropertyData(propertyId)
            finishCaptureProperty()
        }
    })

    /**
     * Created on first use by cameraInitEvent, so one dialog instance is reused for every progress
     * update.
     */
    private val loadingDialog: MiddleDialog by lazy { LoadingDialogProvider() }
    /**
     * Widens drawer children 1 and 2 to the full screen width so each drawer covers the whole
     * screen when open.
     */
    private fun initDrawLayout() {
        mBinding?.run {
            val lp = captureJiamaiLayout[1].layoutParams   //获取抽屉布局的LayoutParams
            resources.displayMetrics.widthPixels.let { width ->
                lp.width = width   //将这个view的宽度设为屏幕宽度，可以覆盖整个屏幕
                captureJiamaiLayout[1].layoutParams = lp   //设置回抽屉布局
                val lp = captureJiamaiLayout[2].layoutParams   //获取抽屉布局的LayoutParams
                lp.width = width   //将这个view的宽度设为屏幕宽度，可以覆盖整个屏幕
                captureJiamaiLayout[2].layoutParams = lp   //设置回抽屉布局
            }
            // Swipe gestures cannot open or close the drawers; the code moves them with
            // openDrawer, closeDrawer and closeDrawers.
            captureJiamaiLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED); //关闭手势滑动
        }
    }

    internal fun finishCaptureProperty() {
        ownViewModel.currentProperty.also {
            if (it.getRoomSize() > 0) {
                startActivity(Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse("kf://common/home")
                })
            } else {
                if (it.isCaptureTask) {
                    it.taskState = 9000
                    PropertyDataUtil.savePropertyInfo(propertyId, it)
                } else {
                    PropertyDataUtil.deleteKFPropertyIfNoPhoto(propertyId)
                    PropertyDataUtil.recordPropertyStateChange("delete property (no photo when finish capture) ->$propertyId")
                }
            }
        }
        // Disables the complete button so it cannot trigger a second exit while finishing.
        completeCanClick.set(false)
        finish()
    }

    /**
     * Room list result: -1 (dismissed) re-enables the shutter, 0 with an empty name opens the
     * add-room dialog, and 0 with a name selects it. Other codes are ignored.
     */
    val roomSelectParamCommand = ParamCommand<Pair<Int, String>>(
            Action1 {
                when (it.first) {
                    -1 -> {
                        allowTakePhoto.set(true)
                    }
                    0 -> {
                        if (it.second.isEmpty()) {
                            showAddRoomDialog()
                        } else {
                            currentRoomName.set(it.second)
                        }
                    }
                }
            }
    )

    /**
     * Offers every name from constRoomTypesMap, and the chosen result goes to
     * AddRoomResultCallback with this activity.
     */
    private fun showAddRoomDialog() {
        DlgManager.openAddRoomType(
                this,
                constRoomTypesMap.keys.map { ItemRoomTypeViewModel(it) }.toMutableList(),
                ParamCommand(AddRoomResultCallback<Any>(this))
        )
    }

    /**
     * Callbacks from the edit list adapter for picking a room or floor to capture into.
     */
    private val editClickListener = object : EditClickListener {
        // Capturing into an existing room: it remembers needMosaic and the parent room id for the
        // next shot, switches floor if needed and preselects the room name.
        override fun clickAddRoom(name: String, floorName: String, floorId: String, parentRoomId: String, needMosaic: Boolean) {
            this@JiaMaiCaptureActivity.needMosaic = needMosaic
            mBinding?.captureJiamaiLayout?.closeDrawer(Gravity.START)
            if (floorId != currentFloorId) {
                currentFloorId = floorId
                ownViewModel.switchFloor(floorId)
            }
            // Resetting lastRoomName to the placeholder keeps clickTakeBtn's same-room check from
            // sending the user back to the room list.
            lastRoomName = getString(R.string.app_choose_please)
            currentParentRoomId = parentRoomId
            currentRoomName.set(name)
        }

        // Starting a new room: it clears the parent room and mosaic flag, sets the placeholder and
        // opens the room list, whose result arrives in roomSelectParamCommand.
        override fun clickNewRoom(floorModel: FloorModel) {
            if (floorModel.ID != currentFloorId) {
                currentFloorId = floorModel.ID
                ownViewModel.switchFloor(floorModel.ID)
            }
            needMosaic = false
            currentParentRoomId = ""
            lastRoomName = getString(R.string.app_choose_please)
            currentRoomName.set(lastRoomName)
            mBinding?.captureJiamaiLayout?.closeDrawer(Gravity.START)
            DlgManager.openRoomList(
                    this@JiaMaiCaptureActivity,
                    ownViewModel.getShowRoomMap(roomMap).map { r -> ItemRoomViewModel(r.key, r.value) }
                            .toMutableList(),
                    currentRoomName.get() ?: lastRoomName,
                    true,
                    resultCommand = roomSelectParamCommand
            )
        }

    }

    /**
     * Shared result handler for the one-button info dialogs; RemindResultAction decides what each
     * choice does.
     */
    val remindParamCommand = ParamCommand<Pair<Int, String>>(RemindResultAction)

    /**
     * Only choice 0 (confirm) closes the screen, and it calls finish() directly, without the
     * property save or delete done by finishCaptureProperty.
     */
    private fun showFinishRemindDialog(content: String) {
        MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON, false).also { dlg ->
            dlg.middleText.set(content)
            dlg.activeText.set(getString(R.string.app_confirm))
            dlg.toShow(supportFragmentManager, ParamCommand(Action1 {
                if (it.first == 0) {
                    finish()
                }
            }))
        }
    }

    /**
     * Countdown length in seconds used by clickTakeBtn: 6 by default, 4 outside AiJia mode and 1
     * for WIFI_XIXUN.
     */
    internal var delayTake = 6
    /**
     * True between a picProcessEvent and the next picDownProgress; it suppresses repeated wait
     * messages.
     */
    private var picProcessing = false
    /**
     * srcPath and newSrcPath are set per picture in checkPicEvent and are used by clickYouhua and
     * clickHuifu.
     */
    private var srcPath = ""
    private var newSrcPath = ""
    private var currentParentRoomId = ""
    /**
     * Whether newSrcPath already holds the filtered image for the current picture.
     */
    private var isFiltered = false
    /**
     * Room name to type map used for the room lists and for the type passed to beforeCapture.
     */
    val roomMap = mutableMapOf<String, String>()

    val cameraStarted = ObservableBoolean(false)
    /**
     * Gates the shutter. It is cleared during countdown, review and restart, and set again on
     * connect, on review and after failures.
     */
    val allowTakePhoto = ObservableBoolean(false)

    /**
     * Makes the camera-init voice prompt play once.
     */
    private var initingXixun = false

    val currentFloorName = ObservableField<String>("1")
    /**
     * Delay shown to the user, kept equal to delayTake minus one (defaults 6 and "5").
     */
    val currentCaptureDelay = ObservableField<String>("5")
    val currentCaptureDelayUnit = ObservableField<String>("s")

    val currentRoomName = ObservableField<String>("")
    val currentCaptureMessage = ObservableField<String>("")
    val currentBattery = ObservableField<String>("")
    val countDownTV = ObservableField<String>("")
    val isNormalPic = ObservableBoolean(true)

    /**
     * Phone battery percentage is read once in onResume and passed to ownViewModel.init as a
     * string.
     */
    private val phoneBatteryManager by lazy { this.getSystemService(Context.BATTERY_SERVICE) as BatteryManager }

    val numOfFloos = ObservableField<String>("0")
    val numOfRooms = ObservableField<String>("0")

    /**
     * Opens the room list on demand, preselecting the current room or, if it is null,
     * lastRoomName.
     */
    val chooseRoom = Command(Action0 {
        DlgManager.openRoomList(
                this@JiaMaiCaptureActivity,
                ownViewModel.getShowRoomMap(roomMap).map { r -> ItemRoomViewModel(r.key, r.value) }
                        .toMutableList(),
                currentRoomName.get() ?: lastRoomName,
                true,
                resultCommand = roomSelectParamCommand
        )
    })

    private var textRestartCamera = ""
    val clickTakeDelay = Command(ClickTakeDelayAction(this))
    val clickAddFloor = Command(ClickAddFloorAction(this))
    /**
     * Shutter button: it either forces a room choice or checks the camera battery and starts the
     * countdown.
     */
    val clickTakeBtn = Command(Action0 {
                // && binds before ||. The list opens when the placeholder is still shown, or
                // outside AiJia mode when the room equals the last shot's room. For example, a
                // second tap on "Kitchen" right after shooting "Kitchen" asks for a room again.
                if (lastRoomName == currentRoomName.get() && !ownViewModel.isAiJia.get() || currentRoomName.get() == getString(R.string.app_choose_please)) {
                    DlgManager.openRoomList(
                            this@JiaMaiCaptureActivity,
                            ownViewModel.getShowRoomMap(roomMap).map { r -> ItemRoomViewModel(r.key, r.value) }
                                    .toMutableList(),
                            currentRoomName.get() ?: lastRoomName,
                            true,
                            resultCommand = roomSelectParamCommand
                    )
                    lastRoomName = getString(R.string.app_choose_please)
                } else {
                    try {
                        // Turns "相机电量: 15 %" into 15, which is under 20 and shows the warning. An
                        // empty battery text fails toInt, and the catch skips the warning.
                        val lowBatteryValue = currentBattery.get()?.replace("相机电量: ", "")?.replace(" %", "")?.toInt()
                                ?: 20
                        if (lowBatteryValue < 20) {
                            getString(R.string.vrkanfang_camera_battery_low_20).shortToast()
                        }
                    } catch (e: Exception) {
                        //电量无法解析时不提示
                    }
                    startTakeTimer(delayTake)
                }
            })

    /**
     * Cleared by finishCaptureProperty so the layout can block further complete clicks.
     */
    var completeCanClick = ObservableBoolean(true)
    val clickComplete = Command(ClickCompleteAction(this))
    val clickCompleteThisFloor = Command(ClickCompleteThisFloorAction(this))
    /**
     * Toggles camera low-light mode; the explanation dialog appears only on the first toggle.
     */
    val clickLowLight = Command(Action0 {
                if (!hadShownWhatisLowLight) {
                    hadShownWhatisLowLight = true
                    DlgManager.openOneButton(this, "如果环境光线较弱或较强，可开启此选项，但会延长拍摄时间至15秒",remindParamCommand)
                }
                ownViewModel.cameraLowLightMode.set(!ownViewModel.cameraLowLightMode.get())
            })

    val clickBackForAiJia = Command(Action0 {
                mBinding?.captureJiamaiLayout?.openDrawer(Gravity.START)
            })

    /**
     * Does nothing while currentRoomName is null. Otherwise it locks the shutter, records the room
     * as lastRoomName, prepares the view model with the room, its type (default "default") and the
     * parent room, then runs the countdown.
     */
    private fun startTakeTimer(number: Int) {
        currentRoomName.get()?.let { roomName ->
            allowTakePhoto.set(false)
            lastRoomName = roomName
            // With number 6 the first shown value is "5", matching currentCaptureDelay.
            countDownTV.set((number - 1).toString())
            MediaUtil.speakLocalVoice(15, 0)
            currentCaptureMessage.set("")
            LocationUtil.startLocationListen(this)
            ownViewModel.beforeCapture(roomName, roomMap[roomName] ?: "default", currentParentRoomId)
            // Total number × 1000 ms with 1000 ms ticks; for example, 6 gives six one-second
            // ticks.
            TakeCountDownTimer(number * 1000L, 1000L, this@JiaMaiCaptureActivity, number).start()
        }
    }

    /**
     * Time of the last accepted confirm. It starts at construction, so a confirm in the first two
     * seconds after the activity is created is also ignored.
     */
    var confirmOrDeleteTime = System.currentTimeMillis()

    val clickReCamera = Command(ClickReCameraAction(this))

    /**
     * Accepts a confirm only if at least 2000 ms passed since the last accepted one, which drops
     * double taps.
     */
    val clickConfirmUse = Command(Action0 {
                val currentTime = System.currentTimeMillis()
                if (currentTime - confirmOrDeleteTime >= 2000) {
                    confirmOrDeleteTime = currentTime
                    // Passes whether the filtered image is on show (isNormalPic false) and the
                    // mosaic flag from the chosen room.
                    ownViewModel.clickRecordPoint(!isNormalPic.get(), needMosaic)
                }
            })

    /**
     * Shows the filtered picture, writing a 2048×1024 filtered copy of srcPath to newSrcPath on
     * first use per picture. On any exception the normal view state is kept and an error toast
     * appears.
     */
    val clickYouhua = Command(Action0 {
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
                    getString(R.string.app_youhua_error).longToast()
                }
            })

    /**
     * Shows the unfiltered srcPath again; if that fails the state flag stays on the filtered view.
     */
    val clickHuifu = Command(Action0 {
                try {
                    changeBitmap(srcPath)
                    isNormalPic.set(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    isNormalPic.set(false)
                    getString(R.string.app_recover_error).longToast()
                }
            })

    private var mWebView: WebView? = null
    /**
     * Builds the review web view in code, using the application context, and adds it to
     * captureCheckVr. onPause removes and destroys it during teardown.
     */
    private fun initWebView() {
        val sWebView = WebView(applicationContext)
        mWebView = sWebView
        sWebView.layoutParams = LinearLayout.LayoutParams(-1, -1)
        val webSettings = sWebView.settings
        sWebView.webViewClient = WebViewClient()
        if (webSettings != null) {
            webSettings.defaultTextEncodingName = "GBK"        //html页面文字显示编码
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            webSettings.textZoom = 100
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.databaseEnabled = true
            webSettings.allowFileAccess = true
            webSettings.loadsImagesAutomatically = true
            webSettings.allowContentAccess = true
            webSettings.allowFileAccessFromFileURLs = true
            webSettings.allowUniversalAccessFromFileURLs = true
            webSettings.setLoadWithOverviewMode(true)
            webSettings.setUseWideViewPort(true)
        }
        mBinding?.captureJiamaiView?.captureCheckVr?.addView(sWebView)
    }

    /**
     * Loads the bundled singleView page with the image file URI, percent-encoded as one panoImage
     * query value so its slashes and colons stay inside the parameter.
     */
    private fun changeBitmap(path: String) {
        val url = "file:///android_asset/singleView/index.html?panoImage=" + Uri.encode("file:///$path")

        mWebView?.apply {
            loadUrl(url)
        }
    }

    /**
     * Refreshes the floor and room counters, saves the property and redraws the edit list.
     * editAdapter must already be set by afterViewCreated.
     */
    internal fun updateEditView() {
        numOfFloos.set(ownViewModel.currentProperty.floors.size.toString())
        numOfRooms.set(ownViewModel.currentProperty.getRoomSize().toString())
        PropertyDataUtil.savePropertyInfo(propertyId, ownViewModel.currentProperty)
        editAdapter.notifyDataSetChanged()
    }

    /**
     * Ensures onStop unregisters the receiver only once, and only if it was registered.
     */
    private var wifiReceiverRegistered = false

    /**
     * Sends connectivity and Wi-Fi state broadcasts to the view model's receiver.
     */
    private fun registerWifiListener() {
        IntentFilter().also {
            it.addAction("android.net.conn.CONNECTIVITY_CHANGE")
            it.addAction("android.net.wifi.STATE_CHANGE")
            this.registerReceiver(ownViewModel.receiver, it)
            wifiReceiverRegistered = true
        }
    }

    private lateinit var mapHelper: MapHelper
    /**
     * Limits the setup in onResume to the first resume; later resumes skip it.
     */
    private var canResumeMap = true

    private val sensorManager: SensorManager by lazy { this.getSystemService(Context.SENSOR_SERVICE) as SensorManager }

    /**
     * First resume only: it starts sensors, opens the map session, picks a capture mode from the
     * result, creates mapCoreManager, initializes the view model with property, floor and phone
     * battery, and subscribes to events. If propertyId was never set, the screen leaves through
     * finishCaptureProperty instead.
     */
    override fun onResume() {
        super.onResume()
        if (this::propertyId.isInitialized) {
            if (canResumeMap) {
                KFSensorHelper.instance.startSensorListen(this)
                canResumeMap = false
                ownViewModel.initGyrosSensor(sensorManager)
                mBinding?.apply {
                    mapHelper = MapHelper(this@JiaMaiCaptureActivity, gyrosSceneView)
                    // MAP_INIT_NORMAL uses AoranCaptureMode, and instaArray cameras also skip
                    // preview start and show the no-preview view. The "checkPhoneBlock" preference
                    // records whether this succeeded.
                    when (mapHelper.initMapSession()) {
                        MapHelper.MapInitResult.MAP_INIT_NORMAL -> {
                            ownViewModel.captureMode = AoranCaptureMode(ownViewModel, true)
                            if (WifiUtil.instaArray.contains(ownViewModel.wifiEnum)) {
                                ownViewModel.captureMode.jumpStartPreView = true
                                captureJiamaiMain.captureMainNopreview.visibility = View.VISIBLE
                            }
                            true.putInSp("checkPhoneBlock")
                        }
                        // When the map is unavailable: WIFI_XIXUN uses ZiyouCaptureMode; otherwise
                        // the first such start sets "convertShengli2Ziyou" and uses
                        // ShengliCaptureMode, and later starts use Ziyou while that flag stays
                        // true. onPause clears the flag during teardown.
                        MapHelper.MapInitResult.MAP_INIT_ERROR, MapHelper.MapInitResult.MAP_CANT_SUPPORT -> {
                            if (ownViewModel.wifiEnum == WifiEnum.WIFI_XIXUN) {
                                ownViewModel.captureMode = ZiyouCaptureMode(ownViewModel, true)
                            } else if ("convertShengli2Ziyou".getBooleanInSp()){
                                ownViewModel.captureMode = ZiyouCaptureMode(ownViewModel, true)
                            } else {
                                true.putInSp("convertShengli2Ziyou")
                                ownViewModel.captureMode = ShengliCaptureMode(ownViewModel, true)
                            }
                            false.putInSp("checkPhoneBlock")
                        }
                        // canResumeMap is already false, so returning here leaves the mode, map
                        // core and events uninitialized until the dialog finishes the screen.
                        MapHelper.MapInitResult.MAP_NEED_INSTALL, MapHelper.MapInitResult.MAP_NEED_UPDATE -> {
                            showFinishRemindDialog(getString(R.string.vrkanfang_need_necessary_soft))
                            return
                        }
                        else -> {
                        }
                    }
                    // mapCoreManager must exist before initVMEvent, whose last step observes its
                    // trackLostEvent.
                    ownViewModel.mapCoreManager = MapCoreManager(propertyId, gyrosSceneView)
                    ownViewModel.init(propertyId, currentFloorId, phoneBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).toString())
                    initVMEvent()

                    numOfFloos.set(ownViewModel.currentProperty.floors.size.toString())
                    numOfRooms.set(ownViewModel.currentProperty.getRoomSize().toString())
                }
            }
        } else {
            PropertyDataUtil.checkPropertyData(propertyId)
            finishCaptureProperty()
        }
    }

    /**
     * Marks the teardown as intended so the following onPause and onStop release resources, and
     * stops the ThreadPoolUtil timed work first.
     */
    override fun finish() {
        canPauseMap = true
        ThreadPoolUtil.stopTimeExecute()
        super.finish()
    }

    /**
     * Runs only while finishing: it clears "convertShengli2Ziyou", removes and destroys the web
     * view, locks the shutter, generates the capture mode data and optionally the panorama effect
     * data.
     */
    override fun onPause() {
        if (canPauseMap) {
            false.putInSp("convertShengli2Ziyou")
            mWebView?.apply {
                clearHistory()
                (parent as ViewGroup).removeView(this)
                destroy()
            }
            mWebView = null

            allowTakePhoto.set(false)

            ownViewModel.captureMode.generateData()
            if (needCreatePanoramaEffectData) {
                PropertyProcessor.createPanoramaEffectData(propertyId)
            }
        }
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        GyrosJavaWorker.outputLog(propertyId, 2, "前台运行", "BecomeActive")
    }

    /**
     * Without finish() only background logging happens. When finishing it stops the gyro sensor
     * and voice, releases the camera on the UI thread, destroys the map and the view model, and
     * unregisters the receiver if it was registered.
     */
    override fun onStop() {
        if (!canPauseMap) {
            GyrosJavaWorker.outputLog(propertyId, 2, "后台运行", "EnterBackground")
        } else {
            ownViewModel.stopGyrosSensor(sensorManager)
            MediaUtil.stopSpeakLocalVoice()
            runOnUiThread {
                ownViewModel.releaseCameraResource()
            }
            mapHelper.destroy()
            if (wifiReceiverRegistered) {
                unregisterReceiver(ownViewModel.receiver)
                wifiReceiverRegistered = false
            }
            GyrosJavaWorker.outputLog(propertyId, 2, "退出拍摄界面", "ExitCapture")
            ownViewModel.destroy()
        }
        super.onStop()
    }
}
