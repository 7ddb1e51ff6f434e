/*
 * Handles a login tap by checking connectivity, then launching an IO coroutine that branches on
 * the chosen identity. For "正式员工" it resolves the selected city, runs the repository login flow,
 * and either toasts a mapped error or stores the user and calls toThirdLogin. Any other identity
 * goes straight to toLogin, and loading state is reported through _loadingEvent.
 */
package com.telveza.vrhouse.measurement.aijia.login

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.utils.PhoneInfoUtil
import com.telveza.widget.longToast
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.putInSp
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException

/**
 * Reads form fields from the view model and drives its loading event and login calls.
 */
internal class LoginClick(private val viewModel: AiJiaLoginViewModel) : Action0 {
    override fun call() {
        // Without a usable network the tap only shows a short toast, and no coroutine starts.
        if (!PhoneInfoUtil.checkIsNormalNet()) {
            UIUtils.getString(R.string.app_cannot_connect_internet).shortToast()
            return
        }
        // The work runs in viewModelScope, so it is cancelled along with the view model. LiveData
        // is updated with postValue because this code runs off the main thread.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val identity = viewModel.identityText.get()
            when (identity) {
                "正式员工" -> {
                    // Matches the displayed city text against the cached city names. No match, or
                    // an empty cache, gives null.
                    val city = viewModel.defaultCityList.firstOrNull {
                        it.name == viewModel.cityText.get()
                    }
                    viewModel._loadingEvent.postValue(Event(true))
                    // A missing username or password is sent as an empty string. With no matched
                    // city the request uses id "1", while toThirdLogin below gets an empty short
                    // name and id.
                    viewModel.aijiaRepository.aijiaLogin(
                        viewModel.username.get() ?: "",
                        viewModel.password.get() ?: "",
                        city?.id ?: "1"
                    ).catch { e ->
                        e.loge(" netErrorCatch ")
                        val apiException = if (e is ApiException) {
                            // A dead token sends the user back to login without a toast
                            if (e.tokenDead) {
                                LocalEventHelp.sendBroadcast("event.login")
                                return@catch
                            }
                            if (e.tokenExpired) {
                                // An expired token broadcasts a refresh but still falls through to
                                // the error toast below.
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                            e
                        } else {
                            // Map other failures to a readable message
                            ApiException().apply {
                                // Maps the error type to a message: HTTP 500 gives the
                                // server-error string, any other code such as 404 the generic
                                // service string, parse errors the data string, and connection or
                                // timeout failures the network string.
                                errorMsg = when (e) {
                                    is HttpException -> if (e.code() == 500) {
                                        Utils.getTopActivityOrApp()
                                            .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                    } else {
                                        Utils.getTopActivityOrApp()
                                            .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                    }
                                    is JsonParseException, is JSONException, is ParseException ->
                                        Utils.getTopActivityOrApp()
                                            .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                    is ConnectException, is SocketTimeoutException, is UnknownHostException ->
                                        Utils.getTopActivityOrApp()
                                            .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                    else -> Utils.getTopActivityOrApp()
                                        .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                }
                            }
                        }
                        viewModel._loadingEvent.postValue(Event(false))
                        "爱家接口登录错误->${apiException.errorMsg}".longToast()
                    }.collect {
                        // A successful emission without data still counts as failure: loading is
                        // hidden and a fixed failure toast is shown.
                        if (it.data == null) {
                            viewModel._loadingEvent.postValue(Event(false))
                            UIUtils.getString(R.string.aijia_login_fail).longToast()
                        } else {
                            // Stores the returned name and id under fixed keys, then passes the id
                            // and the matched city to toThirdLogin.
                            putInSp(it.data.name, "third_user_name")
                            putInSp(it.data.id, "third_user_id")
                            viewModel.toThirdLogin(
                                it.data.id,
                                city?.shortName ?: "",
                                city?.id ?: ""
                            )
                        }
                    }
                }
                else -> {
                    // Other identities skip the repository call and the loading event, and use the
                    // same city lookup for toLogin.
                    val city = viewModel.defaultCityList.firstOrNull {
                        it.name == viewModel.cityText.get()
                    }
                    viewModel.toLogin(city?.shortName ?: "", city?.id ?: "")
                }
            }
        }
    }
}
