package com.telveza.vrhouse.measurement.aijia.home.houseInfo

import com.google.gson.Gson
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.aijia.network.PropertyInfoDataBean
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

internal suspend fun AJPropertyInfoViewModel.checkPropertyByCustomIdFlow(id: String,newId: String,type: Int){
    aijiaRepository.getNewPropertyInfo5i5j(
        id,
        newId
    ).catch{
        // Upstream failures go to netErrorCatchBean, and collect is skipped for that error.
        netErrorCatchBean(it)
    }.collect {
        // The ObservableField updates below run on the main thread.
        withContext(Dispatchers.Main) {
            _loadingEvent.postValue(Event(false))
            if (it.success) {
                try {
                    // Writing data back to JSON and parsing it maps the untyped payload onto
                    // PropertyInfoDataBean. A mismatch lands in the catch below.
                    val propertyInfo1 =
                        Gson().fromJson(Gson().toJson(it.data), PropertyInfoDataBean::class.java)
                    nameInfo.set(
                        nameHead + propertyInfo1.houseTitle)
                    floorInfo.set(floorHead + propertyInfo1.floor)
                    planInfo.set(planHead + propertyInfo1.roomInfo)
                    areaInfo.set(areaHead + propertyInfo1.area)
                    // Built as cityId_type_houseId: cityId "310", type 2 and houseId "88" give
                    // "310_2_88".
                    customerId = this.cityId + "_" + type + "_" + propertyInfo1.houseId
                    val sourceID = propertyInfo1.sourceId
                    // A null or blank sourceId keeps the previous value.
                    if (!sourceID.isNullOrBlank()) {
                        sourceId = propertyInfo1.sourceId
                    }
                    propertyInfo.set(2)
                    checkCanSave()
                } catch (e: Exception) {
                    nameInfo.set(
                        Utils.getTopActivityOrApp()
                            .getString(R.string.aijia_net_error)
                    )
                    propertyInfo.set(1)
                }
            } else {
                nameInfo.set(it.msg)
                propertyInfo.set(1)
            }
        }
    }
}
