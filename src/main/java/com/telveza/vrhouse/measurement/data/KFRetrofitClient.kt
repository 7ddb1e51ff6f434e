package com.telveza.vrhouse.measurement.data

import com.telveza.vrhouse.measurement.data.api.KanFangApi
import com.ralmedex.stone.data.BaseRetrofitClient
import com.ralmedex.stone.data.IHttpProvider
import com.ralmedex.stone.utils.SPUtil
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/** The backend of each environment the "env" setting can name (dev, test, pre, pro). */
object DevEnv : IHttpProvider {
    override val baseUrl = "http://webapi-dev.company.example/"
    override val webUrl = "http://www-dev.company.example/"
}

object TestEnv : IHttpProvider {
    override val baseUrl = "http://webapi-test.company.example/"
    override val webUrl = "http://www-test.company.example/"
}

object PreEnv : IHttpProvider {
    override val baseUrl = "http://webapi-ppe.company.example/"
    override val webUrl = "http://www-ppe.company.example/"
}

object ProEnv : IHttpProvider {
    override val baseUrl = "https://webapi.company.example/"
    override val webUrl = "https://www.company.example/"
}

/** An unset or unknown name counts as production. */
internal fun envOf(name: String?): IHttpProvider = when (name) {
    "dev" -> DevEnv
    "test" -> TestEnv
    "pre" -> PreEnv
    else -> ProEnv
}

/** The server address the app uses: the stored "web_api" (region host), else the env's own. */
internal fun serverUrl(env: IHttpProvider): String =
    SPUtil.getString("web_api", "").ifBlank { env.baseUrl }

/**
 * The server named by the system property "app.server.host" (host:port, plain HTTP) takes the
 * requests meant for any other host: runs and tests point the fixed server addresses (the env
 * hosts that logins store in "web_api", the partner hosts) at a local server with it. Unset, requests
 * go where they name.
 */
internal fun OkHttpClient.Builder.followServerSetting(): OkHttpClient.Builder = addInterceptor { chain ->
    val target = System.getProperty("app.server.host").orEmpty()
    val request = chain.request()
    val host = target.substringBefore(':')
    if (target.isBlank() || request.url.host == host) {
        chain.proceed(request)
    } else {
        val url = request.url.newBuilder().scheme("http").host(host)
            .port(target.substringAfter(':', "80").toInt()).build()
        chain.proceed(request.newBuilder().url(url).build())
    }
}

/**
 * Client of the app's backend. Requests carry the user's token in "Authorization" unless they
 * send the header "notoken: true" (that header itself is not sent on).
 */
object KFRetrofitClient : BaseRetrofitClient() {

    var service: KanFangApi = getService(KanFangApi::class.java, serverUrl(env))
        private set

    override fun create(env: String?): IHttpProvider = envOf(env)

    /** Rebuilds the service on the server address stored now. */
    fun resetServerUrl() {
        service = getService(KanFangApi::class.java, serverUrl(env))
    }

    fun changeEnv(name: String) {
        env = create(name)
        resetServerUrl()
    }

    override fun handleLogging(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    override fun handleBuilder(builder: OkHttpClient.Builder) {
        builder.followServerSetting()
        builder.addInterceptor { chain ->
            val request = chain.request()
            val noToken = request.header("notoken") == "true"
            val newRequest = request.newBuilder().removeHeader("notoken").apply {
                val token = User.currentUser.userToken
                if (!noToken && token.isNotBlank() && request.header("Authorization") == null) {
                    header("Authorization", token)
                }
            }.build()
            chain.proceed(newRequest)
        }
    }
}
