/*
 * Handles a failed city-list request. It logs the error and broadcasts a login or token-refresh
 * event when an ApiException reports a token problem. Otherwise it maps other exception types to
 * localized messages. Unless the token is dead, it always ends by clearing the loading flag and
 * posting defaultCityList, so the screen still gets a list after a failure.
 */
package com.telveza.vrhouse.measurement.aijia.login

import com.google.gson.JsonParseException
import com.ralmedex.stone.R
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

internal fun AiJiaLoginViewModel.handleAjCityListError(e: Throwable) {
    loge(e, " netErrorCatch ")
    when (e) {
        is ApiException -> {
            // A dead token sends the login broadcast and returns at once, so in this case neither
            // the loading flag nor the default list is posted.
            if (e.tokenDead) {
                //token失效
                LocalEventHelp.sendBroadcast("event.login")
                return
            } else if (e.tokenExpired) {
                // An expired token only triggers the refresh broadcast. Control then falls through
                // to the shared fallback at the end of the method.
                LocalEventHelp.sendBroadcast("event.refresh_token")
            }
        }

        else -> {
            // Other errors are sorted by type: HTTP 500 versus any other HTTP code, JSON or text
            // parse failures, and connection, timeout or unknown-host failures, each picking its
            // own string resource.
            val apiException = ApiException()
            when (e) {
                is HttpException -> {
                    apiException.errorMsg = if (e.code() == 500) {//服务器开小差
                        Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_service_500_error)
                    } else {
                        //未知类型服务器异常
                        Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_service_unknow_error)
                    }
                }

                is JsonParseException, is JSONException, is ParseException -> {//数据
                    apiException.errorMsg =
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                }

                is ConnectException, is SocketTimeoutException, is UnknownHostException -> {//网络异常
                    apiException.errorMsg =
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                }

                else -> {
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                }
            }
        }
    }
    // postValue can be called from any thread, unlike the value setter used on the success path.
    // Every path except the dead-token return reaches these two posts.
    _loadingEvent.postValue(Event(false))
    _ajCityList.postValue(Event(defaultCityList))
}
