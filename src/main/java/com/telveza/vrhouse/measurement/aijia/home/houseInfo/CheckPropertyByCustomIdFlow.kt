/*
 * Loads house details and checks a custom property ID for the property-info view model, both by
 * collecting repository flows. The first function fills the displayed name, floor, plan and area
 * texts and a composed customer ID from a successful response, and hands failures to
 * netErrorCatchBean. The second passes each Boolean result to a callback on the main thread and
 * turns failures into a toast. For token errors it broadcasts a login or token-refresh event.
 * propertyInfo works as a state flag: it becomes 2 after a parsed success and 1 after any failure.
 */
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
import com.google.gson.JsonParseException
import com.telveza.widget.shortToast
import com.ralmedex.stone.R as StoneR
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONException
import retrofit2.HttpException

internal suspend fun AJPropertyInfoViewModel.checkPropertyByCustomIdFlow(id: String,newId: String,type: Int){
    // The type is sent as its string form together with the ID, and each emitted response is
    // handled in the collect block below.
    aijiaRepository.getPropertyInfo5i5j(
        type.toString(),
        id
    ).catch{
        netErrorCatchBean(it)
    }.collect {
        // Fields are set on the main thread, and the loading indicator is cleared first so that it
        // ends for both successful and failed responses.
        withContext(Dispatchers.Main) {
            _loadingEvent.postValue(Event(false))
            if (it.success) {
                try {
                    // Serialising data back to JSON and parsing it as PropertyInfoDataBean
                    // converts whatever shape data has into the bean. A failure here lands in the
                    // catch below.
                    val propertyInfo1 =
                        Gson().fromJson(Gson().toJson(it.data), PropertyInfoDataBean::class.java)
                    nameInfo.set(
                        nameHead + propertyInfo1.houseTitle)
                    floorInfo.set(floorHead + propertyInfo1.floor)
                    planInfo.set(planHead + propertyInfo1.roomInfo)
                    areaInfo.set(areaHead + propertyInfo1.area)
                    // The ID joins cityId, type and houseId with underscores. For example, cityId
                    // "21", type 3 and houseId "88" give "21_3_88".
                    customerId = this@checkPropertyByCustomIdFlow.cityId + "_" + type + "_" + propertyInfo1.houseId
                    val sourceID = propertyInfo1.sourceId
                    // A null or blank sourceId from the response keeps the sourceId that was
                    // already set.
                    if (!sourceID.isNullOrBlank()) {
                        sourceId = propertyInfo1.sourceId
                    }
                    propertyInfo.set(2)
                    // This runs only after every field above is filled, so the save check sees the
                    // new values.
                    checkCanSave()
                } catch (e: Exception) {
                    // Any exception while reading the bean shows the network-error text as the
                    // name and sets the failure state.
                    nameInfo.set(
                        Utils.getTopActivityOrApp()
                            .getString(R.string.aijia_net_error)
                    )
                    propertyInfo.set(1)
                }
            } else {
                // The server's message takes the place of the house title, so the failure is
                // visible where the name would appear.
                nameInfo.set(it.msg)
                propertyInfo.set(1)
            }
        }
    }
}

/**
 * Checks a custom property ID and reports the result through func(isSave). No callback is made
 * when the flow fails; those errors reach the user only as a toast.
 */
suspend fun AJPropertyInfoViewModel.checkPropertyByCustomIdFlow(
    customPropertyId: String,
    func: (isSave: Boolean) -> Unit
) {
    repository.checkPropertyByCustomId(customPropertyId)
        .catch {
            // Every failure is logged before it is mapped, including the token cases that return
            // early.
            loge(it, " netErrorCatch ")
            (
                when (it) {
                    is ApiException -> {
                        if (it.tokenDead) {
                            // Login expired: redirect to login without showing a toast
                            LocalEventHelp.sendBroadcast("event.login")
                            return@catch
                        } else if (it.tokenExpired) {
                            // An expired token sends a refresh broadcast and still goes on to
                            // toast the server's errorMsg.
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                        it.errorMsg
                    }
                    else -> {
                        // A new ApiException is used only to carry a localised message, which is
                        // picked by the type of the throwable.
                        ApiException().apply {
                            if (it is HttpException) {
                                // HTTP 500 has its own text, and every other HTTP code shares the
                                // generic service-error text.
                                errorMsg = if (it.code() == 500) {
                                    Utils.getTopActivityOrApp()
                                        .getString(StoneR.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp()
                                        .getString(StoneR.string.vrkanfang_service_unknow_error)
                                }
                            } else if (it is JsonParseException || it is JSONException || it is ParseException) {
                                errorMsg = Utils.getTopActivityOrApp()
                                    .getString(StoneR.string.vrkanfang_data_error)
                            } else if (it is ConnectException || it is SocketTimeoutException || it is UnknownHostException) {
                                errorMsg = Utils.getTopActivityOrApp()
                                    .getString(StoneR.string.vrkanfang_network_error)
                            } else {
                                errorMsg = Utils.getTopActivityOrApp()
                                    .getString(StoneR.string.vrkanfang_unknow_error)
                            }
                        }.errorMsg
                    }
                }
            ).shortToast()
        }
        .collect( // 此处collect是挂起函数
            object : FlowCollector<Boolean> {
                // Each emitted Boolean reaches func on the main thread, so the callback can update
                // UI state.
                override suspend fun emit(value: Boolean) {
                    withContext(Dispatchers.Main) {
                        func(value)
                    }
                }
            }
        )
}
