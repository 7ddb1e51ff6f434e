/*
 * Handles session-wide events: sending the user back to the login screen, and refreshing the
 * access token in the background. refreshToken starts a coroutine in GlobalScope that collects the
 * flow built by refreshTokenHandle. That flow checks the network, calls the refresh endpoint with
 * the stored refresh token, passes the response to handleResponse, and writes each emitted token
 * pair into User.currentUser. Failures are caught in refreshToken: a dead token broadcasts
 * "event.login", an expired token broadcasts "event.refresh_token", and any other error is mapped
 * to an ApiException with a localized message.
 */
package com.telveza.vrhouse.measurement.utils

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParseException
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.AccessBean
import com.telveza.vrhouse.measurement.feature.login.LoginActivity
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import org.json.JSONException
import retrofit2.HttpException

/**
 * 全局事件处理
 */
object EventHandle {

    /**
     * Clears the stored user with User.logout first, then opens LoginActivity from the topmost
     * activity; if the top object is not a FragmentActivity, the logout still happens but no
     * screen is opened.
     */
    fun jumpToLogin() {
        //跳转至登录页面
        User.logout()
        Utils.getTopActivityOrApp().let {
            if (it is FragmentActivity) {
                it.startActivity(Intent(it, LoginActivity::class.java))
                // Finishing the current activity removes it from the back stack, so pressing back
                // on the login screen does not return to the logged-out page.
                it.finish()
            }
        }
    }

    fun refreshToken() {
        // GlobalScope ties the refresh to the process rather than to any screen, so it keeps
        // running after the caller's activity is gone; the caller gets no result back.
        GlobalScope.launch {
            refreshTokenHandle()
                .catch { throwable ->
                    loge(throwable , " netErrorCatch ")
                    // Maps the failure to an ApiException; nothing is emitted downstream
                    val apiException: ApiException = when (throwable) {
                        is ApiException -> {
                            // tokenDead is checked before tokenExpired, and return@catch leaves
                            // the handler early, so a dead token sends only the login broadcast.
                            if (throwable.tokenDead) {
                                LocalEventHelp.sendBroadcast("event.login")
                                return@catch
                            } else if (throwable.tokenExpired) {
                                // An expired token sends the refresh broadcast and then continues
                                // to use the original exception.
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                            throwable
                        }
                        else -> {
                            // Any other failure gets a new ApiException whose errorMsg is chosen
                            // by exception type and read from string resources through the top
                            // activity or app context.
                            val kfkApiException = ApiException()
                            when (throwable) {
                                is HttpException -> {
                                    // For example, an HTTP 500 gets the service-500 message, while
                                    // a 404 falls to the unknown-service-error message.
                                    if (throwable.code() == 500) {
                                        kfkApiException.errorMsg =
                                            Utils.getTopActivityOrApp()
                                                .getString(R.string.vrkanfang_service_500_error)
                                    } else {
                                        kfkApiException.errorMsg =
                                            Utils.getTopActivityOrApp()
                                                .getString(R.string.vrkanfang_service_unknow_error)
                                    }
                                }
                                is JsonParseException, is JSONException, is ParseException -> {
                                    kfkApiException.errorMsg =
                                        Utils.getTopActivityOrApp()
                                            .getString(R.string.vrkanfang_data_error)
                                }
                                is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                    kfkApiException.errorMsg =
                                        Utils.getTopActivityOrApp()
                                            .getString(R.string.vrkanfang_network_error)
                                }
                                else -> {
                                    kfkApiException.errorMsg =
                                        Utils.getTopActivityOrApp()
                                            .getString(R.string.vrkanfang_unknow_error)
                                }
                            }

                            kfkApiException
                        }
                    }
                }
                .collect {
                }
        }
    }

    private fun refreshTokenHandle(): Flow<AccessBean> {
        return flow {
            // Without a usable network, it throws before any request is sent; the catch in
            // refreshToken receives this as an ApiException.
            if (!PhoneInfoUtil.checkIsNormalNet()) {
                throw ApiException().apply {
                    errorMsg = "请检查网络"
                }
            }
            val response = KFRetrofitClient.service.getRefreshToken(
                true,
                User.currentUser.userRefreshToken,
                "APP_2.9.0"
            )
            // Passes this flow's collector to handleResponse; only the values it emits reach
            // onEach and update the stored tokens.
            handleResponse(this, response)
        }
            .onEach {
                // Both tokens are replaced together, so the next refresh sends the newly issued
                // refresh token.
                User.currentUser.userToken = it.token
                User.currentUser.userRefreshToken = it.refreshToken
            }
    }
}
