/*
 * After the app starts, the current user's config must have app type "AJ", and the installed
 * RouterUtil.router must send gotoHome(false) to AiJiaHomeActivity, read back as the next started
 * intent.
 */
package com.telveza.vrhouse.measurement

import com.telveza.vrhouse.measurement.aijia.home.AiJiaHomeActivity
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.utils.RouterUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A2: the androidx.startup provider of the manifest runs AJInitializer, which installs AiJiaRouter. */
@RunWith(RobolectricTestRunner::class)
class A2StartupRouterTest {
    @Test
    fun startupInstallsAiJiaRouter() {
        assertEquals("AJ", User.currentUser.userConfig.appType)
        // The !! fails the test outright if no router was installed.
        RouterUtil.router!!.gotoHome(false)
        // nextStarted consumes the intent and gives null when nothing was started, which fails the
        // comparison.
        assertEquals(AiJiaHomeActivity::class.java.name, AppTestSupport.nextStarted()?.component?.className)
    }
}
