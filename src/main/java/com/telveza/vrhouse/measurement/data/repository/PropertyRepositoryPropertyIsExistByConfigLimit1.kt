/*
 * Emits one Boolean saying whether the customer house has a task whose state is in the user's
 * limitPropertyStatus list. An inner flow fetches the house's task list and picks its endpoint by
 * the user's config. Its catch either sends a token broadcast or turns the failure into an
 * ApiException with a localized message. The outer flow collects each list and checks the states.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.google.gson.JsonParseException
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.NetPropertyListBean
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import retrofit2.HttpException

internal fun PropertyRepository.propertyIsExistByConfigLimit1(customerHouseId: String) = flow<Boolean> {
    flow<List<NetPropertyListBean>> {
        val limitQueryByServiceId = User.getCurrentUser().userConfig.limitQueryByServiceId
        // A non-blank limitQueryByServiceId switches to the query scoped by the user's first
        // service; otherwise the lookup goes by customerHouseId alone.
        if (!limitQueryByServiceId.isNullOrBlank()) {
            val params = HashMap<String, String>()
            params["customerHouseId"] = customerHouseId
            // With no services configured an ApiException is thrown here, and the catch below
            // handles it like a server ApiException.
            val serviceId = User.getCurrentUser().userServices.firstOrNull()?.serviceId ?: throw ApiException()
            params["serviceId"] = serviceId
            val response = KFRetrofitClient.service.getHouseTaskByCustomerHouseIdAndServiceId(params)
            handleResponse(response)
        } else {
            val response = KFRetrofitClient.service.checkPropertyByCustomerId(customerHouseId)
            handleResponse(response)
        }
    }.catch { e ->
        loge(e, " netErrorCatch ")
        // ApiExceptions keep their own message; only the tokenDead branch does not rethrow, so the
        // inner flow then ends without a list and the outer flow emits nothing.
        if (e is ApiException) {
            if (e.tokenDead) {
                //token失效
                LocalEventHelp.sendBroadcast("event.login")
            } else if (e.tokenExpired) {
                //token失效
                LocalEventHelp.sendBroadcast("event.refresh_token")
                throw e
            } else {
                throw e
            }
        } else {
            // Any other throwable is replaced by a new ApiException whose errorMsg is a localized
            // string chosen by the failure type, so callers see one exception type.
            var value: String
            val exception = ApiException()
            if (e is HttpException) {
                // HTTP 500 gets its own message; every other HTTP status shares the generic
                // service error text.
                if (e.code() == 500) {
                    value = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                } else {
                    value = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                }
                exception.errorMsg = value
            } else if (e is JsonParseException
                || e is JSONException
                || e is ParseException
            ) {
                value = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                exception.errorMsg = value
            } else if (e is ConnectException
                || e is SocketTimeoutException
                || e is UnknownHostException
            ) {
                value = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                exception.errorMsg = value
            } else {
                value = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                exception.errorMsg = value
            }
            throw exception
        }
    }.collect {
        // find becomes true on the first task whose taskState string appears in the
        // comma-separated limitPropertyStatus; for example "1,3" matches a task in state 3.
        var find = false
        val limitPropertyStatus = User.getCurrentUser().userConfig.limitPropertyStatus
        // A null config becomes "", which splits to one empty entry that matches only an empty
        // taskState string.
        val arrStates = (limitPropertyStatus ?: "").split(",")
        if (arrStates.isNotEmpty()) {
            for (item in it) {
                if (arrStates.contains(item.taskState.toString())) {
                    find = true
                    break
                }
            }
        }
        emit(find)
    }
}
