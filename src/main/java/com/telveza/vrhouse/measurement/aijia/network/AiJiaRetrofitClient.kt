package com.telveza.vrhouse.measurement.aijia.network

import com.telveza.vrhouse.measurement.data.envOf
import com.telveza.vrhouse.measurement.data.followServerSetting
import com.telveza.vrhouse.measurement.data.serverUrl
import com.ralmedex.stone.data.BaseRetrofitClient
import com.ralmedex.stone.data.IHttpProvider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Client of the partner's API. Every call names its full URL, so the base address only has to be
 * a valid one; it follows the app's own server setting. The partner hosts follow the setting
 * "app.server.host" (see followServerSetting).
 */
object AiJiaRetrofitClient : BaseRetrofitClient() {

    var service: AiJiaApi = getService(AiJiaApi::class.java, serverUrl(env))
        private set

    override fun create(env: String?): IHttpProvider = envOf(env)

    override fun handleLogging(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    override fun handleBuilder(builder: OkHttpClient.Builder) {
        builder.followServerSetting()
    }
}
