/*
 * Runs the third-party partner login for AiJiaLoginViewModel by collecting the repository's login
 * flow. On success it clears the loading state, saves the selected city to shared preferences, and
 * then calls checkPermission. Failures are caught inside the flow. ApiException token flags send a
 * login or token-refresh broadcast, and any other exception is mapped to a localized message. A
 * non-blank message or code ends loading with a toast, while a blank one calls changServer and
 * retries through toThirdLogin.
 */
package com.telveza.vrhouse.measurement.aijia.login

import com.google.gson.JsonParseException
import com.telveza.widget.longToast
import com.ralmedex.stone.R
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.putInSp
import com.ralmedex.stone.utils.loge
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

internal suspend fun AiJiaLoginViewModel.thirdLogin(id: String, shortName: String, cityId: String) {
    // catch only intercepts exceptions from upstream of it, so errors from toThirdPartnerLogin are
    // handled here, but an exception thrown inside the collect block would still reach the caller.
    userRepository.toThirdPartnerLogin(id, shortName, "5i5j_2.9.0", false)
        .catch { throwable ->
            loge(throwable, " netErrorCatch ")
            if (throwable is ApiException) {
                val apiException = throwable
                // tokenDead is tested before tokenExpired, so when both flags are set, only the
                // login broadcast is sent and no toast or retry follows.
                if (apiException.tokenDead) {
                    LocalEventHelp.sendBroadcast("event.login")
                } else if (apiException.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                    if (apiException.errorMsg.isNotBlank() || apiException.errorCode.isNotBlank()) {
                        "登录失败：${apiException.errorMsg}".longToast()
                        _loadingEvent.postValue(Event(false))
                    } else {
                        changServer()
                        toThirdLogin(id, shortName, cityId)
                    }
                } else {
                    if (apiException.errorMsg.isNotBlank() || apiException.errorCode.isNotBlank()) {
                        "登录失败：${apiException.errorMsg}".longToast()
                        _loadingEvent.postValue(Event(false))
                    } else {
                        changServer()
                        toThirdLogin(id, shortName, cityId)
                    }
                }
            } else {
                // A new ApiException carries the mapped message, so the same show-or-retry rule
                // used for API errors also applies to HTTP, parsing and network failures.
                val apiException = ApiException()
                when (throwable) {
                    is HttpException -> apiException.errorMsg = if (throwable.code() == 500) {
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                    } else {
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                    }
                    is JsonParseException, is JSONException, is ParseException ->
                        apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                    is ConnectException, is SocketTimeoutException, is UnknownHostException ->
                        apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                    else -> apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                }
                // Without any error message, switch to the other server and retry the login
                if (apiException.errorMsg.isNotBlank() || apiException.errorCode.isNotBlank()) {
                    "登录失败：${apiException.errorMsg}".longToast()
                    _loadingEvent.postValue(Event(false))
                } else {
                    changServer()
                    toThirdLogin(id, shortName, cityId)
                }
            }
        }.collect {
            // Each emitted value counts as a successful login, and the city values are stored
            // before checkPermission runs.
            _loadingEvent.postValue(Event(false))
            cityId.putInSp("AiJiaCityId")
            shortName.putInSp("AiJiaCityDomain")
            (cityText.get() ?: "").putInSp("AiJiaCityName")
            checkPermission()
        }

}
