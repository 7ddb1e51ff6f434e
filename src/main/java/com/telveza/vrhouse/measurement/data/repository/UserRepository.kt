package com.telveza.vrhouse.measurement.data.repository

import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class UserRepository {
    fun toLogin(userName: String, passWord: String, editon: String) = flow {
        getAccessToken(userName, passWord, editon).catch { e ->
            e.loge(" netErrorCatch ")
            if (e is ApiException) {
                if (e.tokenDead) {
                    LocalEventHelp.sendBroadcast("event.login")
                    // A dead token ends the flow quietly after the login broadcast, so nothing is
                    // collected and toLogin emits no value.
                    return@catch
                }
                if (e.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                    // An expired token still fails the login; the refresh broadcast only runs
                    // first.
                    throw e
                }
                throw e

            }
            // Any other error is rethrown as a new ApiException carrying only a category message,
            // so collectors deal with one type.
            val ex = ApiException()
            when (e) {
                is HttpException -> ex.errorMsg = if (e.code() == 500)
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                else Utils.getTopActivityOrApp()
                    .getString(R.string.vrkanfang_service_unknow_error)
                is com.google.gson.JsonParseException, is org.json.JSONException,
                is java.text.ParseException -> ex.errorMsg =
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)

                is java.net.ConnectException, is java.net.SocketTimeoutException, is java.net.UnknownHostException ->
                    ex.errorMsg =
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                else -> ex.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
            }
            throw ex

        }.collect { accessBean ->
            afterLogin().catch {
                // Errors from afterLogin go through the same mapping in netErrorCatch.
                netErrorCatch(it)
            }.collect {
                emit(it)
            }
        }
    }

}
