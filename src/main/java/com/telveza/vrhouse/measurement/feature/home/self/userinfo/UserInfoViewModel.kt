/*
 * Holds observable profile fields for the user info screen; they stay empty until fillUserInfo
 * copies them from User.currentUser, which the fragment calls after binding.
 */
package com.telveza.vrhouse.measurement.feature.home.self.userinfo

import androidx.databinding.ObservableField

import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.User
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.UIUtils

/**
 * 用户信息
 */
class UserInfoViewModel : BaseViewModel() {
    var title = ObservableField(UIUtils.getString(R.string.app_user_info))

    var username = ObservableField("")
    var email = ObservableField("")
    var phone = ObservableField("")
    var service = ObservableField("")

    fun fillUserInfo() {
        username.set(User.currentUser.userName)
        email.set(User.currentUser.userEmail)
        phone.set(User.currentUser.userPhone)
        // Shows only the first service's name, and first() throws if userServices is empty.
        service.set(User.currentUser.userServices.first().serviceName)
    }
}
