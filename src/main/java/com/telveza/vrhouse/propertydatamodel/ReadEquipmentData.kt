/*
 * Reads a property's equipment JSON file on the IO dispatcher and parses it with Gson into
 * EquipmentDataBean.
 */
package com.telveza.vrhouse.propertydatamodel

import android.text.TextUtils
import com.google.gson.Gson
import com.telveza.vrhouse.propertydatamodel.param.EquipmentDataBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 读取设备数据
 */
suspend fun PropertyDataUtil.readEquipmentDataTask(propertyId: String): EquipmentDataBean? = withContext(Dispatchers.IO) {
    try {
        val jsonPath = getEquipmentDataPath(propertyId)
        val json = read(jsonPath)
        if (!TextUtils.isEmpty(json)) {
            return@withContext Gson().fromJson(json, EquipmentDataBean::class.java)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Reached when the file text is empty or when reading or parsing threw, so the caller gets
    // null.
    null
}
