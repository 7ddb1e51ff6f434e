/*
 * Checks that the login screen's forgot-password and register links each start Show123WebActivity.
 * Each URL is built from KFRetrofitClient.env.webUrl, a hash route and the device language. A
 * result from the register page must fill both login fields; the test injects that result by hand
 * through the activity shadow, paired with the captured register intent.
 */
package com.telveza.vrhouse.measurement.feature.login

import android.app.Activity
import android.content.Intent
import com.telveza.vrhouse.measurement.AppTestSupport
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.feature.showweb.Show123WebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** A7: register / forgot password open the web front-end; the register page hands back the account. */
@RunWith(RobolectricTestRunner::class)
class A7RegisterWebTest {
    @Test
    fun registerAndForgotPasswordOpenTheWebPages() {
        val login = AppTestSupport.launch("common/act/login").get() as LoginActivity
        val binding = login.binding!!
        // The language code, for example en, is appended as lang, so the expected URLs follow the
        // test machine's default locale.
        val lang = Locale.getDefault().language

        binding.tvForget.performClick()
        val forgot = AppTestSupport.awaitStarted()!!
        assertEquals(Show123WebActivity::class.java.name, forgot.component?.className)
        assertEquals(KFRetrofitClient.env.webUrl + "webapp/#/user/forgotPassword?lang=$lang", forgot.getStringExtra("url"))

        binding.tvRegister.performClick()
        val register = AppTestSupport.awaitStarted()!!
        assertEquals(KFRetrofitClient.env.webUrl + "webapp/#/user/selectServer?lang=$lang", register.getStringExtra("url"))
        // the page's "register" action closes it with the new account
        shadowOf(login).receiveResult(register, Activity.RESULT_CANCELED,
            Intent().putExtra("userName", "newagent").putExtra("password", "newpass123"))
        // The extras are delivered with RESULT_CANCELED, so the login screen fills the fields from
        // the returned data whatever the result code.
        AppTestSupport.idle()
        assertEquals("newagent", binding.etUsername.text.toString())
        assertEquals("newpass123", binding.etPassword.text.toString())
        // Fields filled from the result enable the login button just as typed ones do.
        assertEquals(true, binding.cvLogin.isClickable)
    }
}
