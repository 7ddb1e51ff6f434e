/*
 * Logs a failed property-list request, maps the throwable to an ApiException message, then either
 * reloads the local list or empties the upload list. A dead token broadcasts a login event and
 * stops there, while an expired token broadcasts a refresh event and still takes the fallback.
 * Errors that are not ApiException get a localized message chosen by exception type.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.google.gson.JsonParseException
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import org.json.JSONException
import retrofit2.HttpException

internal suspend fun PropertyRepository.netErrorCatch(
    e: Throwable,
    statusEnd: Int
) {
    loge(e, " netErrorCatch ")
    val apiException: ApiException
    if (e is ApiException) {
        apiException = e
        if (e.tokenDead) {
            LocalEventHelp.sendBroadcast("event.login")
        } else if (e.tokenExpired) {
            LocalEventHelp.sendBroadcast("event.refresh_token")
            logd("getPropertyListByService -> ${apiException.errorMsg}")
            // A statusEnd of 52000 clears uploadDataList and posts an empty list, and the post is
            // skipped when uploadListEvent is null; any other value calls getLocalMakeFailList.
            if (statusEnd != 52000) {
                getLocalMakeFailList()
            } else {
                uploadDataList.clear()
                uploadListEvent?.postValue(listOf())
            }
        } else {
            logd("getPropertyListByService -> ${apiException.errorMsg}")
            if (statusEnd != 52000) {
                getLocalMakeFailList()
            } else {
                uploadDataList.clear()
                uploadListEvent?.postValue(listOf())
            }
        }
    } else {
        apiException = ApiException()
        // HTTP 500 gets its own message, and every other HTTP status falls back to the generic
        // service error text.
        if (e is HttpException) {
            apiException.errorMsg =
                if (e.code() == 500) {
                    Utils.getTopActivityOrApp()
                        .getString(R.string.vrkanfang_service_500_error)
                } else {
                    Utils.getTopActivityOrApp()
                        .getString(R.string.vrkanfang_service_unknow_error)
                }

        } else if (e is JsonParseException || e is JSONException || e is ParseException) {//解析数据异常
            apiException.errorMsg =
                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
        } else if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException) {
            apiException.errorMsg =
                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
        } else {
            //未知错误
            apiException.errorMsg =
                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
        }
        // The built message is only logged here; it is not thrown or returned.
        logd("getPropertyListByService -> ${apiException.errorMsg}")
        if (statusEnd != 52000) {
            getLocalMakeFailList()
        } else {
            uploadDataList.clear()
            uploadListEvent?.postValue(listOf())
        }
    }
}
