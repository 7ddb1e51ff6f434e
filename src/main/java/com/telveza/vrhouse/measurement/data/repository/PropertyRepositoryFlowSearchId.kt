/*
 * Fetches a property page filtered by customer house id and hands the response to handleResponse
 * on this collector.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.entity.NetPropertyPageBean
import com.ralmedex.stone.data.handleResponse
import java.net.URLEncoder
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetPropertyPageBean>.getFlowSearchId(
    urlStringBuilder: StringBuilder,
    searchKey: String
) {
    // The leading ampersand assumes the builder already holds a query string, and UTF-8 encoding
    // keeps spaces and symbols in the key intact.
    val url = urlStringBuilder.toString() + "&customerHouseId=" + URLEncoder.encode(searchKey, "UTF-8")
    val response =
        KFRetrofitClient.service.getPropertyListTotal(url)

    this.handleResponse(response)
}
