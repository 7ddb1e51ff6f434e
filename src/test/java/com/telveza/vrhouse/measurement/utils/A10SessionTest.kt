/*
 * Checks how the home screen handles a session the backend no longer accepts. When the tokens are
 * expired, launching the home route must obtain a new access token and refresh token and stay
 * logged in. When the session has ended, it must start LoginActivity, clear the login state and
 * finish itself. Each test signs in first, and tearDown stops the backend that AppTestSupport
 * started.
 */
package com.telveza.vrhouse.measurement.utils

import com.telveza.vrhouse.measurement.AppTestSupport
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.feature.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A10: home refreshes an expired session with the refresh token; a dead one sends the user to login. */
@RunWith(RobolectricTestRunner::class)
class A10SessionTest {
    @After
    fun tearDown() = AppTestSupport.stopBackend()

    @Test
    fun homeRefreshesAnExpiredToken() {
        AppTestSupport.signIn()
        AppTestSupport.backend!!.expireTokens(AppTestSupport.USER)
        // Both tokens are kept so that the test can tell that each one was replaced.
        val old = User.currentUser.userToken to User.currentUser.userRefreshToken
        AppTestSupport.launch("aijia/act/home")
        assertTrue(AppTestSupport.waitFor { User.currentUser.userToken != old.first })
        assertNotEquals(old.second, User.currentUser.userRefreshToken)
        assertTrue(User.currentUser.hadLogin)
    }

    @Test
    fun deadSessionForcesLogin() {
        AppTestSupport.signIn()
        AppTestSupport.backend!!.endSession(AppTestSupport.USER)
        val home = AppTestSupport.launch("aijia/act/home")
        var next: String? = null
        assertTrue(AppTestSupport.waitFor {
            // nextStarted removes one intent on each call, so the last class name seen is kept
            // across polls instead of being lost to a null.
            next = AppTestSupport.nextStarted()?.component?.className ?: next
            next == LoginActivity::class.java.name
        })
        assertFalse(User.currentUser.hadLogin)
        // A forced logout leaves the token as an empty string.
        assertEquals("", User.currentUser.userToken)
        assertTrue(home.get().isFinishing)
    }
}
