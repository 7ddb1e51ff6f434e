/*
 * Logs a flow failure, then rethrows it as an ApiException. An existing ApiException passes
 * through, except that a dead token only broadcasts a login event and returns. Any other error
 * gets a new ApiException whose errorMsg is a localized string chosen by the exception type.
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

/**
 * 自定义的异常捕获，异常抛出时会以downstream exception 的方式传递出去
 */
suspend fun FlowCollector<*>.netErrorCatch(e: Throwable) {
    loge(e," netErrorCatch ")
    if(e is ApiException){
        // This is the only branch that does not throw, so the flow ends normally after the
        // broadcast.
        if(e.tokenDead){
            //token失效
            LocalEventHelp.sendBroadcast("event.login")
        }else if(e.tokenExpired){
            //token过期
            LocalEventHelp.sendBroadcast("event.refresh_token")
            // A refresh event is broadcast, but the caller still receives the error.
            throw e
        }else {
            throw e
        }
    }else{
        // Message strings come from the current top activity or the application context.
        val ae = ApiException()
        if(e is HttpException){
            // Status 500 gets its own text, and any other code, such as 404, gets the general
            // service error.
            ae.errorMsg = if(e.code() == 500){Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)}
                          else{Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)}
        }else if(e is JsonParseException || e is JSONException || e is ParseException){
            ae.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
        }else if(e is ConnectException || e is SocketTimeoutException || e is UnknownHostException){
            // Refused connections, timeouts and unknown hosts share one network-error message.
            ae.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
        }else{
            ae.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
        }
        // Throwing from inside catch ends the outer flow with this exception.
        throw ae
    }
}
