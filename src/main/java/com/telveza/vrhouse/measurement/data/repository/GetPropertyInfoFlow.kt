/*
 * Fetches property details from a URL. The inner flow emits a raw ResponseBody, netErrorCatch maps
 * failures to ApiException, and PropertyInfoCollector turns each body into a PropertyModel on the
 * outer flow.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.propertydatamodel.model.PropertyModel
import com.ralmedex.stone.data.handleSpecialResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * 获取房屋详细信息
 * */
fun getPropertyInfo(url: String): Flow<PropertyModel> {
    return flow {
        flow {
            val mapList  = KFRetrofitClient.service.getPropertyInfo(url,true)
            handleSpecialResponse(this,mapList)
        }.catch {
            netErrorCatch(it)
        }.collect(PropertyInfoCollector(this))
    }
}
