/*
 * Opens a remote house's link screen through the card's link button. It checks that the view model
 * builds the player URL from the backend base URL, the house ID, the house domain and the current
 * user's token. It also checks that a QR code drawable is shown and that the copy action puts
 * exactly that link on the clipboard.
 */
package com.telveza.vrhouse.measurement.feature.home.house.link

import android.content.ClipboardManager
import android.widget.ImageView
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.feature.home.detail.HomeScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** C4: a finished house's link: the configured player URL, its QR code, copied to the clipboard. */
@RunWith(RobolectricTestRunner::class)
class C4LinkTest {

    @Test
    fun linkIsThePlayerUrlWithQrCodeAndCopy() = HomeScreens().use { s ->
        val house = s.remoteHouse("Finished house")
        s.activity.clickHandle(s.cardButton(R.string.app_house_link), house)
        s.idle()
        val screen = s.screen as LinkFragment
        // For a house domain d, the expected link ends in hid=agent_done0002&domain=//d/&token=
        // followed by the user token.
        val link = s.backend.baseUrl() + "/web/player/index.html?hid=agent_done0002&domain=//" + house.domain +
            "/&token=" + User.currentUser.userToken
        assertEquals(link, (screen.viewModel as LinkViewModel).link.get())
        assertNotNull(screen.view!!.findViewById<ImageView>(R.id.link_qrcode).drawable)

        // Equality with the first clip item shows that this copy adds nothing around the link,
        // unlike the share menu's copy, which prefixes the house name.
        screen.copyAction.execute()
        val clip = s.app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(link, clip.getItemAt(0).text.toString())
    }
}
