/*
 * Handles a failed property save the same way as the info-load handler, but also shows the
 * resolved message to the user. Dead tokens broadcast a login request and return before any toast
 * or event. Expired tokens broadcast a refresh and continue. Other errors are wrapped in a new
 * ApiException whose message depends on the error type: HTTP 500, other HTTP status, parsing,
 * connectivity, or anything else.
 */
package com.telveza.vrhouse.measurement.aijia.home.houseInfo

import com.google.gson.JsonParseException
import com.telveza.widget.shortToast
import com.ralmedex.stone.R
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

internal class AJPropertyInfoViewModelRealSaveInfoErrorCatch(private val lambda: AJPropertyInfoViewModelRealSaveInfoLambda) {

	fun handle(e: Throwable) {
		e.loge(" netErrorCatch ")
		val error: ApiException
		if (e is ApiException) {
			if (e.tokenDead) {
				LocalEventHelp.sendBroadcast("event.login")
				return
			} else if (e.tokenExpired) {
				LocalEventHelp.sendBroadcast("event.refresh_token")
			}
			error = e
		} else {
			error = ApiException()
			if (e is HttpException) {
				error.errorMsg = if (e.code() == 500) //500服务器内部错误
					Utils.getTopActivityOrApp()
						.getString(R.string.vrkanfang_service_500_error)
				else
					Utils.getTopActivityOrApp()
						.getString(R.string.vrkanfang_service_unknow_error)
			} else if (e is JsonParseException ||
				e is JSONException ||
				e is ParseException
			) {
				//解析数据错误
				error.errorMsg = Utils.getTopActivityOrApp()
					.getString(R.string.vrkanfang_data_error)
			} else if (e is ConnectException ||
				e is SocketTimeoutException ||
				e is UnknownHostException
			) {
				//网络错误
				error.errorMsg = Utils.getTopActivityOrApp()
					.getString(R.string.vrkanfang_network_error)
			} else {
				error.errorMsg = Utils.getTopActivityOrApp()
					.getString(R.string.vrkanfang_unknow_error)
			}
		}
		// Toasts either the message carried by the incoming ApiException or the localized one
		// chosen above.
		error.errorMsg.shortToast()
		// Posts the same "getInfoErr" event name that the info-load handler uses.
		lambda.model.postEvent.postValue("getInfoErr")
	}

}
