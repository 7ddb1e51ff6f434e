/*
 * Fetches the bound camera list from the service and hands the response to handleResponse on the
 * given collector.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BindCameraList {

    suspend operator fun invoke(flowCollector: FlowCollector<Any?>) {
        flowCollector.handleResponse(KFRetrofitClient.service.getBoundCameras())
    }

}
