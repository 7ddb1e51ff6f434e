/*
 * Handles a failed login. It logs the error and broadcasts a login or token-refresh event when an
 * ApiException reports a token problem. An error whose errorMsg and errorCode are both blank calls
 * changServer and then starts toLogin again with the same city values. Any other error clears the
 * loading flag and shows a long toast with the message. Non-API errors are first mapped to a
 * localized message by exception type, then go through the same blank check and toast path as API
 * errors.
 */
package com.telveza.vrhouse.measurement.aijia.login

import com.google.gson.JsonParseException
import com.telveza.widget.longToast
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

internal fun AiJiaLoginViewModel.handleToLoginError(e: Throwable, cityShortName: String, cityId: String) {
    loge(e, " netErrorCatch ")
    when (e) {
        is ApiException -> {
            if (e.tokenDead) {
                //token失效
                LocalEventHelp.sendBroadcast("event.login")
                // Returns before the loading flag is cleared or any toast is shown.
                return // 如果是token dead，直接返回
            } else if (e.tokenExpired) {
                // After the refresh broadcast, the blank check and toast below still run for this
                // error.
                LocalEventHelp.sendBroadcast("event.refresh_token")
            }
            
            // For example, an ApiException with both fields blank switches server and retries the
            // login. If either field has text, the flow ends in the toast instead.
            if (e.errorMsg.isBlank() && e.errorCode.isBlank()) {
                changServer()
                // The retry passes the same cityShortName and cityId, so the user's city choice
                // carries over.
                toLogin(cityShortName, cityId)
                return
            }
            
            // This is the end of the failure path: loading stops and the server's message follows
            // the "login failed" prefix in the toast.
            _loadingEvent.postValue(Event(false))
            "登录失败：${e.errorMsg}".longToast()
        }

        else -> {
            // A new ApiException carries the mapped message, so non-API errors can reuse the same
            // blank check and toast as API errors.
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
                    apiException.errorMsg =
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                }
            }
            
            // The HTTP, parse and network branches fill errorMsg from string resources before this
            // check. The last branch fills it with the generic unknown error message.
            if (apiException.errorMsg.isBlank() && apiException.errorCode.isBlank()) {
                changServer()
                toLogin(cityShortName, cityId)
                return
            }
            
            // Loading stops and the mapped localized message is shown in a long toast.
            _loadingEvent.postValue(Event(false))
            "登录失败：${apiException.errorMsg}".longToast()
        }
    }
}
