/*
 * Fetches user info, then user config for each info item, and passes each config to a downstream
 * collector. emit drives the whole chain: its own argument is ignored, items from getUserInfo only
 * trigger a getUserConfig collection, and both flows use the same error mapping. Each error is
 * first passed to loge. A dead token sends a login broadcast and quietly ends that flow. Every
 * other error reaches the caller as an ApiException.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.google.gson.JsonParseException
import com.telveza.vrhouse.measurement.data.entity.UserConfigBean
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

import org.json.JSONException

import retrofit2.HttpException

/**
 * Acts as a collector so it can be attached to another flow; each value that flow emits starts one
 * full info-then-config fetch.
 */
class AfterLoginCollector(
    private val repository: UserRepository,
    private val downstream: FlowCollector<UserConfigBean>
) : FlowCollector<Any?> {
    /**
     * Suspends until both flows finish. catch only handles errors from the flow above it, so an
     * exception thrown by the inner flow or by downstream is not seen by the outer catch and
     * propagates straight out of emit.
     */
    override suspend fun emit(value: Any?) {
        repository.getUserInfo().catch {
            it.loge(" netErrorCatch ")
            when (it) {
                is ApiException -> {
                    when {
                        it.tokenDead -> {
                            LocalEventHelp.sendBroadcast("event.login")
                            // Swallowing the error completes getUserInfo normally. If no item
                            // arrived before the error, getUserConfig is never called and
                            // downstream receives nothing.
                            return@catch
                        }
                        it.tokenExpired -> {
                            // The refresh broadcast is sent before rethrowing, so the caller still
                            // sees the failure.
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                            throw it
                        }
                        else -> {
                            throw it
                        }
                    }
                }
                else -> throw ApiException().apply {
                    // Any error that is not an ApiException is replaced by a fresh ApiException
                    // whose errorMsg is a string resource chosen by the error's type. For example,
                    // an HTTP 404 picks the unknown-service text and a SocketTimeoutException
                    // picks the network text. The original exception is not attached to the new
                    // one here.
                    errorMsg = when (it) {
                        is HttpException -> {
                            // Only status 500 gets its own message; every other HTTP code shares
                            // one.
                            if (it.code() == 500) {
                                Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_service_500_error)
                            } else {
                                Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_service_unknow_error)
                            }
                        }
                        is JsonParseException,
                        is JSONException,
                        is ParseException,
                        -> {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                        }
                        is ConnectException,
                        is SocketTimeoutException,
                        is UnknownHostException,
                        -> {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                        }
                        else -> {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                        }
                    }
                }
            }
        }.collect {
            // Runs once per user-info item, with the same handling as above; a dead token here
            // ends only this config flow.
            repository.getUserConfig().catch {
                it.loge(" netErrorCatch ")
                when (it) {
                    is ApiException -> {
                        when {
                            it.tokenDead -> {
                                LocalEventHelp.sendBroadcast("event.login")
                                return@catch
                            }
                            it.tokenExpired -> {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                                throw it
                            }
                            else -> {
                                throw it
                            }
                        }
                    }
                    else -> throw ApiException().apply {
                        errorMsg = when (it) {
                            is HttpException -> {
                                if (it.code() == 500) {
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_service_unknow_error)
                                }
                            }
                            is JsonParseException,
                            is JSONException,
                            is ParseException,
                            -> {
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                            }
                            is ConnectException,
                            is SocketTimeoutException,
                            is UnknownHostException,
                            -> {
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                            }
                            else -> {
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                            }
                        }
                    }
                }
            }.collect {
                // Each config is forwarded unchanged, in the order received.
                downstream.emit(it)
            }
        }
    }

}
