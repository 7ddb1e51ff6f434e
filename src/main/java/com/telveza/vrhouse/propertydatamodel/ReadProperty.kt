/*
 * Loads a property's panorama data file and parses it into PropertyModel with Gson, with
 * runBlocking holding the calling thread until done.
 */
package com.telveza.vrhouse.propertydatamodel

import android.text.TextUtils
import com.google.gson.Gson
import com.telveza.vrhouse.propertydatamodel.model.PropertyModel
import com.ralmedex.stone.utils.loge
import kotlinx.coroutines.runBlocking

//读取某一房源
fun PropertyDataUtil.readPropertyTask(propertyId: String): PropertyModel? = runBlocking {
    try {
        val jsonPath = getPanoramaDataPath(propertyId)
        val json = read(jsonPath)
        if (!TextUtils.isEmpty(json)) {
            return@runBlocking Gson().fromJson(json, PropertyModel::class.java)
        }
    } catch (e: Exception) {
        "read house return null".loge()
        e.loge()
    }
    // Null on empty text or after any exception, which is logged.
    null
}
