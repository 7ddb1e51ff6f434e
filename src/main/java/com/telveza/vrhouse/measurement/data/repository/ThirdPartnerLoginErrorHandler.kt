/*
 * Turns a login-flow failure into a broadcast, a rethrown ApiException, or a new ApiException
 * whose errorMsg is a localized string picked by exception type.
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
import org.json.JSONException
import retrofit2.HttpException

internal class ThirdPartnerLoginErrorHandler {
  /**
   * Returns normally only for a dead token and throws on every other path, so an upstream catch
   * either ends the flow quietly or fails it with an ApiException.
   */
  suspend fun handle(e: Throwable) {
    loge(e, " netErrorCatch ")
    if (e is ApiException) {
      when {
        // A dead token asks for a new login and ends the flow without an error.
        e.tokenDead -> LocalEventHelp.sendBroadcast("event.login")
        // An expired token sends a refresh broadcast but still fails the flow with the original
        // exception.
        e.tokenExpired -> {
          LocalEventHelp.sendBroadcast("event.refresh_token")
          throw e
        }
        else -> throw e
      }
    } else {
      val error = ApiException()
      when (e) {
        is HttpException -> {
          // For example, an HttpException with code 500 gets the server-error string, while a 404
          // gets the unknown-service string.
          error.errorMsg = when (e.code()) {
            500 -> Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
            else -> Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
          }
        }
        is JsonParseException,
        is JSONException,
        is ParseException -> {
          error.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
        }
        is ConnectException,
        is SocketTimeoutException,
        is UnknownHostException -> {
          error.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
        }
        else -> {
          error.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
        }
      }
      throw error
    }
  }
}
