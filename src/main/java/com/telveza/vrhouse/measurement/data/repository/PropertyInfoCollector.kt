/*
 * Adapts a FlowCollector of PropertyModel to take ResponseBody values, so a raw body can be parsed
 * before it goes downstream.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.google.gson.Gson
import com.telveza.vrhouse.propertydatamodel.model.PropertyModel
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * 将响应体解析为房屋模型后发给下游
 */
class PropertyInfoCollector(private val downstream: FlowCollector<PropertyModel>) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        // Reads the whole body as UTF-8 and maps it with a fresh Gson. Malformed JSON throws out
        // of emit to the flow's collector.
        val propertyModel = Gson().fromJson(value.byteString().utf8(), PropertyModel::class.java)
        downstream.emit(propertyModel)
    }
}
