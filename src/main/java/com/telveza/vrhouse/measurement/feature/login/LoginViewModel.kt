/*
 * Drives a login screen by holding the bound user name and password, styling the login button from
 * their lengths, and running the login request on the IO dispatcher. The login command checks the
 * network, then toLogin collects the repository flow and shows a loading indicator while it runs.
 * On success it goes on to checkPermission, whose result reaches the screen through loginEvent as
 * 0 on error, 1 for false and 2 for true. On failures that carry neither a message nor a code,
 * changServer rewrites the stored server addresses for the client's current environment and
 * toLogin starts again.
 */
package com.telveza.vrhouse.measurement.feature.login

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.PreEnv
import com.telveza.vrhouse.measurement.data.ProEnv
import com.telveza.vrhouse.measurement.data.repository.UserRepository
import com.telveza.vrhouse.measurement.utils.PermissionUtil
import com.telveza.vrhouse.measurement.utils.PhoneInfoUtil
import com.telveza.widget.longToast
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.putInSp
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException
import com.ralmedex.stone.R as StoneR

class LoginViewModel(internal val userRepository: UserRepository) : BaseViewModel() {


    var userName = ObservableField<String>("")


    var password = ObservableField<String>("")

    /**
     * Read once when the view model is built, from the installed package's version name, and shown
     * with a "v " prefix.
     */
    var version = ObservableField<String>("v " + Utils.getApp().packageManager.getPackageInfo(Utils.getApp().packageName, 0).versionName)

    val allowClickLogin = ObservableBoolean(false)

    /**
     * Starts as the light gray set in init; checkUser later switches it between green and a darker
     * gray.
     */
    val loginBackgroundColor = ObservableInt()

    val loginElevation = ObservableFloat()

    var changeLoginClickable = ObservableBoolean(true)
    /**
     * Written only by checkPermission, with 0, 1 or 2; the screen sees it read-only through
     * loginEvent.
     */
    private val _loginEvent = MutableLiveData<Event<Int>>()

    val loginEvent: LiveData<Event<Int>>
        get() = _loginEvent

    /**
     * Ignores its String parameter and reads both fields directly. It enables the button only when
     * the password has at least six characters and the user name has at least one, and it counts a
     * null field as length 0. For example, a five-character password leaves the button gray with
     * no elevation, whatever the user name.
     */
    val checkUser = ParamCommand<String> {
        if ((password.get()?.length ?: 0) > 5) {
            if ((userName.get()?.length ?: 0) > 0) {
                logd("checkUser===")
                // Setting false before true makes ObservableBoolean notify observers even when the
                // flag was already true, since it only notifies on a changed value.
                changeLoginClickable.set(false)
                changeLoginClickable.set(true)
                loginBackgroundColor.set(UIUtils.getColor(R.color.green28C487))
                loginElevation.set(16F)
                return@ParamCommand
            }
        }
        // Reached when either length check fails.
        changeLoginClickable.set(false)
        loginBackgroundColor.set(UIUtils.getColor(R.color.grayBBBBBB))
        loginElevation.set(0F)
    }

    val login = Command {
        // Runs the connectivity check off the main thread; toLogin then starts its own coroutine.
        viewModelScope.launch(ioDispatcher) {
            if (PhoneInfoUtil.checkIsNormalNet()) {
                toLogin()
            } else {
                UIUtils.getString(R.string.app_cannot_connect_internet).shortToast()
            }
        }
    }

    init {
        loginBackgroundColor.set(UIUtils.getColor(R.color.grayDBDBDB))
    }

