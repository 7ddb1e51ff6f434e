/*
 * Hosts the capture settings screen; its Command fields are handed to the layout binding as the
 * "view" variable so layout expressions can call them. The photo switch state lives in shared
 * preferences under "checkPic", and the Wi-Fi action reads "AutoConnectWifi" to decide which way
 * to switch. The view model comes from the host activity's store, so other fragments in that
 * activity get the same instance.
 */
package com.telveza.vrhouse.measurement.feature.home.self.capturesetting

import android.view.LayoutInflater

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.databinding.FrgCaptureSettingBinding
import com.telveza.vrhouse.measurement.utils.RouterUtil
import com.telveza.vrhouse.measurement.utils.WifiPermission
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseFragment
import com.ralmedex.stone.utils.getBooleanInSp
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.putInSp
import com.ralmedex.stone.utils.UIUtils

class CaptureSettingFragment : BaseFragment<CaptureSettingViewModel, FrgCaptureSettingBinding>() {

    val backAction = Command { findNavController().navigateUp() }

    val photoCheckAction = Command {
        // Inverts the stored flag, so each tap flips the setting, saves it and mirrors it in the
        // switch icon.
        val photoCheck = !"checkPic".getBooleanInSp()
        putInSp(photoCheck, "checkPic")
        viewModel?.switchState?.set(if (photoCheck) R.mipmap.open_switch else R.mipmap.close_switch)
    }

    //切换wifi连接方式（自动/手动）
    val wifiAction = Command {
        val isAutoConnect = "AutoConnectWifi".getBooleanInSp()
        // Turning auto-connect off is immediate; turning it on may first go through the permission
        // dialog below.
        if (isAutoConnect) {
            this.viewModel?.changeConnect(false)
        } else {
            if (WifiPermission.isXiaoMiUI10()) {//MIUI10 需要先引导用户设置wifi权限
                val dialog = MiddleDialog.instance(MiddleDialog.DialogType.TEXT_STRONG, false)
                dialog.title.set(UIUtils.getString(R.string.app_wifi_permission_title))
                dialog.middleText.set(UIUtils.getString(R.string.app_wifi_permission_content))
                dialog.inactiveText.set(UIUtils.getString(R.string.app_already_finish_setting))
                dialog.activeText.set(UIUtils.getString(R.string.app_setting))
                dialog.toShow(parentFragmentManager, ParamCommand<Pair<Int, String>> {
                    // A first value of 0 calls WifiPermission.goXiaoMiMainager without enabling;
                    // any other choice enables auto-connect.
                    if (0 == it.first) {
                        WifiPermission.goXiaoMiMainager()
                    } else {
                        this.viewModel?.changeConnect(true)
                    }
                })
            } else
                this.viewModel?.changeConnect(true)
        }

    }

    //跳转相机列表
    val bindCameraAction = Command {
        RouterUtil.router?.gotoCameraList()
    }

    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=" + inflater)
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_capture_setting, null, false)
        // Creates the view model only when none is set yet.
        viewModel ?: let {
            viewModel = ViewModelProvider(requireActivity().viewModelStore, requireActivity().defaultViewModelProviderFactory)
                .get(CaptureSettingViewModel::class.java)
        }
        try {
            // Setters are looked up by reflection and failures are only logged, so a missing
            // binding variable or a parameter type not matching this runtime class leaves the
            // binding unset instead of crashing.
            FrgCaptureSettingBinding::class.java.getMethod("setView", javaClass)
                .invoke(binding, this)
        } catch (e: Exception) {
            e.loge()
        }
        try {
            FrgCaptureSettingBinding::class.java.getMethod("setViewModel", CaptureSettingViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
            e.loge()
        }
        // Lets the binding observe lifecycle-aware data with this fragment's lifecycle.
        binding?.lifecycleOwner = this
        afterViews()
        // Registered with this fragment as owner, so the callback is removed when the fragment is
        // destroyed and back presses go to onBackPressed until then.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }

        })
    }
}
