/*
 * Drives a screen that downloads three camera firmware files and then installs the matching one on
 * a connected camera. uiStatus holds the current step, and uiChange both sets it and redraws the
 * binding on uiScope; some redraws start work, since status 2 calls downloadFW and status 3 plays
 * the image animations whose end moves to status 4. Download events observed in afterViews feed
 * checkProgress, which moves to -1 or 3. clickAction moves from 1 or -1 to 2, and from the later
 * steps into a Wi‑Fi check and connectCamera. stateListener receives the camera callbacks, starts
 * the update with the file chosen by the current Wi‑Fi, and moves to 5, to 6 or to a failure
 * dialog that leaves through gotoSelf.
 */
package com.telveza.vrhouse.measurement.feature.home.self.firmware

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.capture.others.WifiEnum
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.databinding.FrgCameraFirewareBinding
import com.telveza.vrhouse.measurement.feature.dialog.wifi.WifiAutoConnectDialog
import com.telveza.vrhouse.measurement.utils.CameraHolder
import com.telveza.vrhouse.measurement.utils.DownloadHelper
import com.telveza.vrhouse.measurement.utils.DownloadedFile
import com.telveza.vrhouse.measurement.utils.PhoneInfoUtil
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.eventbus.LiveEvent
import com.ralmedex.stone.eventbus.LiveEventBus
import com.ralmedex.stone.ui.BaseFragment
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * binding, viewModel, ioScope, uiScope and getParam are inherited rather than declared here.
 */
@AndroidEntryPoint
class FirmwareFragment : Hilt_FirmwareFragment() {

    /**
     * Each file name serves three purposes: it is the download name, the last part of the local
     * path and the bus key observed in afterViews.
     */
    val oneRName = "Insta360OneRFW.bin"
    val oneXName = "InstaOneXFW.bin"
    val oneX2Name = "Insta360OneX2FW.bin"


    val oneRFWUrl =
        "https://res.insta360.com/static/assets/storage/20200722/178827d48fb86d235f74f4b8d29d45d4/Insta360OneRFW.bin"
    val oneXFWUrl =
        "https://res.insta360.com/static/assets/storage/20201112/91713c3c47088d259231a1a4073c8fe1/InstaOneXFW.bin"
    val oneX2FWUrl =
        "https://file.insta360.com/static/infr_base/3daf3ff2f679b11197f9d322ce9ed826/Insta360OneX2FW.bin"

    /**
     * App-specific external files directory, read once when the fragment is constructed; the three
     * paths below are built from it and used by both downloadFW and onConnectSuccess.
     */
    val rootDir = Utils.getTopActivityOrApp().getExternalFilesDir(null)?.absolutePath
    val oneRPath = rootDir + "/" + oneRName
    val oneXPath = rootDir + "/" + oneXName
    val oneX2Path = rootDir + "/" + oneX2Name


    /**
     * Written only through uiChange; read by clickAction, backAction and outAnim to decide the
     * next step.
     */
    var uiStatus = 1//-1 下载失败状态， 1wait，2 downloading， 3 download done, 4 wait for connect, 5 fireware updating, 6 fireware update success


    /**
     * Resting translationY and height of ivMiddle, filled in by initWidget; a zero in either means
     * they are read again.
     */
    var widgetY = 0f
    var widgetH = 0

