/*
 * Requests the property page for the URL accumulated in the builder without adding any parameters,
 * and hands the response to handleResponse on this collector.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.entity.NetPropertyPageBean
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetPropertyPageBean>.getPropertyListTotal(
    urlStringBuilder: StringBuilder
) {
    val response = KFRetrofitClient.service.getPropertyListTotal(
        urlStringBuilder.toString()
    )

    this.handleResponse(response)
}
