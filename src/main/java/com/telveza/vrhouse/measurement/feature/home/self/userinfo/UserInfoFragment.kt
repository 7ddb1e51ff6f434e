/*
 * Builds the user info screen by inflating its binding, attaching an activity-scoped
 * UserInfoViewModel and wiring two commands: one navigates up, the other logs out and routes to
 * login. Binding and viewModel are set before the reflective setters run, and fillUserInfo is
 * called last so the bound fields receive the current user's data.
 */
package com.telveza.vrhouse.measurement.feature.home.self.userinfo

import android.view.LayoutInflater

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.databinding.FrgUserinfoBinding
import com.telveza.vrhouse.measurement.utils.RouterUtil
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.ui.BaseFragment
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserInfoFragment : Hilt_UserInfoFragment() {

    // 返回事件
    val backAction: Command = Command(object : Action0 {
        override fun call() {
            logd("backAction")
            findNavController().navigateUp()
        }
    })

    // 退出事件
    val exitAction: Command = Command(object : Action0 {
        override fun call() {
            logd("exitAction")
            User.logout()
            RouterUtil.router?.gotoLogin()
        }
    })

    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=$inflater")
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_userinfo, null, false)
        if (viewModel == null) {
            // Scoped to the activity's store, so this instance is shared with the activity's other
            // fragments and outlives this fragment's view.
            viewModel = ViewModelProvider(
                requireActivity().viewModelStore,
                requireActivity().defaultViewModelProviderFactory
            ).get(UserInfoViewModel::class.java)
        }
        // 通过反射把 fragment 和 viewModel 设置到绑定类
        try {
            // getMethod needs exact parameter types; if no setter matches, the exception is only
            // logged and the layout runs without that variable.
            FrgUserinfoBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
        } catch (e: Exception) {
            e.loge()
        }
        try {
            FrgUserinfoBinding::class.java.getMethod("setViewModel", UserInfoViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
            e.loge()
        }
        binding?.lifecycleOwner = this
        afterViews()
        // Registered with this fragment as owner, so the callback works only while the fragment is
        // started.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
        // viewModel is read back from the binding, so fillUserInfo is skipped if setViewModel
        // failed above.
        binding?.let {
            // 长按退出按钮时以 true 登出后再执行退出
            it.siExit.setOnLongClickListener {
                User.logout(true)
                exitAction.execute()
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }
            // viewModel 填充信息
            it.viewModel?.fillUserInfo()
        }
    }
}
