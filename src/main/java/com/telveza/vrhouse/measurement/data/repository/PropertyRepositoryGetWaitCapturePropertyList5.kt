/*
 * Builds a cold flow that, once collected, fetches the task property list with the given params
 * and hands the response to handleResponse.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.flow

internal fun PropertyRepository.getWaitCapturePropertyList5(params: HashMap<String, Any>) = flow {
    val response = KFRetrofitClient.service.getTaskPropertyList(params)
    handleResponse(response)
}