    internal fun toLogin() {
        viewModelScope.launch(ioDispatcher) {
            // The flow's onStart shows loading before the request, and each retry through toLogin
            // shows it again.
            userRepository.toLogin(userName.get()!!, password.get()!!)
                    .onStart {
                        _loadingEvent.postValue(Event(true))
                    }
                    .catch { e ->
                        loge(e, " netErrorCatch ")
                        if (e is ApiException) {
                            // Only the login broadcast is sent here; the loading event is not
                            // cleared and no retry happens.
                            if (e.tokenDead) { //账号过期
                                LocalEventHelp.sendBroadcast("event.login")
                            } else if (e.tokenExpired) { //token过期
                                // After the refresh broadcast, this branch handles the error the
                                // same way as the generic ApiException branch below.
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                                // A message or code means the server answered, so loading is
                                // hidden and errorMsg is shown. With both blank, the stored
                                // addresses are rewritten and the login runs again from the start.
                                if (e.errorMsg.isNotBlank() || e.errorCode.isNotBlank()) {
                                    _loadingEvent.postValue(Event(false))
                                    e.errorMsg.longToast()
                                } else {
                                    changServer()
                                    toLogin()
                                }
                            } else {
                                if (e.errorMsg.isNotBlank() || e.errorCode.isNotBlank()) {
                                    _loadingEvent.postValue(Event(false))
                                    e.errorMsg.longToast()
                                } else {
                                    changServer()
                                    toLogin()
                                }
                            }
                        } else {
                            // Turns non-API errors into an ApiException whose errorMsg comes from
                            // a string resource chosen by error type: HTTP 500, other HTTP codes,
                            // JSON or parse failures, connection, timeout or unknown-host
                            // failures, and anything else. errorCode is not set here.
                            var apiException = ApiException().apply {
                                when (e) {
                                    is HttpException -> {
                                        errorMsg = if (e.code() == 500) {
                                            Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_service_500_error)
                                        } else {
                                            Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_service_unknow_error)
                                        }
                                    }

                                    is JsonParseException, is JSONException, is ParseException -> {
                                        errorMsg = Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_data_error)
                                    }

                                    is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                        errorMsg = Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_network_error)
                                    }

                                    else -> {
                                        errorMsg = Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_unknow_error)
                                    }
                                }
                            }
                            // errorCode keeps ApiException's default, so the path taken here
                            // depends on errorMsg and on that default.
                            if (apiException.errorMsg.isNotBlank() || apiException.errorCode.isNotBlank()) {
                                _loadingEvent.postValue(Event(false))
                                apiException.errorMsg.longToast()
                            } else {
                                changServer()
                                toLogin()
                            }
                        }
                    }
                    .collect {
                        // Runs once per emitted value, and the permission check is awaited inside
                        // the collector.
                        _loadingEvent.postValue(Event(false))
                        checkPermission()
                    }
        }
    }

    // Stores the server addresses for the current environment and reloads them
    internal fun changServer() {
        // The environment type picks one of three sets of four values, and the fallback covers any
        // environment that is neither ProEnv nor PreEnv. The ai_package and ai_api values are the
        // same in all three sets, and PreEnv and the fallback also share floor_api.
        when (val env = KFRetrofitClient.env) {
            is ProEnv -> {
                putInSp("https://webapi.company.example", "web_api")
                putInSp("http://webresource.company.example/commonLib/captureAIPackage/android_map_new.json", "ai_package")
                putInSp("http://graphprocess.company.example:5010", "floor_api")
                putInSp("https://ai.company.example", "ai_api")
            }

            is PreEnv -> {
                putInSp("http://webapi-ppe.company.example", "web_api")
                putInSp("http://webresource.company.example/commonLib/captureAIPackage/android_map_new.json", "ai_package")
                putInSp("http://203.0.113.10:5010", "floor_api")
                putInSp("https://ai.company.example", "ai_api")
            }

            else -> {
                putInSp("http://webapi-test.company.example", "web_api")
                putInSp("http://webresource.company.example/commonLib/captureAIPackage/android_map_new.json", "ai_package")
                putInSp("http://203.0.113.10:5010", "floor_api")
                putInSp("https://ai.company.example", "ai_api")
            }
        }
        // Called after all four writes so the client reloads the addresses just stored.
        KFRetrofitClient.resetServerUrl()
    }

    /**
     * Suspends until the permission flow completes and turns each Boolean into loginEvent 2 for
     * true or 1 for false.
     */
    internal suspend fun checkPermission() {
        PermissionUtil.checkAllPermission().catch { e ->
            loge(e, " netErrorCatch ")
            if (e is ApiException) {
                if (e.tokenDead) { //账号过期
                    LocalEventHelp.sendBroadcast("event.login")
                    // Ends the catch without posting a loginEvent, so the screen gets only the
                    // broadcast.
                    return@catch
                } else if (e.tokenExpired) { //token过期
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
                // Token-expired and other API errors both end as event 0; unlike toLogin, no
                // message is shown for them here.
                _loginEvent.postValue(Event(0))
            } else {
                var apiException = ApiException().apply {
                    when (e) {
                        is HttpException -> {
                            errorMsg = if (e.code() == 500) {
                                Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_service_500_error)
                            } else {
                                Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_service_unknow_error)
                            }
                        }

                        is JsonParseException, is JSONException, is ParseException -> {
                            errorMsg = Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_data_error)
                        }

                        is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                            errorMsg = Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_network_error)
                        }

                        else -> {
                            errorMsg = Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_unknow_error)
                        }
                    }
                }
                // Unlike toLogin, the message goes through toastEvent for the screen to show, and
                // event 0 follows it.
                toastEvent.postValue(apiException.errorMsg)
                _loginEvent.postValue(Event(0))
            }
        }.collect {
            _loginEvent.postValue(Event(if (it) 2 else 1))
        }
    }
}
