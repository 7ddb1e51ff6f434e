/*
 * Exercises LoginActivity against a local backend started through AppTestSupport. The button
 * becomes clickable only for an acceptable name and password, a known account signs in and moves
 * on, and refusals, HTTP errors and network errors each appear as a toast. The helpers open the
 * screen, fill both fields, press the card button with a raw touch-down and read the latest
 * toast's text. Each test starts its own backend, and tearDown stops it afterwards.
 */
package com.telveza.vrhouse.measurement.feature.login

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import com.ralmedex.stone.utils.SPUtil
import com.telveza.vrhouse.measurement.AppTestSupport
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.databinding.ActLoginBinding
import com.telveza.vrhouse.measurement.feature.permission.PermissionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import com.ralmedex.stone.R as StoneR

/** A6: the login screen against the backend stand-in; its error paths. */
@RunWith(RobolectricTestRunner::class)
class A6LoginTest {
    /**
     * Stops the backend the test started, so its state does not carry into the next test.
     */
    @After
    fun tearDown() = AppTestSupport.stopBackend()

    /**
     * The !! fails the test at once if the launched activity has no binding yet.
     */
    private fun loginScreen(): Pair<LoginActivity, ActLoginBinding> {
        val login = AppTestSupport.launch("common/act/login").get() as LoginActivity
        return login to login.binding!!
    }

    /**
     * Idles after setting both fields, so whatever reacts to the text changes has run before the
     * button's state is asserted.
     */
    private fun ActLoginBinding.fill(name: String, password: String) {
        etUsername.setText(name)
        etPassword.setText(password)
        AppTestSupport.idle()
    }

    /** The login button acts on touch down, like the CardButton it is. */
    private fun ActLoginBinding.tapLogin() {
        // Uses the same uptime for down time and event time, so this is a fresh press. Only
        // ACTION_DOWN is sent and no ACTION_UP follows, because the button acts on down.
        val now = SystemClock.uptimeMillis()
        cvLogin.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        AppTestSupport.idle()
    }

    /**
     * Finds the text in the custom toast layout by the widget library's toast_tv id. Returns null
     * when no toast has been shown or the view lacks that id.
     */
    private fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.telveza.widget.R.id.toast_tv)?.text?.toString()

    @Test
    fun knownAccountLogsInAndReachesReadinessChecklist() {
        AppTestSupport.startBackend()
        val (_, binding) = loginScreen()
        binding.fill("agent", "12345")
        // A five-character password keeps the button disabled, and so does an empty name with a
        // longer password. Only the third case, a name with a nine-character password, enables it.
        assertFalse(binding.cvLogin.isClickable)
        binding.fill("", "secret123")
        assertFalse(binding.cvLogin.isClickable)
        binding.fill("agent", "secret123")
        assertTrue(binding.cvLogin.isClickable)

        binding.tapLogin()
        // camera and location are not granted: the readiness checklist comes next
        assertEquals(PermissionActivity::class.java.name, AppTestSupport.awaitStarted()?.component?.className)
        assertTrue(User.currentUser.hadLogin)
        assertEquals("agent", User.currentUser.userName)
        assertTrue(User.currentUser.userToken.isNotBlank())
    }

    @Test
    fun refusedLoginShowsTheServersMessage() {
        AppTestSupport.startBackend()
        val (_, binding) = loginScreen()
        binding.fill("agent", "wrongpass")
        binding.tapLogin()
        // The toast shows the refusal text the backend returns for a wrong password, so this
        // string must match the server's message. waitFor polls because the request is
        // asynchronous.
        assertTrue(AppTestSupport.waitFor { toast() == "用户名或密码错误" })
        // No activity is started after a refused login.
        assertEquals(null, AppTestSupport.nextStarted())
    }

    @Test
    fun unreachableOrFailingServerShowsItsErrorText() {
        val backend = AppTestSupport.startBackend()
        val (login, binding) = loginScreen()
        // a server answering the login path with an HTTP error
        SPUtil.putMap(mapOf("web_api" to backend.baseUrl() + "/missing"))
        // resetServerUrl makes the client pick up the web_api value just stored, so it must follow
        // putMap.
        KFRetrofitClient.resetServerUrl()
        binding.fill("agent", "secret123")
        binding.tapLogin()
        // An HTTP error is shown as the stone library's generic unknown-error string, not as the
        // server's body, so the test compares against that resource.
        val httpError = login.getString(StoneR.string.vrkanfang_service_unknow_error)
        assertTrue(AppTestSupport.waitFor { toast() == httpError })

        // nothing listening any more: a network error
        val base = backend.baseUrl()
        // The base URL is kept before stopping, so the client can be pointed at an address where
        // nothing listens any more.
        AppTestSupport.stopBackend()
        SPUtil.putMap(mapOf("web_api" to base))
        KFRetrofitClient.resetServerUrl()
        binding.fill("agent", "secret1234")
        binding.tapLogin()
        // The network failure must produce a different string from the HTTP failure above.
        val netError = login.getString(StoneR.string.vrkanfang_network_error)
        assertTrue(AppTestSupport.waitFor { toast() == netError })
    }
}
