/*
 * Runs the account flows: password or partner sign-in, loading user info and config, region hosts,
 * bound cameras and token refresh. Each request is a cold Flow built with flow {}, and its onEach
 * hook stores the result before any collector sees it. toLogin chains getAccessToken into
 * afterLogin and turns failures into ApiException. getAccessToken and getThirdAccessToken both
 * persist tokens and hosts through addLoginData.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.AccessBean
import com.telveza.vrhouse.measurement.data.entity.BoundCameraBean
import com.telveza.vrhouse.measurement.data.entity.UserConfigBean
import com.telveza.vrhouse.measurement.data.entity.UserInfoBean
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.getStringInSp
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import retrofit2.HttpException

/**
 * One shared instance is injected; it holds no fields, so all state lives in User.currentUser and
 * local storage.
 */
@Singleton
class UserRepository @Inject constructor() {
    fun toLogin(userName: String, passWord: String, editon: String = "APP_2.9.0"): Flow<UserConfigBean> = flow {
        // This is the same mapping as netErrorCatch, written inline for the AccessBean stream. On
        // a dead token the catch ends the upstream quietly, so collect never runs and toLogin
        // emits nothing.
        getAccessToken(userName, passWord, editon).catch { e ->
            e.loge(" netErrorCatch ")
            if (e is ApiException) {
                if (e.tokenDead) {
                    LocalEventHelp.sendBroadcast("event.login")
                    return@catch
                }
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
                else Utils.getTopActivityOrApp()
                    .getString(R.string.vrkanfang_service_unknow_error)
                is com.google.gson.JsonParseException, is org.json.JSONException,
                is java.text.ParseException -> ex.errorMsg =
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)

                is java.net.ConnectException, is java.net.SocketTimeoutException, is java.net.UnknownHostException ->
                    ex.errorMsg =
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                else -> ex.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
            }
            throw ex

        }.collect { accessBean ->
            afterLogin().catch {
                // Config loading failures go through netErrorCatch, so they also reach the caller
                // as ApiException.
                netErrorCatch(it)
            }.collect {
                // Each config from afterLogin is re-emitted to toLogin's collector; the AccessBean
                // itself is not used here.
                emit(it)
            }
        }
    }

    fun toThirdPartnerLogin(
        userId: String,
        city: String,
        clientEdtion: String,
        isLiteVersion: Boolean = false
    ): Flow<UserConfigBean> = flow {
        // Work is delegated to ThirdPartnerLoginCollector, whose collect receives this flow's
        // collector, so its emissions and errors reach the caller.
        ThirdPartnerLoginCollector(this@UserRepository, userId, city, clientEdtion, isLiteVersion)
            .collect(this)
    }

    /**
     * Loads the user info and then the user config once logged in
     */
    fun afterLogin(): Flow<UserConfigBean> {
        return flow {
            val collector = AfterLoginCollector(this@UserRepository, this)
            // flowOf(1) yields a single value, so AfterLoginCollector.emit runs exactly once each
            // time afterLogin is collected.
            flowOf(1).collect { collector.emit(it) }
        }
    }

    fun getThirdAccessToken(
        userId: String,
        city: String,
        clientEdtion: String,
        isLiteVersion: Boolean = false
    ): Flow<AccessBean> {
        return flow {
            val webApi = getStringInSp("web_api", "")
            // A blank or unset web_api falls back to the environment base URL. A stored value V
            // becomes V/v2/, and the path is appended with no separator, giving
            // V/v2/user/ThirdPartnerGetAccessToken.
            val baseUrl = if (webApi.isNotBlank()) "$webApi/v2/" else KFRetrofitClient.env.baseUrl
            handleResponse(
                KFRetrofitClient.service.thirdPartnerGetAccessToken(
                    "${baseUrl}user/ThirdPartnerGetAccessToken", true, User.currentUser.userToken,
                    mutableMapOf(
                        "city" to city, "userId" to userId, "clientEdtion" to clientEdtion,
                        "isLiteVersion" to isLiteVersion.toString()
                    )
                )
            )
        }.onEach {
            // Tokens and hosts are stored before the bean reaches downstream collectors.
            addLoginData(it)
            logd("UserRepository getThirdAccessToken success !!")
        }
    }

    fun getAccessToken(
        userName: String,
        passWord: String,
        editon: String
    ): Flow<AccessBean> {
        // The request emits untyped values. The cast fails for null or any other type, and in
        // toLogin that failure maps to the unknown-error message.
        return flow<Any?> {
            AccessTokenRequest(userName, passWord, editon).invoke(this)
        }.map { it as AccessBean }.onEach {
            addLoginData(it)
            logd("UserRepository getAccessToken success!")
        }
    }

    /** Keeps the tokens and the region hosts a sign-in answers with. */
    private suspend fun addLoginData(bean: AccessBean) {
        SaveAccessToken().invoke(bean)
        SaveRegionHost().invoke(bean.host)
        // This runs after both saves, so the local copy is written once they have been applied.
        User.saveKFUserToLocal()
    }

    fun getRegionHost(): Flow<Any?> {
        return flow {
            RegionHostFlow().invoke(this)
        }.onEach {
            logd("UserRepository getRegionHost success")
        }
    }

    @JvmSynthetic
    internal fun getUserInfo(): Flow<UserInfoBean> = flow {
            fetchUserInfo(this)
        }.onEach {
            applyUserInfo(it)
            logd("UserRepository getUserInfo success!")
        }

    fun getUserConfig(): Flow<UserConfigBean> = flow {
            // With no services, or a null serviceId on the first one, this throws a bare
            // ApiException() before any request is made.
            val serviceId = User.currentUser.userServices.firstOrNull()?.serviceId ?: throw ApiException()
            handleResponse(KFRetrofitClient.service.getUserConfig(serviceId))
        }.onEach {
            applyUserConfig(it)
            logd("UserRepository getUserConfig success")

        }

    fun getBindCameraList(): Flow<List<BoundCameraBean>> = flow {
        handleResponse(KFRetrofitClient.service.getBoundCameras())
    }

    /**
     * 更新本地绑定的相机列表
     */
    internal fun processBoundCameraList(list: List<BoundCameraBean>) {
        val config = User.currentUser.userConfig
        // Clearing first makes the list mirror the latest reply rather than grow across calls;
        // duplicates in the reply are kept.
        config.cameraBoundList.clear()
        if (list.isEmpty()) {
            //必须绑定
            config.userMustBindCamera = true
        } else {
            //多绑
            config.userMustBindCamera = false
            for (bean in list) {
                // Missing fields get defaults: number null with type "A" gives Pair("", "A"), and
                // both null gives Pair("", "UnKnown").
                config.cameraBoundList.add(Pair(bean.number ?: "", bean.type ?: "UnKnown"))
            }
        }
        User.saveKFUserToLocal()
    }

    fun refreshToken(): Flow<AccessBean> {
        return flow {
            // Sends the stored refresh token; fails with ApiException when offline.
            refreshToken(this)
        }.onEach {
            logd("UserRepository refreshToken success")
            // Both tokens of the reply replace the stored ones. Otherwise this throws and the
            // stored tokens are left unchanged by this call.
            saveAccessToken(it)
            // Unlike sign-in, a refresh does not touch the region hosts.
            User.saveKFUserToLocal()
        }
    }

}
