/*
 * Stores both tokens on the current user in memory; unlike applyUserInfo, it does not call
 * saveKFUserToLocal.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.AccessBean

fun UserRepository.saveAccessToken(bean: AccessBean) {
        User.currentUser.userToken = bean.token
        User.currentUser.userRefreshToken = bean.refreshToken
}
