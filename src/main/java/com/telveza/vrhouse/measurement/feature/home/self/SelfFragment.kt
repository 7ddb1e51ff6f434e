/*
 * Drives the "self" tab of the home screen: the fragment builds its data binding, attaches itself
 * and a SelfViewModel to the layout, and exposes Command fields that the layout's click handlers
 * invoke. Camera connection state reaches the view model's cameraSettingText from two sources: the
 * app-wide Wi-Fi LiveData while the fragment is active, and a direct SSID check on every resume.
 * Cache size text is refreshed on resume and reset after clearing, and navigation goes through
 * deep links or RouterUtil.router.
 */
package com.telveza.vrhouse.measurement.feature.home.self

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.measurement.App
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.databinding.FrgSelfBinding
import com.telveza.vrhouse.measurement.feature.dialog.wifi.WifiAutoConnectDialog
import com.telveza.vrhouse.measurement.feature.home.HomeViewModel
import com.telveza.vrhouse.measurement.feature.showweb.Show123WebActivity
import com.telveza.vrhouse.measurement.utils.CacheManager
import com.telveza.vrhouse.measurement.utils.PhoneInfoUtil
import com.telveza.vrhouse.measurement.utils.RouterUtil
import com.telveza.vrhouse.measurement.utils.toDeepLink
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.Action1
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseFragment
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.getStringInSp
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class SelfFragment : Hilt_SelfFragment() {
    // 附加关联的viewModel
    val parentViewModel by lazy {
        activityViewModels<HomeViewModel>().value
    }

    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=" + inflater)
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_self, null, false)
        // When the base class has not supplied a view model, it is taken from the activity's
        // store, so it outlives this fragment and is shared with other users of that store.
        if (viewModel == null) {
            val factory = ViewModelProvider(requireActivity().viewModelStore, requireActivity().defaultViewModelProviderFactory)
            viewModel = factory.get(SelfViewModel::class.java)
        }
        try {
            // The binding variables are set by reflection; if the layout lacks a matching setter,
            // the exception is only logged and that variable stays unset.
            FrgSelfBinding::class.java.getMethod("setView", this.javaClass).invoke(binding, this)
        } catch (e: Exception) {
            e.loge()
        }
        try {
            FrgSelfBinding::class.java.getMethod("setViewModel", SelfViewModel::class.java).invoke(binding, viewModel)
        } catch (e: Exception) {
            e.loge()
        }
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding?.lifecycleOwner = this
        afterViews()

        // The callback is tied to this fragment's lifecycle and is created enabled, so every back
        // press is routed to onBackPressed while the fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )

        binding?.parentViewModel = parentViewModel
        viewModel?.fillUserInfo()
        App.wifiStateReceiver.wifiStateLiveData.observe(this, Observer {
            // A true second value marks a camera connection, which also closes any open
            // auto-connect dialogs.
            if (it.second) {
                WifiAutoConnectDialog.dismissAllDialog()
                viewModel?.cameraSettingText?.set(viewModel?.CAMERA_CONNECTED)
            } else {
                viewModel?.cameraSettingText?.set(viewModel?.CAMERA_NOT_CONNECTED)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        //相机相关
        val wifiSSID = WifiUtil.checkWifiConnect()
        if (WifiUtil.cameraArray.contains(wifiSSID)) {
            WifiAutoConnectDialog.dismissAllDialog()
            viewModel?.cameraSettingText?.set(viewModel?.CAMERA_CONNECTED)
        } else {
            viewModel?.cameraSettingText?.set(viewModel?.CAMERA_NOT_CONNECTED)
        }

        //缓存
        val cache = CacheManager.getTotalCacheSize(requireContext())
        viewModel?.cacheText?.set(cache)
    }

    val infoAction = Command(Action0 {
        findNavController().navigate("kf://common/userInfo".toDeepLink())
    })

    val serviceAction = Command(Action0 {
        if (PhoneInfoUtil.checkIsNormalNet()) {
            val username = User.currentUser.userGroupName
            val companyName = activity?.getString(R.string.app_app_name) ?: "示例应用"
            // The companyName parameter carries the user group name, and appInfo carries the app
            // name followed directly by a fixed version string; the city comes from shared
            // preferences and defaults to empty.
            val url = User.currentUser.userConfig.customerServiceUrl + "&companyName=" + username + "&appInfo=" + companyName + "2.9.0" + "&city=" + getStringInSp("AiJiaCityName", "") + "&account=" + User.currentUser.userName
            loge(url)
            activity?.let {
                it.startActivity(
                    Intent(
                        it,
                        Show123WebActivity::class.java
                    ).putExtra("url", url)
                )
            }

        } else {
            // Without a usable network, no web page is opened.
            UIUtils.getString(R.string.app_cannot_connect_internet).shortToast()
        }
    })

    val captureSettingAction = Command(Action0 {
        findNavController().navigate("kf://common/captureSetting".toDeepLink())
    })

    val cameraSettingAction = Command(Action0 {
        val wifi = WifiUtil.checkWifiConnect()
        // Already on a camera network, so the settings screen opens directly; otherwise the user
        // is first offered a Wi-Fi connection dialog.
        if (WifiUtil.cameraArray.contains(wifi)) {
            findNavController().navigate("kf://common/camera/setting".toDeepLink())

        } else {
            WifiAutoConnectDialog.openWifiDlg(requireActivity(), false, ParamCommand(Action1 {
                // A result of 0 counts as connected, -1 ends without any action, and every other
                // code shows a failure dialog whose body is the returned message.
                when (it.first) {
                    0 -> {
                        viewModel?.cameraSettingText?.set(viewModel?.CAMERA_CONNECTED)
                    }
                    -1 -> {
                        return@Action1
                    }
                    else -> {
                        val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON).apply {
                            title.set(UIUtils.getString(R.string.app_wifi_connect_failed))
                            middleText.set(it.second)
                            activeText.set(UIUtils.getString(R.string.app_active_confirm))
                            inactiveText.set(UIUtils.getString(R.string.app_cancel))
                        }
                        dialog.toShow(parentFragmentManager, ParamCommand(Action1 {
                            // Only a result of 0 from the failure dialog leads to Wi-Fi settings;
                            // OPPO devices go through the router instead of the system settings
                            // intent.
                            if (it.first == 0) {
                                if (Build.MANUFACTURER.lowercase(Locale.ENGLISH) == "oppo") {
                                    RouterUtil.router?.gotoBlank()
                                } else {
                                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                                }
                            }
                        }))
                    }
                }
            }))
        }
    })

    val bindCameraAction = Command(Action0 {
        // If no router is set, the tap does nothing.
        RouterUtil.router?.gotoCameraList()
    })

    val cacheAction = Command(Action0 {
        val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON).apply {
            middleText.set(UIUtils.getString(R.string.app_cache_clear_confirm))
            activeText.set(UIUtils.getString(R.string.app_active_confirm))
            inactiveText.set(UIUtils.getString(R.string.app_cancel))
        }

        // On confirmation, the cache is cleared and the label is set to "0 M" directly instead of
        // measuring the size again.
        dialog.toShow(parentFragmentManager, ParamCommand(Action1 {
            if (it.first == 0) {
                CacheManager.clearAllCache(requireContext())
                viewModel?.cacheText?.set("0 M")
            }
        }))

    })
    /**
     * Only writes a log line and performs no navigation.
     */
    val aboutAction = Command(Action0 {
        logd("aboutAction")
    })
}
