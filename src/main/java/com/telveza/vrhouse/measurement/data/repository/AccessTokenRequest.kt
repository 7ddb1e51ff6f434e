/*
 * Requests an access token for the user, choosing the host from the stored web_api value when one
 * is set, and passes the service response to handleResponse on the caller's collector.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.utils.getStringInSp
import kotlinx.coroutines.flow.FlowCollector

internal class AccessTokenRequest(
    val userName: String,
    private val passWord: String,
    private val editon: String
) {

    suspend operator fun invoke(flowCollector: FlowCollector<Any?>) {
        val webApi = getStringInSp("web_api", "")
        //如果webApi为空白，使用默认的服务地址
        val baseUrl =
            if (webApi.isNotBlank())
                "${getStringInSp("web_api", KFRetrofitClient.env.baseUrl)}/v2/"
            else
                KFRetrofitClient.env.baseUrl

        flowCollector.handleResponse(
            KFRetrofitClient.service.getAccessToken(
                "${baseUrl}user/GetAccessToken",
                true,
                userName,
                passWord,
                editon
            )
        )
    }

}
