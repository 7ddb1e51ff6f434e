/*
 * Builds Retrofit service proxies over an OkHttp client with default timeouts and pool. Subclasses
 * supply the provider, the logging interceptor and extra builder settings. The provider is chosen
 * from the stored "env" string when the object is built, and each getService call makes a new
 * client and Retrofit.
 */
package com.ralmedex.stone.data

import com.ralmedex.stone.utils.SPUtil
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class BaseRetrofitClient {
    protected abstract fun create(env: String?): IHttpProvider

    var env: IHttpProvider = create(SPUtil.getString("env", ""))

    private fun getClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(handleLogging())
            .readTimeout(100, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(32, 5, TimeUnit.MINUTES))
        // This runs after the defaults, so a subclass can override the timeouts or the pool.
        handleBuilder(builder)
        return builder.build()
    }

    protected abstract fun handleLogging(): HttpLoggingInterceptor
    protected abstract fun handleBuilder(builder: OkHttpClient.Builder)
    fun <S> getService(serviceClass: Class<S>, baseUrl: String): S {
        var baseUrl = baseUrl
        if (!baseUrl.endsWith("/") && !baseUrl.endsWith(".com")) {
            baseUrl += "/"
        }
        return Retrofit.Builder()
            .client(getClient())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(serviceClass)
    }
}
