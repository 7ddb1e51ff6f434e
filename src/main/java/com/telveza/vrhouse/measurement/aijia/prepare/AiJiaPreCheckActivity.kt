/*
 * Walks the user through a short install guide and then opens the capture screen, but only once
 * the phone is on a camera Wi-Fi network. afterViews binds the layout and view model and reads the
 * house and floor ids. It uses a shared-preference counter so that the first visit shows guide
 * step 1, while later visits go straight to step 2 and try to launch at once. nextAction moves
 * viewModel.uiStatus forward, and uiChange draws that step or, past step 2, hands off to
 * actionToActivity. actionToActivity checks Wi-Fi and opens a connect dialog when needed, with
 * retries coming from the dialog result or from onResume.
 */
package com.telveza.vrhouse.measurement.aijia.prepare

import android.content.Intent
import android.provider.Settings
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureActivity
import com.telveza.vrhouse.aicapture.util.MediaUtil
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.databinding.ActPrecheckAijiaBinding
import com.telveza.vrhouse.measurement.feature.dialog.wifi.WifiAutoConnectDialog
import com.telveza.vrhouse.measurement.feature.precheck.PreCheckViewModel
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.showText
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.Action1
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.getIntInSp
import com.ralmedex.stone.utils.putInSp
import com.ralmedex.stone.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AiJiaPreCheckActivity : Hilt_AiJiaPreCheckActivity() {
    /**
     * Adds one to uiStatus and redraws; for example, going from 2 to 3 makes uiChange call
     * actionToActivity.
     */
    val nextAction = Command(Action0 {
        viewModel?.run {
            uiStatus.set(uiStatus.get() + 1)
            uiChange(uiStatus.get())
        }
    })
    val exitAction = Command(Action0 { finish() })

    val skipAction = Command(Action0 { actionToActivity() })

    private lateinit var houseId : String
    private lateinit var floorId: String

    /**
     * Stays false through the first onResume after creation, so only later resumes, such as
     * returning from Wi-Fi settings, retry the launch.
     */
    private var autoCheckWifi = false
    private fun actionToActivity() {
        // The launch goes ahead only when the connected network is in WifiUtil.cameraArray;
        // otherwise the auto-connect dialog opens and this call stops.
        if (WifiUtil.cameraArray.contains(WifiUtil.checkWifiConnect()).not()) {
            WifiAutoConnectDialog.openWifiDlg(this, false, ParamCommand(Action1 {
                // A first value of 0 runs the Wi-Fi check again; any other value shows a
                // two-button failure dialog with the second value as its message.
                if (it.first == 0) actionToActivity()
                else MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON).run {
                    title.set(UIUtils.getString(R.string.app_wifi_connect_failed))
                    middleText.set(it.second)
                    activeText.set(UIUtils.getString(R.string.app_active_confirm))
                    inactiveText.set(UIUtils.getString(R.string.app_cancel))
                    toShow(supportFragmentManager, ParamCommand(Action1 {
                        // Confirming (first value 0) opens the system Wi-Fi settings, and coming
                        // back triggers the retry in onResume.
                        if (it.first == 0) this@AiJiaPreCheckActivity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    }))
                }
            }))
            return
        }
        // Once set, this flag stops any further launch, since onResume, nextAction and afterViews
        // can all reach this point.
        if (alTurn) return
        MediaUtil.stopSpeakLocalVoice()
        alTurn = true
        // Room names are passed as JSON, or as an empty string when none are configured.
        val roomTypesJson = User.currentUser.userConfig.configRoomNames?.let { Gson().toJson(it) } ?: ""
        startActivity(Intent(this, JiaMaiCaptureActivity::class.java).apply {
            putExtra("propertyId", houseId)
            putExtra("floorId", floorId)
            putExtra("userName", User.currentUser.userName)
            putExtra("isAiJia", true)
            putExtra("roomTypesJson", roomTypesJson)
            "isMultiFloor" to "true"
        })
        finish()
    }

    override fun onResume() {
        super.onResume()
        if (autoCheckWifi) actionToActivity()
        autoCheckWifi = true
    }

    private var alTurn = false

    private var contentWidth = 0

    /**
     * States 1 and 2 set the guide text, voice prompt and looping video; any other state starts
     * the launch.
     */
    private fun uiChange(state: Int) {
        val bid = binding ?: return
        when (state) {
            1 -> {
                bid.tvContent.showText(getString(R.string.app_install_guide_1), 24f, 32f)
                bid.btnNext.text = getString(R.string.app_next_step)
                // After 500 ms the step-1 voice and video start only if uiStatus is still 1, so a
                // quick tap to step 2 does not get step-1 media.
                bid.vvShow.postDelayed({
                    if ((viewModel?.uiStatus?.get() ?: 0) == 1) {
                        MediaUtil.speakLocalVoice(5, 0)
                        viewModel?.uri?.set("android.resource://$packageName/${R.raw.install_guide_two}")
                    }
                }, 500)
            }
            2 -> {
                bid.tvContent.showText(getString(R.string.app_install_guide_2), 24f, 32f)
                MediaUtil.speakLocalVoice(6, 0)
                viewModel?.uri?.set("android.resource://$packageName/${R.raw.install_guide_three}")
                contentWidth = bid.tvContent.width
            }
            else -> actionToActivity()
        }
    }

    override fun afterViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_precheck_aijia)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(PreCheckViewModel::class.java)
        // Bindings without these variables simply skip them
        try {
            ActPrecheckAijiaBinding::class.java.getMethod("setView", this.javaClass).invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActPrecheckAijiaBinding::class.java.getMethod("setViewModel", PreCheckViewModel::class.java).invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        binding?.lifecycleOwner = this
        super.afterViews()

        houseId = intent.getStringExtra("houseId")?:""
        floorId = intent.getStringExtra("floorId")?:""

        // A count below 1 marks the first visit; storing 1 makes every later visit take the else
        // branch.
        if ("preCheckCount".getIntInSp() < 1) {
            viewModel?.uiStatus?.set(1)
            uiChange(1)
            putInSp(1, "preCheckCount")
        } else {
            viewModel?.uiStatus?.set(2)
            uiChange(2)
            actionToActivity()
        }

        binding?.run {
            // Guide videos play muted and restart when they finish, so they loop.
            vvShow.setOnPreparedListener {
                it.setVolume(.0f, .0f)
                it.start()
            }
            vvShow.setOnCompletionListener { it.start() }
        }
    }

}
