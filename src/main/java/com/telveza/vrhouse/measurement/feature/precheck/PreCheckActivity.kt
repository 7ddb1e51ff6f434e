/*
 * Walks the user through a numbered pre-capture checklist kept in the view model's uiStatus, then
 * hands the property and floor ids to PropertyCaptureActivity. Steps 1 and 2 show install guidance
 * with a looping muted video and local voice prompts. Step 4 waits for the gyroscope listener to
 * report the phone as still. Steps 5 and 6 use PhoneCameraHelper photos, delivered through
 * callback, to show a possibly blocked lens. Step 7 requires a camera Wi-Fi and an allowed camera
 * model. nextAction, uiChange and actionToActivity all read and write the shared uiStatus, and
 * afterViews must run first because it sets the ids, the sensor listener and the helper the later
 * steps rely on.
 */
package com.telveza.vrhouse.measurement.feature.precheck

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import android.provider.Settings
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.telveza.vrhouse.aicapture.AICaptureSDK
import com.telveza.vrhouse.aicapture.captureview.standard.PropertyCaptureActivity
import com.telveza.vrhouse.aicapture.util.MediaUtil
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.databinding.ActPrecheckBinding
import com.telveza.vrhouse.measurement.feature.dialog.wifi.WifiAutoConnectDialog
import com.telveza.vrhouse.measurement.utils.PhoneCameraHelper
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.widget.autoSizeShowText
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.showText
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.getBooleanInSp
import com.ralmedex.stone.utils.getIntInSp
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.putInSp
import com.ralmedex.stone.utils.UIUtils
import com.thanosfisherman.wifiutils.WifiUtils
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PreCheckActivity : Hilt_PreCheckActivity(), SensorEventListener {

    /**
     * Read from the "houseId" extra in afterViews (empty string when absent); every command that
     * uses it must run after that assignment.
     */
    private lateinit var houseId: String
    private lateinit var floorId: String
    /**
     * Set once the capture screen has been launched, so repeated calls to actionToActivity (from
     * onResume, dialogs or callbacks) cannot start it twice.
     */
    private var alTurn: Boolean = false

    private val sensorManager by lazy {
        getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    /**
     * 判断当前的拍摄是否静止还是在行走
     */
    private val motionThreshold = 0.5f
    /**
     * Starts as RUNNING, so the phone counts as moving until the gyroscope shows runLimit
     * milliseconds without a reading above motionThreshold; without a gyroscope it never leaves
     * RUNNING.
     */
    var motionState = MotionState.RUNNING
        private set
    /**
     * Elapsed-realtime time of the last movement above the threshold; zero means no sensor event
     * has arrived yet.
     */
    private var runTimestamp = 0L
    /**
     * Quiet period in milliseconds needed before the state switches to STATIC.
     */
    private var runLimit = 3000

    var phoneCameraHelper: PhoneCameraHelper? = null

    /**
     * Makes sure the Wi-Fi dialog is offered only once per activity; it is never cleared, so later
     * calls while still off the camera network return silently.
     */
    private var skipWifiOpen = false

    /**
     * Network credentials from the intent extras; connectWifi does nothing when ssid is blank.
     */
    private var ssid = ""
    private var pass = ""

    /**
     * Button handler for the guide. It moves to the next numbered step and redraws, except at step
     * 4 when the "checkPhoneBlock" preference is false, where it skips the lens check and goes
     * straight to the Wi-Fi and launch checks.
     */
    val nextAction = Command {
        viewModel?.uiStatus?.let { uiStatus ->
            if (uiStatus.get() == 4 && !"checkPhoneBlock".getBooleanInSp(true)) {
                actionToActivity()
            } else {
                uiStatus.set(uiStatus.get() + 1)
                uiChange(uiStatus.get())
            }
        }
    }

    val gotoSettingAction = Command {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    /**
     * Leaves the checklist. If the stored property has no rooms yet, it asks PropertyDataUtil to
     * delete it by package id before finishing.
     */
    val exitAction = Command {
        val property = PropertyDataUtil.getDBPropertyById(houseId)
        if (property != null && property.roomNum <= 0) {
            PropertyDataUtil.deleteKFPropertyIfNoPhoto(property.packageId)
        }
        finish()
    }

    /**
     * Retakes the check photo; the result arrives again through callback.
     */
    val reAction = Command {
        phoneCameraHelper?.startTake()
    }

    val skipPhotoCheck = Command {
        actionToActivity()
    }

    /**
     * Resets the step to 0, then for eight one-second ticks retakes the photo on the main thread
     * while no successful result (first == 0) is stored, and finally jumps to step 3, which
     * forwards to step 4.
     */
    val skipAction = Command {
        viewModel?.uiStatus?.set(0)
        ioRun {
            val max = 8
            for(i in 0 until max) {
                delay(1000)
                withContext(Dispatchers.Main) {
                    // A null result also counts as not successful here, so the first tick always
                    // triggers a photo.
                    if (cameraCheckResult?.first != 0) {
                        phoneCameraHelper?.startTake()
                    }
                }
            }
            viewModel?.uiStatus?.set(3)
            uiChange(3)
        }
    }

    /**
     * Latest PhoneCameraHelper result: first is a status code where 0 means success and second is
     * the image source loaded by Glide.
     */
    var cameraCheckResult: Pair<Int, String>? = null

    /**
     * Receives every photo result. At step 5 it reruns that step so the new result decides the
     * branch; at step 6 a success reloads the preview image and any other code skips ahead to
     * actionToActivity.
     */
    private val callback = ParamCommand<Pair<Int, String>> {
        cameraCheckResult = it
        if (viewModel?.uiStatus?.get() == 5) {
            uiScope.launch {
                uiChange(5)
            }
            return@ParamCommand
        }
        if (viewModel?.uiStatus?.get() == 6) {
            if (it.first == 0) {
                binding?.ivShow?.let { iv ->
                    Glide.with(iv)
                            .load(it.second)
                            .into(iv)
                }
            } else {
                actionToActivity()
            }
        }
    }

    /**
     * Final gate before capture. Outside step 7 it only switches to step 7, and uiChange(7) calls
     * back in here. At step 7 it requires the current Wi-Fi to be in WifiUtil.cameraArray, rejects
     * restricted camera models, then launches the capture screen once.
     */
    fun actionToActivity() {
        //先要检查wifi是否连接
        val camera = WifiUtil.cameraArray.contains(WifiUtil.checkWifiConnect())
        // Keeps the view model's connection flag in step with the real Wi-Fi state each time this
        // runs.
        viewModel?.alConnectWifi?.set(camera)
        if (viewModel?.uiStatus?.get() == 7) {
            if (!camera) {
                if (skipWifiOpen) return
                skipWifiOpen = true
                // Dialog result codes: 0 means connected, so the whole check runs again; -1 is
                // ignored; any other code shows a failure dialog with the message from second.
                WifiAutoConnectDialog.openWifiDlg(this, false, ParamCommand<Pair<Int, String>> {
                    when (it.first) {
                        0 -> {
                            logd(it.second + " 连接成功")
                            actionToActivity()
                        }
                        -1 -> {
                        }
                        else -> {
                            val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
                            dialog.title.set(UIUtils.getString(R.string.app_wifi_connect_failed))
                            dialog.middleText.set(it.second)
                            dialog.activeText.set(UIUtils.getString(R.string.app_active_confirm))
                            dialog.inactiveText.set(UIUtils.getString(R.string.app_cancel))
                            // Choosing the active button (event code 0) opens the system Wi-Fi
                            // settings; onResume then retries this method after the user returns.
                            dialog.toShow(supportFragmentManager, ParamCommand<Pair<Int, String>> { event ->
                                if (event.first == 0) {
                                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                                }
                            })
                        }
                    }

                }, true)
                return
            }

            //此处校验机身识别到的型号是否符合
            val userLimitCameraBrand = User.currentUser.userConfig.userLimitCameraBrand ?: ""
            val onlyBrand = User.currentUser.userConfig.userOnlyUseCameraBrand ?: ""
            // Blocked model names: two fixed entries followed by the user's own limit list, all
            // comma separated.
            val configBrand = ("ONE X2,ONE RS,${userLimitCameraBrand}")
            val filterBrand = if (onlyBrand.isNotBlank()) {
                // The allowed model is removed only where it is followed by a comma. For example
                // onlyBrand "ONE RS" turns "ONE X2,ONE RS,abc" into "ONE X2,abc".
                configBrand.replace("$onlyBrand,", "")
            } else {
                configBrand
            }
            if (filterBrand.isNotBlank()) {
                val wifiName = WifiUtil.getWifiName()
                var limit = false
                for (name in filterBrand.split(",")) {
                    var n = name
                    // A trailing space is added so this entry matches only Wi-Fi names where the
                    // text is followed by a space, not names where a digit follows it.
                    if (n == "ONE X") {
                        n = "ONE X "
                    }
                    if (n.isNotBlank() && wifiName.contains(n)) {
                        limit = true
                        break
                    }
                }
                // A blocked model shows a one-button dialog, and closing it runs exitAction, so
                // the user cannot continue with that camera.
                if (limit) {
                    val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON, false)
                    dialog.activeText.set(UIUtils.getString(R.string.app_active_confirm))
                    dialog.title.set(UIUtils.getString(R.string.app_camera_limit_error))
                    dialog.toShow(supportFragmentManager, ParamCommand<Pair<Int, String>> {
                        exitAction.execute()
                    })
                    return
                }
            }
            if (alTurn) return
            MediaUtil.stopSpeakLocalVoice()
            alTurn = true
            // Capture may still go ahead while the phone is moving; that case is only logged to
            // the SDK.
            if (motionState == MotionState.RUNNING) {
                AICaptureSDK.outputLog(houseId, 2, "PhoneNotOnTripod", "PhoneNotOnTripod")
            }
            // The gyroscope is no longer needed once capture starts; onDestroy unregisters again
            // as well.
            sensorManager.unregisterListener(this)
            val editedRoomList = User.currentUser.userConfig.configRoomNames
            val editedRoom = if (editedRoomList != null)
                Gson().toJson(editedRoomList) else ""
            // Extras passed to the capture screen, all as strings. Room names and bound cameras
            // are JSON from Gson or empty, and pictureCheck comes from the "checkPic" preference,
            // which defaults to true.
            arrayOf(
                    "propertyId" to houseId,
                    "floorId" to floorId,
                    "userName" to User.currentUser.userName,
                    "roomTypesJson" to editedRoom,
                    "pictureCheck" to "checkPic".getBooleanInSp(true).toString(),
                    "userBoundCameraList" to if (User.currentUser.userConfig.userNeedBindCamera)
                        Gson().toJson(User.currentUser.userConfig.cameraBoundList) else "",
                    "isMultiFloor" to "true"
            ).apply {
                val intent = Intent(
                        this@PreCheckActivity,
                        PropertyCaptureActivity::class.java
                )
                this.forEach {
                    logd("zwlog -> pairKey : ${it.first} pair value: ${it.second}")
                    intent.putExtra(it.first, it.second)
                }
                startActivity(intent)
                // The checklist closes, so pressing back from capture does not return to it.
                finish()
            }
        } else {
            // Any earlier step reaching here moves the flow to the Wi-Fi step.
            uiChange(7)
        }
    }

    override fun beforeViews() {
        MediaUtil.initLocalVoice()
        super.beforeViews()
    }

    /**
     * Draws the screen for the given step on the UI thread. Steps 3, 5 (on success) and 7 update
     * uiStatus and recurse or call actionToActivity, so a single call can move the flow through
     * several steps.
     */
    fun uiChange(uiStatus: Int) {
        runOnUiThread {
            binding?.apply {
                when(uiStatus) {
                    1 -> {
                        tvContent.showText(getString(R.string.app_install_guide_1), 24f, 32f)
                        btnNext.setText(getString(R.string.app_next_step))
                        vvShow
                            .postDelayed({
                                // The step is checked again after the 500 ms delay, so a fast tap
                                // that already moved on does not start the step-1 voice and video.
                                if ((viewModel?.uiStatus?.get() ?: 0) == 1) {
                                    MediaUtil.speakLocalVoice(5, 0)
                                    viewModel?.uri?.set("android.resource://${packageName}/2131755011")
                                }
                                         }, 500)
                    }
                    2 -> {
                        tvContent.showText(getString(R.string.app_install_guide_2), 24f, 32f)
                        MediaUtil.speakLocalVoice(6, 0)
                        viewModel?.uri?.set("android.resource://${packageName}/2131755009")
                        // Stores the measured text width for the font scaling in step 6; if step 2
                        // was never shown it stays 0 and step 6 skips the scaling.
                        contentWidth = tvContent.width
                    }
                    // Step 3 has no screen of its own and forwards straight to step 4.
                    3 -> {
                        viewModel?.uiStatus?.set(4)
                        uiChange(4)
                    }
                    4 -> {
                        // Only a phone reported still moves on automatically; otherwise the setup
                        // hint is shown and the user advances with nextAction.
                        if (motionState == MotionState.STATIC) {
                            if ("checkPhoneBlock".getBooleanInSp(true)) {
                                viewModel?.uiStatus?.set(5)
                                uiChange(5)
                            } else {
                                actionToActivity()
                            }
                        } else {
                            viewModel?.uri?.set("android.resource://${packageName}/2131755009")
                            tvContent.showText(getString(R.string.app_install_guide_6), 24f, 32f)
                            MediaUtil.speakLocalVoice(11, 0)
                            btnNext.setText(getString(R.string.app_install_guide_done))
                        }
                    }
                    5 -> {
                        // With no result yet nothing is drawn; callback calls this step again when
                        // a photo arrives.
                        if (cameraCheckResult != null) {
                            if (cameraCheckResult?.first == 0) {
                                cameraCheckResult?.let { result ->
                                    binding?.ivShow?.let { iv ->
                                        viewModel?.uiStatus?.set(6)
                                        uiChange(6)
                                        iv.visibility = View.VISIBLE
                                        Glide.with(iv)
                                                .load(result.second)
                                                .into(iv)
                                    }
                                }
                            } else {
                                // A failed photo check does not block the flow; it goes on to the
                                // Wi-Fi and launch checks.
                                actionToActivity()
                            }
                        }
                    }
                    6 -> {
                        logd("cameraCheckResult=$cameraCheckResult")
                        viewModel?.uri?.set("android.resource://${packageName}/2131755010")
                        stvCameraBlocked.post {
                            stvCameraBlocked.autoSizeShowText(getString(R.string.app_lens_blocked))
                            stvCameraBlocked.visibility = View.VISIBLE
                        }
                        val spannableStringBuilder = SpannableStringBuilder()
                        // The video container is hidden until the clickable hint is tapped.
                        vvContainer.alpha = 0F
                        spannableStringBuilder.append(getString(R.string.app_install_guide_5))

                        //支持中文和英文  之后其他语言需要更改requestString 长度判断
                        spannableStringBuilder.apply {
                            val clickSpan = object: ClickableSpan() {
                                // Left empty so the clickable text gets no default link underline
                                // or colour; the ForegroundColorSpan below gives its colour.
                                override fun updateDrawState(ds: TextPaint) {
                                }
                                override fun onClick(widget: View) {
                                    // Tapping the hint fades the setup video in over 300 ms after
                                    // a 100 ms delay and restarts it from 1 ms.
                                    vvContainer.visibility = View.VISIBLE
                                    stvCameraBlocked.autoSizeShowText(getString(R.string.app_install_guide_zhijia))
                                    val anim = ViewCompat.animate(vvContainer)
                                            .alpha(1.0F)
                                            .setStartDelay(100)
                                            .setDuration(300)
                                    vvShow.seekTo(1)
                                    vvShow.start()
                                    anim.start()
                                    vvShow.requestFocus()
                                }
                            }
                            val requestString = if (Locale.getDefault().language == Locale.CHINESE.language)
                                getString(R.string.app_install_guide_5part_5) else getString(R.string.app_install_guide_5part_5)
                            if (Locale.getDefault().language == Locale.CHINESE.language) {
                                if (contentWidth != 0) {
                                    val width = Layout.getDesiredWidth(requestString, tvContentLeft.paint)
                                    if (width > contentWidth) {
                                        // Shrinks the text to fit. For example contentWidth 480
                                        // and a measured width of 600 give a factor of 0.8.
                                        val sizeSpan = RelativeSizeSpan(contentWidth / width)
                                        spannableStringBuilder.setSpan(sizeSpan, 0, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                                    }
                                }
                            } else {
                                if (contentWidth != 0) {
                                    val width = Layout.getDesiredWidth(requestString, tvContentLeft.paint)
                                    if (width > contentWidth) {
                                        // For non-Chinese locales the factor is multiplied by 1.5,
                                        // so 480 over 600 becomes 1.2.
                                        val sizeSpan = RelativeSizeSpan(contentWidth / width * 3 / 2)
                                        spannableStringBuilder.setSpan(sizeSpan, 0, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                                    }
                                }
                            }
                            // The clickable part runs from the first '(' through the first ')' in
                            // the whole built text.
                            val start = this.indexOf('(')
                            val end = this.indexOf(')') + 1
                            // Text is only made clickable when '(' exists and is not the very
                            // first character.
                            if (start > 0) {
                                this.setSpan(clickSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                                this.setSpan(ForegroundColorSpan(getColor(R.color.green_light)), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            }
                        }
                        binding?.tvContentLeft?.text = spannableStringBuilder
                        binding?.tvContentLeft?.movementMethod = LinkMovementMethod.getInstance()
                        MediaUtil.speakLocalVoice(12, 0)
                    }
                    7 -> {
                        binding?.tvBarTitle?.text = UIUtils.getString(R.string.app_connect_camera_wifi)
                        viewModel?.uiStatus?.set(7)
                        actionToActivity()
                    }
                }
            }
        }
    }

    /**
     * Width of tvContent captured in step 2, in pixels; 0 means not measured.
     */
    var contentWidth = 0

    override fun afterViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_precheck)
        this.viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(PreCheckViewModel::class.java)
        try {
            // Binding variables are set by reflection, and a layout without the matching setter is
            // ignored.
            ActPrecheckBinding::class.java.getMethod("setView", this.javaClass).invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActPrecheckBinding::class.java.getMethod("setViewModel", PreCheckViewModel::class.java)
                    .invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        binding?.lifecycleOwner = this
        // Initial connection flag, refreshed later by actionToActivity.
        viewModel?.alConnectWifi?.set(WifiUtil.cameraArray.contains(WifiUtil.checkWifiConnect()))
        houseId = intent.getStringExtra("houseId") ?: ""
        floorId = intent.getStringExtra("floorId") ?: ""
        initSensor()
        phoneCameraHelper = PhoneCameraHelper(this, houseId, callback)
        ssid = intent.getStringExtra("ssid") ?: ""
        pass = intent.getStringExtra("pass") ?: ""
        logd("ssid=$ssid")
        connectWifi()

        // The full guide from step 1 runs only on the first launch, and the stored count marks it
        // as done. Later launches skip the guide and go straight to the same eight-second photo
        // loop as skipAction before step 3.
        if ("preCheckCount".getIntInSp(0) < 1) {
            viewModel?.uiStatus?.set(1)
            uiChange(1)
            putInSp(1, "preCheckCount")
        } else {
            ioRun {
                val max = 8
                for(i in 0 until max) {
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        if (cameraCheckResult?.first != 0) {
                            phoneCameraHelper?.startTake()
                        }
                    }
                }
                viewModel?.uiStatus?.set(3)
                uiChange(3)
            }
        }
        binding?.let { b ->
            b.vvShow.setOnPreparedListener { mp -> // 监听视频播放，循环播放
                mp.setVolume(0F, 0F)
                mp.start()
            }
            // The video loops by restarting on completion, except at step 6, where it fades its
            // container out and restores the lens-blocked text.
            b.vvShow.setOnCompletionListener { mp ->
                val get = viewModel?.uiStatus?.get() ?: 1
                if (get == 6) {
                    ViewCompat.animate(b.vvContainer)
                            .alpha(0F)
                            .setDuration(300)
                            .start()
                    b.stvCameraBlocked.autoSizeShowText(getString(R.string.app_lens_blocked))
                } else {
                    mp.start()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Waits 350 ms after resuming, for example returning from Wi-Fi settings, then retries the
        // step-7 checks on the main thread.
        ioScope.launch {
            delay(350)
            if (viewModel?.uiStatus?.get() == 7) {
                uiScope.launch {
                    actionToActivity()
                }
            }
        }
    }

    private fun initSensor() {
        val gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        // Without a gyroscope nothing is registered and only a log entry is written, so the motion
        // check can never report STATIC.
        if (gyroscope == null) {
            AICaptureSDK.outputLog(houseId, 2, "手机不支持陀螺仪", "Move in shooting")
        } else {
            sensorManager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    enum class MotionState {
        STATIC, RUNNING
    }

    /**
     * Any axis above 0.5 (rad/s for a gyroscope) marks the phone as moving and restarts the timer.
     * Otherwise it becomes STATIC once more than 3000 ms have passed since the last movement; for
     * example movement at 10000 ms means STATIC only for events after 13000 ms.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        // The first event starts the timer, so even a phone that is still from the outset waits
        // the full runLimit.
        if (runTimestamp == 0L) {
            runTimestamp = SystemClock.elapsedRealtime()
        }
        val sensor = event?.sensor ?: return
        if (sensor.type == Sensor.TYPE_GYROSCOPE) {
            val dataValue = convertToNed(event.values)
            if (abs(dataValue[0]) > motionThreshold || abs(dataValue[1]) > motionThreshold || abs(dataValue[2]) > motionThreshold) {
                motionState = MotionState.RUNNING
                runTimestamp = SystemClock.elapsedRealtime()
            } else if (SystemClock.elapsedRealtime() > runTimestamp + runLimit) {
                motionState = MotionState.STATIC
            }
        }
    }

    @Synchronized
    private fun convertToNed(data: FloatArray): FloatArray {
        // Swaps the x and y readings and negates z in a new array.
        val output = FloatArray(data.size)
        output[0] = data[1]
        output[1] = data[0]
        output[2] = -data[2]
        return output.clone()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onDestroy() {
        sensorManager.unregisterListener(this)
        super.onDestroy()
    }

    private fun connectWifi() {
        // No ssid extra means the current network is left as it is.
        if (ssid.isBlank()) return
        //先断开之前连接
        WifiAutoConnectDialog.disconnect(this)
        // Tries the passed credentials for up to 15 seconds; both outcomes are only logged, and
        // step 7 checks the resulting network separately.
        WifiUtils.withContext(this)
                .connectWith(ssid, pass)
                .setTimeout(15 * 1000L)
                .onConnectionResult(object : ConnectionSuccessListener {
                    override fun success() {
                        logd("2333 connectWifi success")
                    }

                    override fun failed(errorCode: ConnectionErrorCode) {
                        loge("2333 ssid=$ssid errorCode=$errorCode")
                    }
                })
                .start()
    }
}
