/*
 * Drives the self tab through one HomeScreens instance, which use closes at the end. Tapping the
 * user info row must open UserInfoFragment, whose view model shows the signed-in account's name,
 * phone and service. Tapping exit must then clear the login state and start AiJiaLoginActivity.
 * The steps depend on each other and must run in this order.
 */
package com.telveza.vrhouse.measurement.feature.home.self.userinfo

import android.view.View
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.aijia.login.AiJiaLoginActivity
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.feature.home.detail.HomeScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** G5: user info shows the account; exit logs out and opens the login screen. */
@RunWith(RobolectricTestRunner::class)
class G5UserInfoTest {

    @Test
    fun accountDetailsThenExitToLogin() = HomeScreens().use { s ->
        s.open<androidx.fragment.app.Fragment>("kf://common/self").view!!.findViewById<View>(R.id.item_user_info).performClick()
        // The cast on the next line relies on the click's navigation having settled here, so
        // s.screen is already the new fragment.
        s.idle()
        val info = s.screen as UserInfoFragment
        val vm = info.viewModel!!
        assertEquals("agent", vm.username.get())
        assertEquals("13800000000", vm.phone.get())
        assertEquals("Standard capture", vm.service.get())

        info.view!!.findViewById<View>(R.id.si_exit).performClick()
        s.idle()
        // Exit must reset the shared User.currentUser, not only leave the screen.
        assertFalse(User.currentUser.hadLogin)
        assertEquals(AiJiaLoginActivity::class.java.name, shadowOf(s.app).nextStartedActivity.component?.className)
    }
}
