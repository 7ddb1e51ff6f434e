/*
 * Handles a failed page request by logging and routing the cause, without rethrowing it. An
 * ApiException may trigger a login or token-refresh broadcast. Any other throwable is mapped to a
 * localized message that is only logged.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.google.gson.JsonParseException
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import org.json.JSONException
import retrofit2.HttpException

fun waitCaptureNetErrorCatch(cause: Throwable) {
    loge(cause, " netErrorCatch ")

    when (cause) {
        is ApiException -> {
            // A dead token stops here after the login broadcast and skips the error log.
            if (cause.tokenDead) {
                LocalEventHelp.sendBroadcast("event.login")
                return
            }
            // An expired token sends a refresh broadcast but still falls through to log the
            // message.
            if (cause.tokenExpired) {
                LocalEventHelp.sendBroadcast("event.refresh_token")
            }

            logd("getPageError -> ${cause.errorMsg}")
        }

        else -> {
            // This ApiException only carries the chosen message to the log and is never thrown; an
            // HttpException with code 404 gets the generic service text, code 500 the specific
            // one.
            val returnThrow = ApiException()
            returnThrow.errorMsg = when (cause) {
                is HttpException -> {
                    if (cause.code() == 500) {
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                    } else {
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                    }
                }

                is JsonParseException, is JSONException, is ParseException -> {
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                }

                is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                }

                else -> {
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                }
            }
            logd("getPageError -> ${returnThrow.errorMsg}")

        }
    }
}