    /**
     * Latest status of each download, replaced on every event; each stays null until its first
     * event arrives, and a null file keeps checkProgress from reporting success.
     */
    var oneRFile: DownloadedFile? = null
    var oneXFile: DownloadedFile? = null
    var oneX2File: DownloadedFile? = null

    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=$inflater")
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_camera_fireware, null, false)
        // The view model comes from the activity's store, so other fragments of the same activity
        // asking for FirmwareUpdateModel share this instance with its progressText and showButton.
        if (viewModel == null)
            viewModel = ViewModelProvider(
                requireActivity().viewModelStore,
                requireActivity().defaultViewModelProviderFactory
            )
                .get(FirmwareUpdateModel::class.java)

        // Layout variables are set by reflection; if the binding has no such setter, the exception
        // is only logged and that variable stays unset.
        try {
            FrgCameraFirewareBinding::class.java.getMethod("setView", this::class.java)
                .invoke(binding, this)
        } catch (e: Exception) {
            loge(e)
        }

        try {
            FrgCameraFirewareBinding::class.java.getMethod(
                "setViewModel",
                FirmwareUpdateModel::class.java
            )
                .invoke(binding, viewModel)
        } catch (e: Exception) {
            loge(e)
        }
        binding?.lifecycleOwner = this
        afterViews()
        // The callback is enabled and tied to this fragment's lifecycle, so system back goes
        // through onBackPressed and backAction instead of popping the screen directly.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }

    override fun afterViews() {
        super.afterViews()
        // When the fileExist param is true, downloading is skipped and the camera connection
        // starts at once; otherwise the screen shows status 1 and subscribes to the three download
        // events.
        if (getParam("fileExist", false))
            connectCamera()
        else {
            uiChange(1)

            // shared bus event for a download key; created when missing, null when the key holds another type
            @Suppress("UNCHECKED_CAST")
            fun downloadEvent(key: String): LiveEvent<DownloadedFile>? {
                val eventMap = LiveEventBus.mEventMap
                // Holding the map lock across the check and the insert stops two callers for the
                // same key from each creating an event.
                synchronized(eventMap) {
                    val pair = if (eventMap.containsKey(key)) eventMap[key] else null
                    return if (pair != null) {
                        if (pair.first == DownloadedFile::class) {
                            pair.second as LiveEvent<DownloadedFile>
                        } else {
                            loge("\u5df2\u7ecf\u5b58\u5728\u4e0d\u540c\u7c7b\u578b\u7684key\u3002")
                            // A key already registered with another type yields null, so the
                            // ?.observe call below is skipped and that file's progress is never
                            // seen.
                            null
                        }
                    } else {
                        LiveEvent<DownloadedFile>().also {
                            eventMap[key] = Pair(DownloadedFile::class, it)
                        }
                    }
                }
            }

            // Each event replaces the stored status of that file and recomputes the combined
            // progress.
            downloadEvent(oneRName)?.observe(this, Observer { t ->
                logd("oneRName \n $t ")
                oneRFile = t
                checkProgress()

            })

            downloadEvent(oneXName)?.observe(this, Observer { t ->
                logd("oneXName \n $t ")
                oneXFile = t
                checkProgress()

            })

            downloadEvent(oneX2Name)?.observe(this, Observer { t ->
                logd("oneX2Name \n $t ")
                oneX2File = t
                checkProgress()

            })
        }
    }

    /**
     * On status 6 back leaves at once. On any other status, including a running download, a
     * two-button confirm appears, and only button 0 cancels the camera update and leaves.
     */
    val backAction = Command(object : Action0 {
        override fun call() {
            logd("backAction")
            if (uiStatus == 6)
                gotoSelf()
            else {
                MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON).apply {
                    title.set(this@FirmwareFragment.getString(R.string.app_camera_firmware_updating))
                    activeText.set(this@FirmwareFragment.getString(R.string.app_active_confirm))
                    inactiveText.set(this@FirmwareFragment.getString(R.string.app_cancel))
                    middleText.set(this@FirmwareFragment.getString(R.string.app_camera_firmware_remind_back))
                }.toShow(
                    parentFragmentManager,
                    ParamCommand { param1 ->
                        if (param1.first == 0) {
                            CameraHolder.cancelUpdateFirmware()
                            gotoSelf()
                        }
                    })

            }
        }
    })

    val clickAction = Command(object : Action0 {
        override fun call() {
            // The network and Wi‑Fi checks run on ioScope; each UI change is posted back to
            // uiScope.
            ioScope.launch {
                when (uiStatus) {
                    // Status 1 or -1: with a usable network, progress is reset and status 2 starts
                    // the downloads inside uiChange. Without one, cb.startActive is called and a
                    // toast is shown.
                    1, -1 -> {
                        if (PhoneInfoUtil.checkIsNormalNet()) {
                            viewModel?.progressText?.set("0%")
                            uiChange(2)
                        } else
                            uiScope.launch {
                                binding?.cb?.startActive()
                                UIUtils.getString(R.string.app_cannot_connect_internet).shortToast()
                            }
                    }
                    6 -> gotoSelf()
                    else -> {
                        // Statuses 2 to 5 land here. If the current Wi‑Fi is one of
                        // WifiUtil.cameraArray, the camera connection starts; otherwise the Wi‑Fi
                        // dialog opens.
                        if (WifiUtil.cameraArray.contains(WifiUtil.checkWifiConnect())) {
                            connectCamera()
                        } else
                            uiScope.launch {
                                binding?.cb?.startActive()
                                WifiAutoConnectDialog.openWifiDlg(
                                    requireActivity(),
                                    false,
                                    ParamCommand { param1 ->
                                        when (param1.first) {
                                            0 -> connectCamera()
                                            -1 -> {

                                            }
                                            else -> MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
                                                .apply {
                                                    title.set(UIUtils.getString(R.string.app_wifi_connect_failed))
                                                    middleText.set(param1.second)
                                                    activeText.set(UIUtils.getString(R.string.app_active_confirm))
                                                    inactiveText.set(UIUtils.getString(R.string.app_cancel))
                                                }.toShow(
                                                    parentFragmentManager,
                                                    ParamCommand { param ->
                                                        if (param.first == 0) {
                                                            startActivity(
                                                                Intent(
                                                                    Settings.ACTION_WIFI_SETTINGS
                                                                )
                                                            )
                                                        }
                                                    })
                                        }
                                    }
                                )
                            }
                    }
                }
            }
        }
    })

    private val stateListener = object : CameraHolder.StateListener() {
        override fun onConnectSuccess() {

            val we = WifiUtil.checkWifiConnect()

            // The file is chosen from the current Wi‑Fi network. WIFI_INSTA_ONE_R and
            // WIFI_INSTA_ONE_X2 get their own files, and any other value falls back to the oneX
            // file.
            val path = when (we) {
                WifiEnum.WIFI_INSTA_ONE_R -> oneRPath
                WifiEnum.WIFI_INSTA_ONE_X2 -> oneX2Path
                else -> oneXPath
            }
            logd(path)
            CameraHolder.updateFirmware(
                path
            )
            // Status 5 resets the shown progress to 0% before onUpgradeProgress starts updating
            // it.
            uiChange(5)
        }

        // Cancel and failure are handled the same way: the update is stopped through CameraHolder,
        // and a one-button dialog appears whose result, whatever it is, returns to the self
        // screen.
        override fun onUpgradeCancel() {
            logd("2333 onUpgradeCancel")
            CameraHolder.cancelUpdateFirmware()
            MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON).apply {
                middleText.set(
                    UIUtils.getString(R.string.app_camera_firmware_update_failed_remind)
                )
                activeText.set(UIUtils.getString(R.string.app_zhidaole))
            }.toShow(parentFragmentManager, ParamCommand {
                gotoSelf()
            })
        }

        override fun onUpgradeFail(errCode: Int, msg: String) {
            logd("2333 onUpgradeFail $errCode $msg")
            CameraHolder.cancelUpdateFirmware()
            MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON).apply {
                middleText.set(
                    UIUtils.getString(R.string.app_camera_firmware_update_failed_remind)
                )
                activeText.set(UIUtils.getString(R.string.app_zhidaole))
            }.toShow(parentFragmentManager, ParamCommand {
                gotoSelf()
            })
        }

        // The value is shown as given, so 42 becomes "42%".
        override fun onUpgradeProgress(progress: Int) {
            viewModel?.progressText?.set(progress.toString() + "%")
        }

        override fun onUpgradeSuccess() {
            uiChange(6)
        }
    }

    /**
     * Pops back to selfScreen and keeps it on the stack. It is posted to uiScope because callers
     * reach it from ioScope and from listener callbacks.
     */
    fun gotoSelf() {
        uiScope.launch {
            findNavController().popBackStack(R.id.selfScreen, false)
        }
    }

    override fun onBackPressed() {
        backAction.execute()
    }

    private fun checkProgress() {
        // Bytes are summed over the files that have reported, and total starts at 1. With three
        // 1000-byte files each 500 bytes in, total is 3001 and pro is 1500; integer division gives
        // 3001/100 = 30, so 1500/30 shows 50%.
        var total = 1
        var pro = 0
        oneRFile?.apply {
            total += bytesTotal
            pro += bytesDownloaded
        }
        oneXFile?.apply {
            total += bytesTotal
            pro += bytesDownloaded
        }
        oneX2File?.apply {
            total += bytesTotal
            pro += bytesDownloaded
        }
        // A size DownloadManager does not know yet is -1, which would divide by zero.
        val progressIndex = pro.div(total.div(100).coerceAtLeast(1))
        logd("checkProgress = $progressIndex")
        viewModel?.progressText?.set("$progressIndex%")

        // Any failure wins over a pause. Success needs all three files present and successful; a
        // single finished file changes only the percentage.
        if (oneRFile?.isFailed() == true || oneXFile?.isFailed() == true || oneX2File?.isFailed() == true)
            uiChange(-1)
        else if (oneRFile?.isPaused() == true || oneXFile?.isPaused() == true || oneX2File?.isPaused() == true)
            "download pause".shortToast()
        else if (oneRFile?.isSuccessful() == true && oneXFile?.isSuccessful() == true && oneX2File?.isSuccessful() == true) {
            // These flags are stored only after all three downloads succeed.
            SPUtil.putBoolean("oneRExist", true)
            SPUtil.putBoolean("oneXExist", true)
            SPUtil.putBoolean("oneX2Exist", true)
            uiChange(3)
        }
    }

    /**
     * Called from the status-2 redraw on uiScope. Any file at each target path is deleted first,
     * and then all three downloads are queued.
     */
    private fun downloadFW() {
        val fileR = File(oneRPath)
        if (fileR.exists())
            fileR.delete()

        val fileX = File(oneXPath)
        if (fileX.exists())
            fileX.delete()

        val fileX2 = File(oneX2Path)
        if (fileX2.exists())
            fileX2.delete()

        DownloadHelper.downloadWithCallback(
            oneRFWUrl,
            oneRName
        )
        DownloadHelper.downloadWithCallback(
            oneXFWUrl,
            oneXName
        )
        DownloadHelper.downloadWithCallback(
            oneX2FWUrl,
            oneX2Name
        )
    }


    /**
     * Passes stateListener, whose callbacks drive statuses 5 and 6 and the failure dialogs.
     */
    internal fun connectCamera() {
        CameraHolder.connectCamera(stateListener)
    }


    /**
     * A null argument keeps the current status and only redraws it. The branch is chosen from
     * uiStatus when the coroutine runs, not when it is launched.
     */
    internal fun uiChange(ui: Int? = null) {
        ui?.let {
            uiStatus = ui
        }
        uiScope.launch {
            binding?.apply {
                when (uiStatus) {
                    1 -> {
                        ivMiddle.setImageResource(R.mipmap.app_uploading_nonet)
                        ivMiddle.visibility = View.VISIBLE
                        tvMiddle.text = UIUtils.getString(R.string.app_camera_firmware_change_net)
                        tvBtn.visibility = View.VISIBLE
                        tvBtn.text = UIUtils.getString(R.string.app_only_download)
                    }
                    2 -> {
                        this@FirmwareFragment.viewModel?.showButton?.set(false)
                        ivMiddle.visibility = View.INVISIBLE
                        kfpLoading.visibility = View.VISIBLE
                        tvMiddle.text = UIUtils.getString(R.string.app_camera_download_waiting)
                        // Downloads start as a side effect of drawing status 2.
                        downloadFW()
                    }
                    3 -> {
                        kfpLoading.visibility = View.INVISIBLE
                        ivMiddle.setImageResource(R.mipmap.app_download_done)

                        ivMiddle.visibility = View.VISIBLE
                        tvMiddle.text = UIUtils.getString(R.string.app_camera_download_done)
                        // The image slides in, stays for one second, then slides out; outAnim's
                        // end handler then moves the screen to status 4.
                        inAnim.start()
                        delay(1000)
                        outAnim.start()
                    }
                    4 -> {
                        ivMiddle.setImageResource(R.mipmap.app_need_connect_insta)
                        tvMiddle.text = UIUtils.getString(R.string.app_camera_after_switch_camera)
                        tvBtn.text = UIUtils.getString(R.string.app_camera_firmware_update)
                        this@FirmwareFragment.viewModel?.showButton?.set(true)
                        inAnim.start()
                    }
                    5 -> {
                        this@FirmwareFragment.viewModel?.showButton?.set(false)
                        this@FirmwareFragment.viewModel?.progressText?.set("0%")
                        ivMiddle.visibility = View.INVISIBLE
                        kfpLoading.visibility = View.VISIBLE
                        tvMiddle.text = UIUtils.getString(R.string.app_camera_firmware_updating_remind)
                    }
                    6 -> {
                        this@FirmwareFragment.viewModel?.showButton?.set(true)
                        kfpLoading.visibility = View.INVISIBLE
                        ivMiddle.setImageResource(R.mipmap.app_download_done)
                        ivMiddle.visibility = View.VISIBLE
                        tvMiddle.text = UIUtils.getString(R.string.app_camera_firmware_update_success2)
                        tvBtn.text = UIUtils.getString(R.string.app_active_confirm)
                    }
                    else -> {
                        kfpLoading.visibility = View.INVISIBLE
                        ivMiddle.setImageResource(R.mipmap.app_download_fail)
                        ivMiddle.visibility = View.VISIBLE
                        tvMiddle.text = UIUtils.getString(R.string.app_camera_firmware_check_net)
                        this@FirmwareFragment.viewModel?.showButton?.set(true)
                        tvBtn.text = UIUtils.getString(R.string.app_camera_redownload)
                    }

                }
            }
        }
    }

    private fun initWidget() {
        // Reads ivMiddle's offset and height when an animation starts. Once both are nonzero they
        // are kept, and a view not yet laid out reports height 0, so it is read again next time.
        if (widgetY == 0f || widgetH == 0) {
            widgetY = binding?.ivMiddle?.translationY ?: 0f
            widgetH = binding?.ivMiddle?.height ?: 0

        }
    }

    /**
     * Fades ivMiddle out while moving it up by one height from rest. With widgetY 0 and widgetH
     * 200, the value 0.5 places it at -100.
     */
    val outAnim = ValueAnimator.ofFloat(1f, 0f).apply {
        duration = 500L
        addUpdateListener { value ->
            (value.animatedValue as Float).apply {
                binding?.ivMiddle?.alpha = this
                binding?.ivMiddle?.translationY =
                    widgetY + (widgetH * (this - 1))
            }
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            // Restores the rest position. Only if the status is still 3 does it wait one second on
            // ioScope and move to 4, so a status change during the animation ends this chain.
            override fun onAnimationEnd(animation: Animator?) {
                binding?.ivMiddle?.translationY = widgetY
                if (uiStatus == 3)
                    ioScope.launch {
                        delay(1000)
                        uiChange(4)
                    }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                initWidget()
            }

        })
    }

    /**
     * Fades ivMiddle in while it rises from one height below rest. With widgetH 200, the value
     * 0.25 places it at widgetY + 150.
     */
    val inAnim = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 500L
        addUpdateListener { value ->
            (value.animatedValue as Float).apply {
                binding?.ivMiddle?.alpha = this
                binding?.ivMiddle?.translationY =
                    widgetY + (widgetH * (1 - this))
            }
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                binding?.ivMiddle?.translationY = widgetY
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                initWidget()
            }

        })
    }

}
