/*
 * Handles a failure of the property-info request. It logs the error, clears the loading indicator
 * and marks the lookup as failed, showing a network-error name. ApiException token states are
 * checked first. A dead token broadcasts the login event and returns at once, so loading and the
 * property fields stay as they were. An expired token broadcasts a refresh and then continues like
 * any other error.
 */
package com.telveza.vrhouse.measurement.aijia.home.houseInfo

import com.google.gson.JsonParseException
import com.telveza.vrhouse.measurement.R
import com.ralmedex.stone.R as StoneR
import com.ralmedex.stone.action.Event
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

internal fun AJPropertyInfoViewModel.netErrorCatchBean(it: Throwable) {
    loge(it, " netErrorCatch ")
    when (it) {
        is ApiException -> {
            if (it.tokenDead) {
                LocalEventHelp.sendBroadcast("event.login")
                return
            } else if (it.tokenExpired) {
                LocalEventHelp.sendBroadcast("event.refresh_token")
                // Loading is cleared in both the expired-token branch and the ordinary API-error
                // branch.
                _loadingEvent.postValue(Event(false))
            } else {
                _loadingEvent.postValue(Event(false))
            }
        }
        else -> {
            val exception = ApiException()
            // Other throwables are sorted by type into the same message groups as the toast path:
            // server 500, other HTTP, parse, connection, and unknown.
            when (it) {
                is HttpException -> {
                    exception.errorMsg = if (it.code() == 500) {
                        Utils.getTopActivityOrApp()
                            .getString(StoneR.string.vrkanfang_service_500_error)
                    } else {
                        Utils.getTopActivityOrApp()
                            .getString(StoneR.string.vrkanfang_service_unknow_error)
                    }
                }
                is JsonParseException,
                is JSONException,
                is ParseException -> {
                    exception.errorMsg = Utils.getTopActivityOrApp()
                        .getString(StoneR.string.vrkanfang_data_error)
                }
                is ConnectException,
                is SocketTimeoutException,
                is UnknownHostException -> {
                    exception.errorMsg = Utils.getTopActivityOrApp()
                        .getString(StoneR.string.vrkanfang_network_error)

                }
                else -> {
                    Utils.getTopActivityOrApp()
                        .getString(StoneR.string.vrkanfang_unknow_error)
                }
            }
            // Loading is cleared for every non-API throwable, whatever group it fell into.
            _loadingEvent.postValue(Event(false))
        }

    }
    // This is reached for every case except a dead token. The name always shows the fixed
    // network-error text, whatever the cause, and 1 marks the failed lookup state.
    nameInfo.set(Utils.getTopActivityOrApp().getString(R.string.aijia_net_error))
    propertyInfo.set(1)
}
