/*
 * Asks the server for new tokens using the stored refresh token, with the response handled by
 * handleResponse.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.AccessBean
import com.telveza.vrhouse.measurement.utils.PhoneInfoUtil
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 刷新token
 */
suspend fun UserRepository.refreshToken(collector: FlowCollector<AccessBean>) {
    // Without a normal network, ApiException is thrown before any request is made.
    if (!PhoneInfoUtil.checkIsNormalNet()) {
        throw ApiException()
    }
    // Both literals are equal, so prefix is "5i5j" and the last argument is "5i5j_2.9.0".
    val prefix =if ("aijia" == "aijia") "5i5j" else "APP"
    val response = KFRetrofitClient.service.getRefreshToken(true,
        User.currentUser.userRefreshToken, "${prefix}_2.9.0"
    )
    return handleResponse(collector, response)
}
