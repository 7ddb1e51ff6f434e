/*
 * Sends edited content back to the server through a cold flow, so nothing is sent until it is
 * collected. The file name picks the endpoint: "PanoramaData.txt" goes to resetPropertyInfo under
 * the panoramaData key, and any other name goes to resetEditorData with content and fileName. The
 * response is then passed to handleResponse.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.flow

fun resetEditorData(fileName: String, id: String, content: String) = flow {
    val result = if (fileName == "PanoramaData.txt") {
        val map = HashMap<String, String>()
        map["packageId"] = id
        map["panoramaData"] = content
        KFRetrofitClient.service.resetPropertyInfo(map)
    } else {
        val map = HashMap<String, String>()
        map["packageId"] = id
        map["content"] = content
        map["fileName"] = fileName
        KFRetrofitClient.service.resetEditorData(map)
    }
    handleResponse(this, result)
}
