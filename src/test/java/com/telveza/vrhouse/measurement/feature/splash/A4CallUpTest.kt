package com.telveza.vrhouse.measurement.feature.splash

import android.content.Intent
import android.net.Uri
import com.ralmedex.RouterConstants
import com.ralmedex.stone.utils.SPUtil
import com.telveza.vrhouse.measurement.AppTestSupport
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.feature.login.LoginActivity
import com.telveza.vrhouse.measurement.feature.permission.PermissionActivity
import com.telveza.vrhouse.measurement.utils.ThirdCaptureHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A4: another app opens the splash with a call-up URI carrying a token. */
@RunWith(RobolectricTestRunner::class)
class A4CallUpTest {
    @After
    fun tearDown() = AppTestSupport.stopBackend()

    /** A token the backend issued to the caller app; this app holds no session of its own. */
    private fun callerToken(): String {
        AppTestSupport.signIn()
        val token = User.currentUser.userToken
        User.logout()
        SPUtil.putMap(mapOf("CURRENT_LOCAL_VERSION" to "2.9.0")) // not the first start after install
        return token
    }

    private fun callUp(uri: String) = AppTestSupport.launch(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))

    @Test
    fun callUpWithTokenSignsInAndKeepsTheCallersHouse() {
        val token = callerToken()
        val splash = callUp("kf://precapture?token=$token&customerHouseId=C-77&houseName=Hall%201&additionalData=x1")
        // the token is enough: user info and config come from the backend, then the readiness checklist
        assertEquals(PermissionActivity::class.java.name, AppTestSupport.awaitStarted()?.component?.className)
        assertTrue(User.currentUser.hadLogin)
        assertEquals("agent", User.currentUser.userName)
        assertEquals(ThirdCaptureHelper.ThirdEnum.QIAO_FANG, ThirdCaptureHelper.thirdEnum)
        assertEquals("C-77", ThirdCaptureHelper.customPropertyId)
        assertEquals("Hall 1", ThirdCaptureHelper.propertyName)
        assertEquals("x1", ThirdCaptureHelper.extraData)
        assertTrue(splash.get().isFinishing)

        // on reaching home the call-up goes on to pre-capture with the caller's name and ID locked
        AppTestSupport.launch("common/act/home")
        val prepare = AppTestSupport.awaitStarted()
        assertEquals(RouterConstants.getRoute("aijia/act/prepare"), prepare?.component?.className)
        assertEquals("true", prepare!!.getStringExtra("cantModify"))
        assertTrue(ThirdCaptureHelper.hadDeal)
    }

    @Test
    fun callUpWithDeadTokenAsksForLogin() {
        val token = callerToken()
        AppTestSupport.backend!!.endSession(AppTestSupport.USER)
        callUp("kf://login?token=$token&refreshtoken=gone")
        assertEquals(LoginActivity::class.java.name, AppTestSupport.awaitStarted()?.component?.className)
        assertFalse(User.currentUser.hadLogin)
    }
}
