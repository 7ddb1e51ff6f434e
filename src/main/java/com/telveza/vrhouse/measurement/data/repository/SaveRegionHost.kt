/*
 * Stores the region hosts from a HostBean in shared preferences under the keys that RegionHostFlow
 * checks, then resets the client's server URL; any other input is ignored.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.entity.HostBean
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.utils.SPUtil
import java.util.HashMap

internal class SaveRegionHost {

    suspend operator fun invoke(data: Any?) {
        if (data is HostBean) {
            // An empty webApi, floorApi or ai aborts before anything is written, raising an
            // ApiException flagged as a cloud error.
            if (data.webApi.isEmpty() || data.floorApi.isEmpty() ||
                data.ai.isEmpty()
            ) {
                val e = ApiException()
                e.isCloudError = true
                e.errorMsg = "Service host is error!"
                throw e
            }

            SPUtil.putStringMap(HashMap<String, String>().apply {
                put("web_api", data.webApi)
                put("floor_api", data.floorApi)
                put("ai_api", data.ai)
                put("ai_package", data.aiPackage)
            })
            //重置KFRetrofitClient的服务地址
            KFRetrofitClient.resetServerUrl()
        }
    }
}
