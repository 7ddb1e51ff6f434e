/*
 * Writes edited property fields into the local cache, then, when a URL is given, fetches the
 * property from the repository and passes the result to savePropertyInfo, emitting Unit to the
 * collector each time that inner flow emits. Both network stages handle failures the same way. An
 * ApiException with tokenDead sends a login broadcast and ends the stage silently, while
 * tokenExpired sends a refresh-token broadcast and rethrows. Any other error is rethrown as a new
 * ApiException carrying a localized message. With a blank URL the function emits a single Unit
 * after the local write.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.google.gson.JsonParseException
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import retrofit2.HttpException

/**
 * 先更新本地缓存内数据，再从远端拉数据到本地缓存，再更新
 */
suspend fun FlowCollector<Unit>.savePropertyInfoFlow(
    repository: PropertyRepository,
    propertyId:String,
    customerPropertyId: String,
    propertyName: String,
    orientation: Int,
    userComments: String?,
    additionalData: String? = null,
    type: Int? = null,
    layout: String? = null,
    area: String? = null,
    url: String
) {
    // 1. 更新本地
    PropertyDataUtil.readProperty(propertyId).apply {
        // If readProperty returns null, nothing is written locally and the remote stage still
        // runs.
        this?.run model@{
            this.customerHouseId = customerPropertyId
            this.name = propertyName
            this.orientation = orientation
            // Null comments are stored as an empty string, unlike the optional fields below, which
            // keep their cached value when their argument is null.
            this.userComments = userComments ?: ""
            additionalData?.run { this@model.additionalData = this }
            type?.run { this@model.type = this }
            layout?.run { this@model.layout = this }
            area?.run { this@model.area = this }
            // Saves the edited model under propertyId before any network call, so the cache is
            // updated even if the fetch fails.
            PropertyDataUtil.savePropertyInfo(propertyId, this)
        }
    }
    // 1.1 从远端拉取
    if (url.isNotBlank()) {
        // The catch below only sees errors from this fetch flow, because catch handles upstream
        // errors only; errors thrown inside the following collect block pass it by.
        repository.getPropertyInfo(
            url = url
        ).catch { e: Throwable ->
            loge(e, " netErrorCatch ")
            if (e is ApiException) {
                //抛出正确的异常
                if (e.tokenDead) {
                    LocalEventHelp.sendBroadcast("event.login")
                    // Returning from catch ends the flow normally, so collect receives nothing and
                    // the caller gets no Unit, only the login broadcast.
                    return@catch
                } else if (e.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
                // After the refresh-token broadcast, the original exception still reaches the
                // caller.
                throw e
            } else {
                val propertyException = ApiException()
                if (e is HttpException) {
                    propertyException.errorMsg = when (e.code()) {
                        // Only status 500 gets its own message; a 404, for example, falls to the
                        // generic service error.
                        500 -> Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                        else -> Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                    }
                } else if (e is JsonParseException || e is JSONException || e is ParseException) {
                    propertyException.errorMsg =
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                } else if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException) {
                    propertyException.errorMsg =
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                } else {
                    propertyException.errorMsg =
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                }
                // Wrapping replaces the original exception type, so callers see only ApiException
                // and its errorMsg.
                throw propertyException
            }
        }.collect { model ->
            //2. 再次加载线上本地化
            flow<Map<String, String>> {
                // Re-emits every map from savePropertyInfo through this inner flow so that the
                // catch below can translate its errors.
                emitAll(savePropertyInfo(model, propertyId, propertyName, type, customerPropertyId, userComments, layout, area, additionalData, orientation))
            }.catch { e: Throwable ->
                loge(e, " netErrorCatch ")
                if (e is ApiException) {
                    //抛出正确的异常
                    if (e.tokenDead) {
                        LocalEventHelp.sendBroadcast("event.login")
                        // The same silent completion as in the fetch stage, so no Unit is emitted.
                        return@catch
                    } else if (e.tokenExpired) {
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                    }
                    throw e
                } else {
                    val propertyException = ApiException()
                    if (e is HttpException) {
                        propertyException.errorMsg = when (e.code()) {
                            500 -> Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                            else -> Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                        }
                    } else if (e is JsonParseException || e is JSONException || e is ParseException) {
                        propertyException.errorMsg =
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                    } else if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException) {
                        propertyException.errorMsg =
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                    } else {
                        propertyException.errorMsg =
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                    }
                    throw propertyException
                }
            }.collect {
                // One Unit goes out per map emitted by savePropertyInfo, so the caller may receive
                // several or none.
                emit(Unit)
            }
        }
    } else {
        // Without a URL, the local write alone counts as completion.
        emit(Unit)
    }
}
