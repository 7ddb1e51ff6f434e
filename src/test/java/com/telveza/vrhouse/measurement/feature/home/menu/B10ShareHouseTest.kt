/*
 * Runs the home screen at a fixed 360 by 760 dp size and opens the finished house's share sheet
 * from its card's more menu. Copy link puts the house name, padded with spaces, and the player URL
 * on the clipboard, then shows a success toast. Saving the QR code inserts a DCIM image named
 * after the house into the media store. It also writes the same bytes to a file under ZXingUtil's
 * root path. The test captures the media store's output stream before the click so the two copies
 * can be compared.
 */
package com.telveza.vrhouse.measurement.feature.home.menu

import android.content.ClipboardManager
import android.content.ContentUris
import android.os.Environment
import android.provider.MediaStore
import com.telveza.vrhouse.measurement.App
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.feature.home.HomeScreen
import com.telveza.widget.ZXingUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.File

/** B10: "share" in a finished house's menu copies the player link and saves its QR code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w360dp-h760dp")
class B10ShareHouseTest {
    /**
     * lateinit, so each test must assign it before tearDown calls stop.
     */
    private lateinit var screen: HomeScreen

    @After
    fun tearDown() = screen.stop()

    /**
     * Opens the finished house's more menu and then its share item. It is called again before the
     * QR path, so each path starts from a freshly opened sheet.
     */
    private fun openShare() {
        screen.click(screen.card("Finished house"), R.id.stv_more)
        screen.clickText(screen.app.getString(R.string.app_share))
    }

    @Test
    fun copyLinkPutsThePlayerLinkOnTheClipboardAndTheQrCodeIsSaved() {
        screen = HomeScreen()
        // Switches to the upload-success tab, where the finished house's card is listed.
        screen.tab(R.string.app_home_upload_success)
        openShare()
        screen.clickText(screen.app.getString(R.string.app_copy_link))
        val clip = screen.app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        val domain = screen.backend.house("agent_done0002").domain
        // The clip is the house name between two spaces, a colon, then the player URL with hid,
        // domain and token. The domain is read from the backend house so it matches what the app
        // received.
        assertEquals("  Finished house  :${screen.backend.baseUrl()}/web/player/index.html?hid=agent_done0002" +
            "&domain=//$domain/&token=${User.currentUser.userToken}", clip)
        assertEquals(screen.app.getString(R.string.app_copy_success), screen.lastToast())

        // the QR code goes into the phone's pictures (the next media store entry the app inserts gets id 1)
        val media = shadowOf(screen.home.contentResolver).apply { setNextDatabaseIdForInserts(0) }
        val picture = ByteArrayOutputStream()
        // Registration must come before the click, since the app opens its output stream during
        // the save; without it, the written picture bytes would not be captured.
        media.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), picture)
        openShare()
        screen.clickText(screen.app.getString(R.string.app_shared_qrcode))
        // the QR dialog's other button keeps the dialog's default word
        assertTrue(screen.dialogTexts().toString(), screen.app.getString(R.string.app_cancel) in screen.dialogTexts())
        screen.clickText(screen.app.getString(R.string.app_pic_save_qrcode))
        assertEquals(screen.app.getString(R.string.app_pic_save_success), screen.lastToast())
        val saved = media.insertStatements.single().contentValues
        // The display name keeps the spaces around the house name and adds .jpg, and the relative
        // path puts the picture in DCIM.
        assertEquals(" Finished house .jpg", saved.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        assertEquals(Environment.DIRECTORY_DCIM, saved.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        val qrFile = File(ZXingUtil.getRootPath(), " Finished house .jpg")
        // The local file must be non-empty and byte for byte equal to what went to the media
        // store, so both copies hold the same encoded image.
        assertTrue(qrFile.length() > 0 && qrFile.readBytes().contentEquals(picture.toByteArray()))
    }
}
