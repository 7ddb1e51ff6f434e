/*
 * Runs a camera settings screen: building its views connects to the camera, shows a progress
 * dialog during startup, and fills the view model once camera info arrives. The stateListener
 * given to CameraHolder.connectCamera receives connection, progress, formatting, error and
 * firmware callbacks, and it drives the dialogs. The format and firmware actions open confirm
 * dialogs that call CameraHolder or navigate by deep link. Leaving goes through backAction, which
 * alBack limits to one navigateUp. Failures go through showFailDialog, which hasErr limits to one
 * fail dialog per fragment instance.
 */
package com.telveza.vrhouse.measurement.feature.home.self.camerasetting

import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.capture.others.CameraInfoModel
import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import com.telveza.vrhouse.measurement.App
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.databinding.FrgCameraSettingBinding
import com.telveza.vrhouse.measurement.utils.CameraHolder
import com.telveza.vrhouse.measurement.utils.toDeepLink
import com.telveza.widget.longToast
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseFragment
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.dismissIfShowing
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CameraSettingFragment : Hilt_CameraSettingFragment() {

    /**
     * Created on first use and shared by the startup and formatting steps, so its middle text is
     * overwritten by whichever step runs last.
     */
    private val progressDialog: MiddleDialog by lazy {
        MiddleDialog(MiddleDialog.DialogType.WITH_PROGRESS, false)
    }

    /**
     * Set by the first backAction run, so later back presses or dialog buttons do not navigate up
     * a second time.
     */
    private var alBack = false
    /**
     * Set by showFailDialog; once true, every later failure is ignored.
     */
    private var hasErr = false

    /**
     * Built with the connection-failure texts, but callers overwrite title and middleText before
     * showing it, so it always shows the texts of the latest failure.
     */
    @Suppress("NewApi")
    val failDialog: MiddleDialog =
        MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON, false).apply {
            title.set(UIUtils.getString(R.string.app_camera_connect_fail_title))
            middleText.set(UIUtils.getString(R.string.app_camera_connect_fail_content))
            activeText.set(UIUtils.getString(R.string.app_zhidaole))
        }


    @Suppress("NewApi")
    val backAction = Command {
        if (alBack) return@Command
        alBack = true
        // Navigation is launched on uiScope, not run by whichever caller runs the command, such as
        // a camera callback.
        uiScope.launch {
            findNavController().navigateUp()
        }
    }

    @Suppress("NewApi")
    val formatAction = Command {
        val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
        dialog.also {
            it.title.set(UIUtils.getString(R.string.app_camera_formatting_title))
            it.middleText.set(UIUtils.getString(R.string.app_camera_formatting_backup_first))
            it.activeText.set(UIUtils.getString(R.string.app_active_confirm))
            it.inactiveText.set(UIUtils.getString(R.string.app_cancel))
            // Only a first value of 0 (the confirm button) starts formatting, and any other value
            // does nothing.
            it.toShow(childFragmentManager, ParamCommand<Pair<Int, String>> { id ->
                if (id.first == 0) {
                    progressDialog.middleText.set(UIUtils.getString(R.string.app_camera_formatting_waiting))
                    // Checked first so that confirming while the progress dialog is already up
                    // does not add it a second time.
                    if (!progressDialog.isShowing()) {
                        progressDialog.toShow(childFragmentManager,
                            ParamCommand<Pair<Int, String>> { })
                    }
                    // The outcome arrives later in stateListener.onDeletePhotosResult, which
                    // closes out this flow.
                    CameraHolder.deleteAllPhotosInCamera()
                }
            })
        }
    }

    @Suppress("NewApi")
    val updateAction = Command {
        // Both stored flags must be true to take the route with fileExist=true; if either is
        // missing or false, the download route is offered instead.
        if (SPUtil.getBoolean("oneRExist", false) && SPUtil.getBoolean(
                "oneXExist", false
            )
        ) {
            val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
            dialog.also {
                it.title.set(UIUtils.getString(R.string.app_camera_firmware_update))
                it.middleText.set(UIUtils.getString(R.string.app_camera_firmware_update_title))
                it.activeText.set(UIUtils.getString(R.string.app_active_confirm))
                it.inactiveText.set(UIUtils.getString(R.string.app_cancel))
                it.toShow(childFragmentManager, ParamCommand<Pair<Int, String>> { id ->
                    if (id.first == 0) {
                        findNavController().navigate("kf://common/camera/firmware?fileExist=true".toDeepLink())
                    }
                })
            }
        } else {
            val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
            dialog.also {
                it.title.set(UIUtils.getString(R.string.app_camera_firmware_download))
                it.middleText.set(UIUtils.getString(R.string.app_camera_firmware_change_net))
                it.activeText.set(UIUtils.getString(R.string.app_only_download))
                it.inactiveText.set(UIUtils.getString(R.string.app_cancel))
                it.toShow(childFragmentManager, ParamCommand<Pair<Int, String>> { id ->
                    if (id.first == 0) {
                        // The camera is disconnected before opening the download route.
                        CameraHolder.disConnectCamera()
                        findNavController().navigate("kf://common/camera/firmware?fileExist=false".toDeepLink())
                    }
                })
            }
        }
    }

    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=$inflater")
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_camera_setting, null, false)
        // The view model comes from the activity's store, so fragment instances in the same
        // activity share one CameraSettingViewModel.
        if (viewModel == null) {
            viewModel =
                ViewModelProvider(requireActivity().viewModelStore,
                    requireActivity().defaultViewModelProviderFactory)
                    .get(CameraSettingViewModel::class.java)
        }


        // The variables are bound by reflection; if the layout lacks setView or setViewModel, the
        // error is only logged and setup continues.
        try {
            FrgCameraSettingBinding::class.java.getMethod("setView",
                this::class.java)
                .invoke(binding, this)
        } catch (e: Exception) {
            loge(e)
        }

        try {
            FrgCameraSettingBinding::class.java.getMethod("setViewModel",
                CameraSettingViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
            loge(e)
        }

        // Needed so that observable data bound in the layout updates with this fragment's
        // lifecycle.
        binding?.lifecycleOwner = this

        afterViews()

        // Registered with this fragment as owner, so system back disconnects the camera and leaves
        // through backAction only while the fragment is alive.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })


        // The base text for startup; onCameraInit adds the percent to it.
        progressDialog.middleText.set(getString(R.string.app_init_camera))

        App.wifiStateReceiver.wifiStateLiveData.observe(viewLifecycleOwner) {
            // A false second value in the Wi-Fi state raises the fail dialog with the
            // no-connection title and an empty body.
            if (!it.second) {
                failDialog.title.set(UIUtils.getString(R.string.app_no_connect_camera))
                failDialog.middleText.set("")
                showFailDialog()
            }
        }

        if (!progressDialog.isVisible) {
            progressDialog.toShow(childFragmentManager,
                ParamCommand<Pair<Int, String>> { })
        }
        // Every later event for this screen comes back through stateListener.
        CameraHolder.connectCamera(stateListener)

        // If the camera already reports CONNECTED, info is requested now; otherwise
        // onConnectSuccess requests it.
        if (CameraHolder.currentStatus == CameraHolder.CameraStatus.CONNECTED) {
            CameraHolder.getCameraInfo()
        }
    }

    override fun onBackPressed() {
        CameraHolder.disConnectCamera()
        backAction.execute()
    }

    override fun onDestroy() {
        CameraHolder.disConnectCamera()
        super.onDestroy()
    }

    private val stateListener = object : CameraHolder.StateListener() {
        override fun onStartPreviewSuccess() {

        }

        override fun onCameraInit(progress: Int) {
            // For example, progress 45 shows the startup text followed by " 45%".
            progressDialog.middleText.set("${getString(R.string.app_init_camera)} ${progress}%")
        }

        override fun onConnectSuccess() {
            CameraHolder.getCameraInfo()
        }

        override fun onDeletePhotosResult(isSuccess: Boolean, msg: String) {
            logd("isSuccess=$isSuccess msg=$msg")

            // On success, info is fetched again to refresh storage, and closing the success dialog
            // leaves the screen.
            if (isSuccess) {
                CameraHolder.getCameraInfo()
                val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON)
                dialog.also {
                    it.title.set(UIUtils.getString(R.string.app_camera_formatting_success))
                    it.middleText.set(UIUtils.getString(R.string.app_dlg_restart))
                    it.activeText.set(UIUtils.getString(R.string.app_dlg_close))
                    dialog.toShow(childFragmentManager,
                        ParamCommand<Pair<Int, String>> { backAction.execute() })
                }
            } else {
                failDialog.title.set(UIUtils.getString(R.string.app_camera_connect_fail_title))
                failDialog.middleText.set(UIUtils.getString(R.string.app_camera_connect_fail_content))
                showFailDialog()
            }
            binding?.let { b ->
                viewModel?.changeFormatClickable?.set(b.cbFormat.isClickable)
            }
            // Whatever the line above stored, the format control ends up clickable after every
            // delete result.
            viewModel?.changeFormatClickable?.set(true)
        }

        override fun onError(cee: CaptureErrorEnum?, msg: String) {
            logd("enum= $cee  onError=$msg")
            // Only CAMERA_INFO_ERROR paired with one of the two listed messages gets the
            // info-failure texts; every other error gets the connection-failure texts.
            if (cee == CaptureErrorEnum.CAMERA_INFO_ERROR
                && arrayOf(
                    "\u83b7\u53d6\u76f8\u673a\u5e8f\u5217\u53f7\u5931\u8d25",
                    "\u76f8\u673a\u5e8f\u5217\u53f7\u5f02\u5e38"
                ).contains(msg)
            ) {
                failDialog.title.set(UIUtils.getString(R.string.app_camera_info_fail_title))
                failDialog.middleText.set(UIUtils.getString(R.string.app_camera_info_fail_content))
            } else {
                failDialog.title.set(UIUtils.getString(R.string.app_camera_connect_fail_title))
                failDialog.middleText.set(UIUtils.getString(R.string.app_camera_connect_fail_content))
            }
            showFailDialog()
        }

        override fun onGetCameraInfo(cameraInfoModel: CameraInfoModel?) {
            logd("cameraInfoModel=$cameraInfoModel")
            // set free storage percent
            binding?.apply {
                val lp = stvProgressGreen.layoutParams

                // Polls every 100 ms, up to 100 times (about 10 seconds), until the full bar has
                // been laid out with a nonzero width.
                this@CameraSettingFragment.lifecycleScope.launch(Dispatchers.IO) {
                    var count = 0
                    while (count < 100) {
                        delay(100)
                        // 获取的宽度为 0 需要延迟后再次执行
                        if (stvProgress.width != 0) {
                            break
                        }
                        logd("width=0")
                        count++
                    }
                    // width stayed 0 for every try
                    if (count >= 100) return@launch

                    // Multiplying before dividing keeps the integer result precise: width 600 and
                    // 25 percent free give 15000 / 100 = 150 pixels.
                    lp.width =
                        (stvProgress.width * cameraInfoModel!!.freeStoragePercent / 100)
                    logd("lp.width=${lp.width}")

                    // Posted so the new layout params are applied on the view's own thread.
                    stvProgressGreen.post {
                        stvProgressGreen.layoutParams = lp
                    }
                }
            }
            viewModel?.apply { setCameraInfoModel(cameraInfoModel!!) }
            // Closes the startup or formatting progress once info has arrived.
            progressDialog.dismissIfShowing()
        }

        override fun onUpdateFirmware(isSuccess: Boolean, msg: String) {
            // The message is always shown, and only success leaves the screen.
            msg.longToast()

            if (isSuccess) {
                backAction.execute()
            }
        }
    }

    /**
     * Hides the progress dialog and shows failDialog at most once; its button leaves through
     * backAction.
     */
    fun showFailDialog() {
        if (hasErr) return
        progressDialog.dismissIfShowing()
        hasErr = true

        uiScope.launch {
            failDialog.toShow(childFragmentManager,
                ParamCommand<Pair<Int, String>> { backAction.execute() })
        }
    }
}
