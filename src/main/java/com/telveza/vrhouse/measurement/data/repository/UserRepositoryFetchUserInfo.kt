/*
 * Fetches the account info and passes the response to handleResponse.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.entity.UserInfoBean
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取账户信息
 */
suspend fun UserRepository.fetchUserInfo(collector: FlowCollector<UserInfoBean>) {
    // handleResponse decides what the collector receives from this response.
    val response = KFRetrofitClient.service.userInfo()
    return handleResponse(collector, response)
}
