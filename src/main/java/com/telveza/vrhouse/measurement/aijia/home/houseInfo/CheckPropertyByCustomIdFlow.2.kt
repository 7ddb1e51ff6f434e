package com.telveza.vrhouse.measurement.aijia.home.houseInfo

import com.google.gson.JsonParseException
import com.telveza.widget.shortToast
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import org.json.JSONException
import retrofit2.HttpException

/**
 * Looks up a custom property ID and passes the Boolean result to func on the main thread. Failures
 * only show a toast, and func is not called for them.
 */
suspend fun AJPropertyInfoViewModel.checkPropertyByCustomIdFlow(
    customPropertyId: String,
    func: (isSave: Boolean) -> Unit
) {
    repository.checkPropertyByCustomId(customPropertyId)
        .catch {
            loge(it, " netErrorCatch ")
            shortToast(
                when (it) {
                    is ApiException -> {
                        // Leaving the catch block early here skips the toast for this case.
                        if (it.tokenDead) {
                            // Login expired: redirect to login without showing a toast
                            LocalEventHelp.sendBroadcast("event.login")
                            return@catch
                        } else if (it.tokenExpired) {
                            // An expired token triggers a refresh broadcast but still shows the
                            // server's error message.
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                        it.errorMsg
                    }
                    else -> {
                        // This ApiException only carries the message for non-API errors: 500 and
                        // other HTTP codes, parse errors, connection or timeout or DNS failures,
                        // and anything else.
                        ApiException().apply {
                            if (it is HttpException) {
                                errorMsg = if (it.code() == 500) {
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_service_unknow_error)
                                }
                            } else if (it is JsonParseException || it is JSONException || it is ParseException) {
                                errorMsg = Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_data_error)
                            } else if (it is ConnectException || it is SocketTimeoutException || it is UnknownHostException) {
                                errorMsg = Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_network_error)
                            } else {
                                errorMsg = Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_unknow_error)
                            }
                        }.errorMsg
                    }
                }
            )
        }
        .collect( // 此处collect是挂起函数
            object : FlowCollector<Boolean> {
                override suspend fun emit(value: Boolean) {
                    // Collection may run off the main thread, so the callback switches to Main
                    // before it touches the UI.
                    withContext(Dispatchers.Main) {
                        func(value)
                    }
                }
            }
        )
}
