/*
 * Builds a cold flow that requests property states for the delHouseList string and hands the
 * response to handleResponse.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.flow

internal fun PropertyRepository.refreshLocalPropertyFromNet2(delHouseList: String) = flow {
    val response = KFRetrofitClient.service.getPropertyState(delHouseList)
    handleResponse(response)
}
