/*
 * Starts the launcher screen against a backend that offers version 3.0.0 and checks the update
 * dialog the splash shows. splashOffering sets up the offer, warms the client, launches, and polls
 * until the dialog tagged update_dlg has its binding. Both tests then drive that dialog. A
 * mandatory offer hides the decline button, downloads the package and starts the installer. An
 * optional offer can be declined, and the splash then goes on to login.
 */
package com.telveza.vrhouse.measurement.feature.splash

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.UIUtils
import com.telveza.vrhouse.measurement.AppTestSupport
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import kotlinx.coroutines.runBlocking
import com.telveza.vrhouse.measurement.aijia.login.AiJiaLoginActivity
import com.telveza.vrhouse.measurement.databinding.DlgMiddleUpdateBinding
import com.telveza.vrhouse.measurement.feature.dialog.update.UpdateDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.ralmedex.stone.R as StoneR
import java.io.File

/** A5 (A3's version check): a newer version on the backend stops the splash with the update dialog. */
@RunWith(RobolectricTestRunner::class)
class A5UpdateTest {
    /**
     * Stops the backend that splashOffering started.
     */
    @After
    fun tearDown() = AppTestSupport.stopBackend()

    private fun splashOffering(must: Boolean): Pair<FragmentActivity, UpdateDialog> {
        val backend = AppTestSupport.startBackend()
        // The first argument is a version code and the second is the name shown as V3.0.0; must
        // makes the update mandatory.
        backend.setVersion("2023010101", "3.0.0", must)
        SPUtil.putMap(mapOf("CURRENT_LOCAL_VERSION" to "2.9.0")) // not the first start after install
        // a warm HTTP client, so the check answers well within the splash's 3 s countdown
        runBlocking { KFRetrofitClient.service.getVersionInfo(true, "5i5j", "Android", "") }
        // The splash is launched only after the offer and the warm-up, so its version check sees
        // the newer version.
        val splash = AppTestSupport.launchLauncher().get() as FragmentActivity
        var dialog: UpdateDialog? = null
        // The dialog is added asynchronously after the version check. Polling until binding is
        // non-null ensures its view exists before the tests use it.
        assertTrue(AppTestSupport.waitFor {
            dialog = splash.supportFragmentManager.findFragmentByTag("update_dlg") as UpdateDialog?
            dialog?.binding != null
        })
        // Lets pending UI work settle, so the dialog's texts and visibilities are set before they
        // are asserted.
        AppTestSupport.idle()
        return splash to dialog!!
    }

    @Test
    fun mandatoryUpdateDownloadsTheFileAndOpensTheInstaller() {
        val (splash, dialog) = splashOffering(must = true)
        val binding = dialog.binding as DlgMiddleUpdateBinding
        assertEquals("V3.0.0", binding.tvVersionNo.text.toString())
        // A mandatory update hides the decline button.
        assertEquals(View.GONE, binding.btnInactive.visibility)

        binding.btnActive.performClick()
        // Download is asynchronous. uiStatus 2 marks it finished, and the active button's text
        // then changes to the install label asserted next.
        assertTrue(AppTestSupport.waitFor { dialog.uiStatus.get() == 2 })
        assertEquals("立即安装", binding.btnActive.text.toString())
        val apk = File(UIUtils.getRootPath(), "yw_aijia.apk")
        // File.length is 0 for a missing file, so this fails both when the package is absent and
        // when it is empty.
        assertTrue(apk.length() > 0)

        // a second later (the click guard drops a second tap within one second)
        binding.btnActive.setTag(StoneR.id.last_click_time, binding.btnActive.getTag(StoneR.id.last_click_time) as Long - 1000)
        // Moving the stored click time back 1000 ms lets this tap past the one-second guard
        // without waiting.
        binding.btnActive.performClick()
        val install = AppTestSupport.awaitStarted()!!
        // The installer is reached with ACTION_VIEW and the package-archive MIME type.
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The package is passed through the app's FileProvider authority rather than as a file
        // URI.
        assertEquals("com.telveza.vrhouse.woaiwojia.fileprovider", install.data?.authority)
        // The splash finishes once the installer is started.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun optionalUpdateCanBeDeclinedAndTheSplashMovesOn() {
        val (_, dialog) = splashOffering(must = false)
        val binding = dialog.binding as DlgMiddleUpdateBinding
        // An optional update keeps the decline button visible.
        assertEquals(View.VISIBLE, binding.btnInactive.visibility)
        binding.btnInactive.performClick()
        // Declining lets the splash continue to the login screen.
        assertEquals(AiJiaLoginActivity::class.java.name, AppTestSupport.awaitStarted()?.component?.className)
    }
}
