/*
 * Runs a two-step camera binding screen driven by the app-wide Wi-Fi state and the view model's
 * LiveData. The binding and view model are created first, then the lifecycle owner is set, then
 * the observers are added. Each Wi-Fi event can start the camera-Wi-Fi step or the network step. A
 * flag guards each step until runStepOver reports that step done. The bindCameraState pairs then
 * move the two status icons through spinning and done images, show reminder dialogs, and close the
 * screen after state 2.
 */
package com.telveza.vrhouse.measurement.feature.bind

import android.os.Handler
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.telveza.vrhouse.measurement.App
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.databinding.ActBindCameraBinding
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Pair

@AndroidEntryPoint
class BindCameraActivity: Hilt_BindCameraActivity() {
    /**
     * Cleared when the camera-Wi-Fi step starts and set back only when runStepOver emits 1, so
     * repeated Wi-Fi events cannot start the step again while it is running.
     */
    private var canRunStep1 = true // 等待执行第一段流程
    /**
     * Same guard for the network step, reset only when runStepOver emits 2.
     */
    private var canRunStep2 = true
    /**
     * One full turn per 1000 ms around the view's centre, repeating endlessly at constant speed;
     * the same instance is attached to both icons in turn.
     */
    internal val animationRotate = RotateAnimation(0f, 360f,
        RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        .apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            repeatMode = Animation.RESTART
            interpolator = LinearInterpolator()
        }

    override fun afterViews() {
        super.afterViews()
        DataBindingUtil.setContentView<ActBindCameraBinding>(this, R.layout.act_bind_camera).let {
            binding = it
        }
        ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)[BindCameraViewModel::class.java]
            .let {
                this.viewModel = it
            }
        // Both setters are looked up by name and any exception is swallowed, so a layout that
        // lacks either variable still loads.
        try {
            ActBindCameraBinding::class.java.getMethod("setView", this.javaClass).invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActBindCameraBinding::class.java.getMethod("setViewModel", BindCameraViewModel::class.java).invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        // Lets LiveData bound in the layout update while this activity is active.
        binding?.lifecycleOwner = this

        // first is checked before second, so a (true, true) event starts only the network step;
        // (false, true) starts the camera-Wi-Fi step; (false, false) does nothing.
        App.wifiStateReceiver.wifiStateLiveData.observe(this, Observer<Pair<Boolean, Boolean>> {
            if (it.first) {
                if (canRunStep2) {
                    canRunStep2 = false
                    viewModel?.whenConnectNet()
                }
            } else if (it.second) {
                if (canRunStep1) {
                    canRunStep1 = false
                    viewModel?.whenConnectCameraWifi()
                }
            }
        })

        // Values other than 1 and 2 leave both guards unchanged.
        viewModel?.runStepOver?.observe(this, Observer<Int> {
            when (it) {
                1 -> {
                    canRunStep1 = true
                }
                2 -> {
                    canRunStep2 = true
                }
            }
        })

        // The Int picks the stage and the String is the message shown in any dialog.
        viewModel?.bindCameraState?.observe(this, Observer<Pair<Int, String>> {
            when(it.first) {
                -1 -> {
                    viewModel?.let { viewModel ->
                        if (!viewModel.serialNumber.isNullOrBlank()) {
                            showRemindDialog(it.second)
                        }
                    }
                }
                // Binding started: the first icon gets the rotation attached.
                0 -> {
                    binding?.bindCameraGroup1Iv?.run {
                        animation = animationRotate
                    }
                }
                // First stage done: stop the first spinner, mark it ok, turn the second icon green
                // with a loading image and spin it, then show the message.
                1 -> {
                    binding?.run {
                        bindCameraGroup1Iv.run {
                            clearAnimation()
                            setImageResource(R.mipmap.camera_bind_ok)
                        }
                        bindCameraGroup2Iv.setBackgroundResource(R.drawable.bg_bind_camera_green)
                        bindCameraGroup2Iv.setImageResource(R.mipmap.camera_bind_loading)
                        bindCameraGroup2Iv.run {
                            animation = animationRotate
                        }
                    }
                    showRemindDialog(it.second)
                }
                2 -> {
                    binding?.bindCameraGroup2Iv?.run {
                        clearAnimation()
                        setImageResource(R.mipmap.camera_bind_ok)
                    }
                    // The no-argument Handler posts to the current thread's looper, so finish()
                    // runs 3000 ms after state 2 arrives.
                    Handler().postDelayed(
                        {
                            finish()
                        },
                        3000
                    )
                }
                3 -> {
                    // Uses == false, so a null viewModel or null bindSuccess shows no dialog.
                    if (viewModel?.bindSuccess == false) {
                        showRemindDialog(it.second)
                    }
                }
            }
        })
    }

    /**
     * Shows a one-button dialog with the given text and a string-resource button label; the passed
     * callback is empty, so the button triggers no extra action here.
     */
    internal fun showRemindDialog(remindText: String) {
        MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON, false).also { dialog ->
            dialog.middleText.set(remindText)
            dialog.activeText.set(UIUtils.getString(R.string.app_zhidaole))
            dialog.toShow(supportFragmentManager, ParamCommand<Pair<Int, String>> {})
        }
    }

    /**
     * Closes this screen when the command is invoked.
     */
    val backAction = Command {
        finish()
    }
}
