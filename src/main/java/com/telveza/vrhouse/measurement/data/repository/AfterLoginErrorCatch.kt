/*
 * Decides what happens when a post-login flow fails. A token-dead error broadcasts a login event
 * and ends the flow quietly. Other ApiExceptions are rethrown. Any other error becomes a new
 * ApiException carrying a localized message chosen by its type.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.google.gson.JsonParseException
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
import org.json.JSONException
import retrofit2.HttpException

internal class AfterLoginErrorCatch {

    /**
     * 当出现异常时，统一处理，或部分异常以ApiException进行包装
     */
    suspend operator fun <T> invoke(flowCollector: FlowCollector<T>, throwable: Throwable) {

        loge(throwable, " netErrorCatch ")

        if (throwable is ApiException) {
            //token已失效，通知重新登录
            if (throwable.tokenDead) {
                // Nothing is rethrown on this path, so the catch block completes and the flow ends
                // without an error.
                LocalEventHelp.sendBroadcast("event.login")
            } else if (throwable.tokenExpired) {
                //token过期，通知刷新token，并继续抛出异常
                LocalEventHelp.sendBroadcast("event.refresh_token")
                // The refresh broadcast goes out first, and the same exception still reaches the
                // caller of collect.
                throw throwable
            } else {
                throw throwable
            }

        } else {
            // Only errorMsg is filled in on the new exception.
            val apiException = ApiException()
            apiException.errorMsg =
                when (throwable) {
                    is HttpException -> {
                        // Status 500 gets its own message; any other HTTP code, such as 404, falls
                        // to the generic service error.
                        if (throwable.code() == 500)
                            Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_service_500_error)
                        else
                            Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_service_unknow_error)
                    }
                    is JsonParseException, is JSONException, is ParseException -> {
                        Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_data_error)
                    }
                    is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                        // Connection refusals, timeouts and unresolved hosts all share the network
                        // error message.
                        Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_network_error)
                    }
                    else -> {
                        Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_unknow_error)
                    }
                }

            throw apiException
        }
    }
}
