/*
 * Writes the edited fields into the given PropertyModel and uploads the whole model as JSON
 * through resetPropertyInfo, inside a cold flow that runs only when collected.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.google.gson.Gson
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.propertydatamodel.model.PropertyModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.flow

fun savePropertyInfo(
    propertyInfo: PropertyModel,
    propertyId: String, propertyName: String, type: Int?, customerPropertyId: String, userComments: String?, layout: String?,
    area: String?, additionalData: String?, orientation: Int
) = flow {
    //重新设置
    val info = propertyInfo
    // This mutates the caller's model directly, so the caller sees the new values even if the
    // upload fails.
    info.name = propertyName
    info.orientation = orientation
    info.customerHouseId = customerPropertyId
    // Null comments are stored as an empty string, while null type, layout, area or additionalData
    // keep their current values.
    info.userComments = userComments ?: ""
    additionalData?.let { info.additionalData = it }
    type?.let { info.type = it }
    layout?.let { info.layout = it }
    area?.let { info.area = it }

    // 1. 提交数据
    val map = hashMapOf<String, String>()
    map["packageId"] = propertyId
    // The whole model is serialized, so fields not set above are sent as they stand.
    map["panoramaData"] = Gson().toJson(info)
    val result = KFRetrofitClient.service.resetPropertyInfo(map)
    handleResponse(this, result)
}
