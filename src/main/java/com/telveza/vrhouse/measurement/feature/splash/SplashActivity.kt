/*
 * Runs the launch screen: it binds the layout and SplashViewModel, then either handles incoming
 * URI parameters or requests a version check. A three-second countdown fires nextAction. It starts
 * on a normal network, or when the version result's first element is false. A newer version
 * cancels the countdown and shows UpdateDialog, whose cancel action also fires nextAction.
 * nextAction acts only once and routes to login, home or the permission screen.
 */
package com.telveza.vrhouse.measurement.feature.splash

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.databinding.ActSplashBinding
import com.telveza.vrhouse.measurement.feature.dialog.update.UpdateDialog
import com.telveza.vrhouse.measurement.utils.PermissionUtil
import com.telveza.vrhouse.measurement.utils.PhoneInfoUtil
import com.telveza.vrhouse.measurement.utils.RouterUtil
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.SPUtil

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class SplashActivity : Hilt_SplashActivity() {

    /**
     * Set on nextAction's first run, so a later call from the countdown or the dialog does
     * nothing.
     */
    private var alTurn = false//是否已跳转
    var countdownJob: Job? = null//等待跳转下一页面

    override fun afterViews() {
        //非任务栈根且由桌面图标启动时直接关闭
        if (!isTaskRoot && intent != null) {
            val action: String = intent.action.toString()
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                finish()
                return
            }
        }

        binding = DataBindingUtil.setContentView(
            this, R.layout.act_splash
        )
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(
            SplashViewModel::class.java
        )
        // Binding setters are found by reflection; if the binding has no such method, the
        // exception is swallowed and that variable stays unset.
        try {
            ActSplashBinding::class.java
                .getMethod("setView", javaClass)
                .invoke(binding, this)
        } catch (e: Exception) {
        }

        try {
            ActSplashBinding::class.java
                .getMethod("setViewModel", SplashViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        binding?.setLifecycleOwner(this)
        //普通网 有网才执行倒计时
        if (PhoneInfoUtil.checkIsNormalNet()) {
            startCountDown()
        }
        //处理外部唤起app传递的参数
        (viewModel as SplashViewModel?)?.processCallUpParamsFinished?.observe(this, Observer {
            // When the first element is false, the second element's text is shown as a toast.
            if (!it.first) {
                it.second.shortToast()
            }
        })
        //处理检测新版本返回信息
        (viewModel as SplashViewModel?)?.processNewVersion?.observe(this, Observer {
            // A true first element carries the result map; a false one restarts the countdown so
            // the screen still moves on.
            if (it.first) {
                val result: Map<String, Any?> = it.second
                if (result["result"] as Boolean) {//如果有新版本，那么取消自动进入下一个页面，弹出对话框
                    countdownJob?.cancel()

                    UpdateDialog.instance().also { d ->
                        d.inactiveAction = Command(Action0 {
                            //取消
                            d.dismiss()
                            nextAction.execute()
                        })
                        d.toShow(supportFragmentManager, result)
                    }
                }
            } else {
                startCountDown()
            }
        })
        //处理外部唤起app后的uri参数
        intent.data?.also {
            (viewModel as SplashViewModel?)?.processCallUpParams(it)
        } ?: let {
            //不是外部唤起，那么检查App版本
            (viewModel as SplashViewModel?)?.checkAppVersion()
        }
    }

    val nextAction = Command(Action0 {
        if (alTurn) return@Action0
        alTurn = true
        uiScope.launch {
            // Login is needed when no web_api value is stored or the user has not logged in;
            // otherwise each permission result decides between home, after a refresh, and the
            // permission screen.
            if (SPUtil.getString("web_api", "").isEmpty() || !User.currentUser.hadLogin) {
                RouterUtil.router?.gotoLogin()
            } else {
                PermissionUtil.checkAllPermission().collect {
                    if (it) {
                        (viewModel as SplashViewModel?)?.refresh()
                        RouterUtil.router?.gotoHome(true)
                    } else {
                        RouterUtil.router?.gotoPermission()
                    }
                }
            }
        }
    })

    private fun startCountDown() {
        countdownJob = ioScope.launch {
            // nextAction fires 3000 ms after launch unless the job was cancelled first.
            delay(3000)
            if (isActive) {
                nextAction.execute()
            }
        }
    }
}
