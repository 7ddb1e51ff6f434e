/*
 * Supplies region host data to a collector, emitting Unit without a network call when all host
 * keys are already stored.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.utils.getStringInSp
import kotlinx.coroutines.flow.FlowCollector

//获取region的地址和地址列表的Flow
internal class RegionHostFlow {

    suspend operator fun invoke(flowCollector: FlowCollector<Any?>) {

        //判断是否已经存在，存在，直接发射数据，不进行请求
        if (getStringInSp("web_api", "")
                .isNotBlank()
            && getStringInSp("floor_api", "").isNotBlank()
            && getStringInSp("ai_api", "").isNotBlank() &&
            getStringInSp("ai_package", "").isNotBlank()
        ) {
            flowCollector.emit(Unit)
        } else
            flowCollector.handleResponse(
                KFRetrofitClient.service
                    .getRegionHost("${KFRetrofitClient.env.baseUrl}RegionServerMapping/GetHost")
            )
    }
}
