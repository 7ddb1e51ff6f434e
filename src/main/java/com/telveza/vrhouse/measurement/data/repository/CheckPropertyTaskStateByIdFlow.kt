/*
 * Asks the server for a property's task state by sending the ID under the key customerHouseId.
 * Errors are not caught here, so they reach the collector unchanged.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.flow

//服务端房屋任务状态检查
fun checkPropertyTaskStateByID(customerId: String) = flow {
    val map = hashMapOf<String,Any>()
    map["customerHouseId"] = customerId
    val mapList = KFRetrofitClient.service.checkPropertyTaskStateByID(map)
    handleResponse(this,mapList)
}
