/*
 * Maps any failure of a UserConfigBean flow to an ApiException for the caller after logging it.
 * Other errors are sorted by type and get a localized message read through the top activity or the
 * app.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.data.entity.UserConfigBean
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

// Rethrows the error as an ApiException with a readable message; a dead token only triggers the login broadcast.
fun FlowCollector<UserConfigBean>.netErrorCatch(e: Throwable) {
    e.loge(" netErrorCatch ")
    if (e is ApiException) {
        // Returning instead of throwing lets the enclosing catch swallow the error, so the flow
        // completes with nothing emitted.
        if (e.tokenDead) {
            LocalEventHelp.sendBroadcast("event.login")
            return
        }
        // An expired token still propagates after the refresh broadcast.
        if (e.tokenExpired) {
            LocalEventHelp.sendBroadcast("event.refresh_token")
            throw e
        }
        throw e

    }
    val ex = ApiException()
    when (e) {
        is HttpException -> ex.errorMsg = if (e.code() == 500)
            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
        else Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
        is com.google.gson.JsonParseException, is org.json.JSONException,
        is java.text.ParseException -> ex.errorMsg =
            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)

        is java.net.ConnectException, is java.net.SocketTimeoutException, is java.net.UnknownHostException ->
            ex.errorMsg =
                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
        else -> ex.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
    }
    throw ex
}
