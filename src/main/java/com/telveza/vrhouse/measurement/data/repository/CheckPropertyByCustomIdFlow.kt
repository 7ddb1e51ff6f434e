/*
 * Checks whether a property exists for a customer ID. The inner flow calls the service and passes
 * the reply to handleResponse, and netErrorCatch turns any failure into an ApiException thrown to
 * the collector.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

/**
 * 客户ID检查房屋是否存在
 */
fun checkPropertyByCustomId(customerId: String) = flow {
    flow {
        val mapList = KFRetrofitClient.service.checkPropertyByCustomerId(customerId)
        handleResponse(this,mapList)
    }.catch{
        // A dead-token error does not throw here, so the outer flow then completes without
        // emitting anything.
        netErrorCatch(it)
    }.collect {
        emit(it)
    }
}
