/*
 * Runs a Retrofit client built on BaseRetrofitClient against a local JDK HTTP server. It checks
 * how handleResponse and netErrorCatch treat three failures: a business error reply, an HTTP 500,
 * and a reply whose state ends the session. Every request goes through errorsOf, which collects
 * the ApiExceptions handed to the catch handler.
 */
package com.ralmedex.stone

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import org.robolectric.RuntimeEnvironment
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.BaseResponse
import com.ralmedex.stone.data.BaseRetrofitClient
import com.ralmedex.stone.data.IHttpProvider
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.data.netErrorCatch
import com.ralmedex.stone.utils.SPUtil
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.GET
import retrofit2.http.Path

@RunWith(RobolectricTestRunner::class)
class L3HttpErrorTest {

    data class Reply(val code: String, val msg: String, val state: String, val data: String?) : BaseResponse<String?> {
        /**
         * Only code "0" counts as success, so both JSON replies served here are failures.
         */
        override fun isSuccess() = code == "0"
        override fun fetchMsg() = msg
        override fun fetchData() = data
        override fun fetchCode() = code
        override fun fetchState() = state
    }

    interface Api {
        @GET("{name}")
        suspend fun get(@Path("name") name: String): Reply
    }

    /**
     * Points every environment at the local server and adds no client settings of its own.
     */
    class Client(private val url: String) : BaseRetrofitClient() {
        override fun create(env: String?) = object : IHttpProvider {
            override val baseUrl get() = url
            override val webUrl get() = url
        }
        override fun handleLogging() = HttpLoggingInterceptor()
        override fun handleBuilder(builder: OkHttpClient.Builder) {}
    }

    /**
     * Port 0 lets the system pick a free port, which is read back from server.address when the
     * client is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private lateinit var api: Api

    @Before
    fun setUp() {
        // Registers a fixed status and body for one path; the body length is sent up front as the
        // content length.
        fun reply(path: String, status: Int, body: String) = server.createContext(path) {
            val bytes = body.toByteArray()
            it.sendResponseHeaders(status, bytes.size.toLong())
            it.responseBody.use { out -> out.write(bytes) }
        }
        reply("/refused", 200, """{"code":"E1","msg":"house not found","state":"200"}""")
        reply("/crash", 500, "oops")
        reply("/dead", 200, """{"code":"SessionDisabled","msg":"bye","state":"4011"}""")
        server.start()
        SPUtil.init("l3", RuntimeEnvironment.getApplication())
        api = Client("http://127.0.0.1:${server.address.port}").run { getService(Api::class.java, env.baseUrl) }
    }

    @After
    fun tearDown() = server.stop(0)

    private fun errorsOf(name: String): List<ApiException> = runBlocking {
        val errors = mutableListOf<ApiException>()
        // toList() drives the flow to its end; the list then holds whatever netErrorCatch passed
        // to its handler, one entry per reported error.
        flow { handleResponse(api.get(name)) }.netErrorCatch { errors.add(it) }.toList()
        errors
    }

    @Test
    fun errorResponseReachesCallerWithItsMessage() {
        val error = errorsOf("refused").single()
        // The message and code come from the reply body, since the HTTP status was 200.
        assertEquals("house not found", error.errorMsg)
        assertEquals("E1", error.errorCode)
        assertTrue(error.isCloudError)
    }

    @Test
    fun httpFailureAndDeadToken() {
        val app = RuntimeEnvironment.getApplication()
        // A 500 with a non-JSON body is expected to reach the caller as the app's own service
        // error text.
        assertEquals(app.getString(R.string.vrkanfang_service_500_error), errorsOf("crash").single().errorMsg)

        val received = mutableListOf<String?>()
        // The receiver is registered before the request so the broadcast can't be missed;
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from inside the app.
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) { received.add(intent?.action) }
        }, IntentFilter("event.login"), Context.RECEIVER_NOT_EXPORTED)
        // The ended session produces no error for the caller; instead, idling the main looper
        // delivers exactly one "event.login" broadcast.
        assertTrue(errorsOf("dead").isEmpty())
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf("event.login"), received)
    }
}
