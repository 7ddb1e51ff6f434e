/*
 * Opens capture settings from the Me page and checks its two switches against stored preference
 * flags. The auto-connect Wi-Fi switch starts off, turns on when its row is clicked and off again
 * through its action, and the icon follows each change. The picture check toggles its flag from
 * whatever value it had.
 */
package com.telveza.vrhouse.measurement.feature.home.self.capturesetting

import android.view.View
import com.ralmedex.stone.utils.getBooleanInSp
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.feature.home.detail.HomeScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** G6: capture settings switch picture check and automatic camera Wi-Fi joining. */
@RunWith(RobolectricTestRunner::class)
class G6CaptureSettingTest {

    @Test
    fun switchesFlipTheirStoredSettings() = HomeScreens().use { s ->
        s.open<androidx.fragment.app.Fragment>("kf://common/self").view!!.findViewById<View>(R.id.item_capture_setting).performClick()
        s.idle()
        val settings = s.screen as CaptureSettingFragment
        val vm = settings.viewModel!!
        assertEquals(View.GONE, vm.checkPicShow.get()) // hidden for this (partner) flavour
        assertEquals(R.mipmap.close_switch, vm.switchConnect.get())

        // The row click turns AutoConnectWifi on and shows the open icon. wifiAction then turns it
        // off again, so both paths flip the same flag.
        settings.view!!.findViewById<View>(R.id.background_build).performClick()
        assertTrue("AutoConnectWifi".getBooleanInSp())
        assertEquals(R.mipmap.open_switch, vm.switchConnect.get())
        settings.wifiAction.execute()
        assertFalse("AutoConnectWifi".getBooleanInSp())

        // The picture check flag may start either way, so the test records it and expects the
        // opposite after one toggle.
        val before = "checkPic".getBooleanInSp()
        settings.photoCheckAction.execute()
        assertEquals(!before, "checkPic".getBooleanInSp())
    }
}
