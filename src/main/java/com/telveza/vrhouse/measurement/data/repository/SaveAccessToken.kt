/*
 * Copies the token and refresh token from a login response onto the shared current user,
 * overwriting any earlier values.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.AccessBean

//保存AccessToken的信息
internal class SaveAccessToken {

    suspend operator fun invoke(accessBean: AccessBean) {
        User.currentUser.userToken = accessBean.token
        User.currentUser.userRefreshToken = accessBean.refreshToken
    }

}
