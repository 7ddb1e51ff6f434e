package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.utils.Md5Util
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.utils.getStringInSp
import kotlinx.coroutines.flow.FlowCollector

/**
 * 检查摄影师账号: asks the backend whether the account is a known photographer. The request is
 * signed with the MD5 of account and timestamp, sent together in the headers.
 */
suspend fun FlowCollector<String>.checkAccountByZhongyuanFlow(account: String) {
    val webApi = getStringInSp("web_api", "")
    val baseUrl = if (webApi.isNotBlank()) "$webApi/v2/" else KFRetrofitClient.env.baseUrl
    val timestamp = System.currentTimeMillis()
    handleResponse(
        KFRetrofitClient.service.checkAccountByZhongyuan(
            "${baseUrl}user/CheckAccountByZhongyuan", true, timestamp,
            Md5Util.stringToMd5("$account$timestamp"), mapOf("account" to account)
        )
    )
}
