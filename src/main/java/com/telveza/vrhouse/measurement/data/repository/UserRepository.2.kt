package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.AccessBean
import com.telveza.vrhouse.measurement.data.entity.BoundCameraBean
import com.telveza.vrhouse.measurement.data.entity.UserConfigBean
import com.telveza.vrhouse.measurement.data.entity.UserInfoBean

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

@Singleton
class UserRepository @Inject constructor() {

    suspend fun toLogin(
        userName: String,
        passWord: String,
        editon: String = "APP_2.9.0"
    ): Flow<UserConfigBean> = flow {
        // The onEach in getAccessToken stores the login data before this block runs, so afterLogin
        // starts only after the token is saved. A failed token request throws here and afterLogin
        // never starts.
        getAccessToken(userName, passWord, editon).collect {
            emitAll(afterLogin())
        }
    }

    suspend fun toThirdPartnerLogin(
        userId: String,
        city: String,
        clientEdtion: String,
        isLiteVersion: Boolean = false
    ): Flow<UserConfigBean> = flow {
        getThirdAccessToken(userId, city, clientEdtion, isLiteVersion).collect {
            emitAll(afterLogin())
        }
    }

    /**
     * Loads the user info and then the user config once logged in
     */
    fun afterLogin(): Flow<UserConfigBean> {
        return flow {
            val collector = AfterLoginCollector(this@UserRepository, this)
            // The single value only triggers one pass of the collector. Its content is ignored.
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
            emit(
                user.getThirdAccessToken(
                    ThirdAccountParams(
                        setting.accessToken, city,
                        userId, clientEdtion, isLiteVersion
                    )
                )
            )
        }.onEach {
            setting.addLoginData(it)
            log("UserRepository", "getThirdAccessToken success !!")
        }
    }

    fun getAccessToken(
        userName: String,
        passWord: String,
        editon: String
    ): Flow<AccessBean> {
        return flow {
            emit(user.getAccessToken(AuthParams(setting.accessToken, userName, passWord, editon)))
        }.onEach {
            setting.addLoginData(it)
            log("UserRepository", "getAccessToken success!")
        }
    }

    fun getRegionHost(): Flow<Any> {
        return flow {
            emit(user.getRegionHost())
        }.onEach {
            log("UserRepository", "getRegionHost success")
        }
    }

    @JvmSynthetic
    internal fun getUserInfo(): Flow<UserInfoBean> = flow {
            emit(user.getUserInfo())
        }.onEach {
            log("UserRepository", "getUserInfo success!")
        }

    fun getUserConfig(): Flow<UserConfigBean> = flow {
            emit(user.getUserConfig())
        }.onEach {
            log("UserRepository", "getUserConfig success")

        }

    fun getBindCameraList(): Flow<List<BoundCameraBean>> = flow {
        emit(user.getBindedCameraList())
    }

    /**
     * 更新本地绑定的相机列表
     */
    internal fun processBoundCameraList(list: List<BoundCameraBean>) {
        // The list is cleared first so the stored list always matches the server reply. An empty
        // reply marks that a camera must be bound.
        val config = User.currentUser.userConfig
        config.cameraBoundList.clear()
        if (list.isEmpty()) {
            //必须绑定
            config.userMustBindCamera = true
        } else {
            //多绑
            config.userMustBindCamera = false
            for (bean in list) {
                // A missing number becomes an empty string and a missing type becomes "UnKnown",
                // so every entry keeps both fields.
                config.cameraBoundList.add(Pair(bean.number ?: "", bean.type ?: "UnKnown"))
            }
        }
        User.saveKFUserToLocal()
    }

    fun refreshToken(): Flow<AccessBean> {
        return flow {
            // Throws NullPointerException when no refresh token is stored, before any request is
            // sent.
            emit(
                refresh.refreshToken(
                    mapOf(
                        "grant_type" to "refresh_token",
                        "refresh_token" to User.currentUser.refreshToken!!
                    )
                )
            )
        }.onEach {
            log("UserRepository", "refreshToken success")
            // Both tokens in the reply must be non-null. Otherwise this throws and the stored
            // tokens are left unchanged by this call.
            User.currentUser.refreshAccessToken(it.accessToken!!, it.refreshToken!!, TOKEN_PRIOR_ALIVE)
        }
    }
}
