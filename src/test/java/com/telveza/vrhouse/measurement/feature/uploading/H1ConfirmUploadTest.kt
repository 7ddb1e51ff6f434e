/*
 * Checks the home screen's upload check up to the point where the upload screen opens. Each test
 * builds an UploadSession and captures a house, and some tests also grant balances or add a cloud
 * house. The test then presses the house's upload button and confirms, and reads the dialog texts,
 * the latest toast or the intent the app started. The session is kept in a field so that tearDown
 * stops the backend whichever way the test built it.
 */
package com.telveza.vrhouse.measurement.feature.uploading

import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import backend.BackendHost
import com.telveza.vrhouse.aicapture.captureview.dialogTexts
import com.telveza.vrhouse.aicapture.captureview.idle
import com.telveza.vrhouse.aicapture.captureview.tapText
import com.telveza.vrhouse.capture.waitFor
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.entity.KFService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** H1: the upload button's confirm dialog, the checks before an upload and the choice of service. */
@RunWith(RobolectricTestRunner::class)
class H1ConfirmUploadTest {
    /**
     * Nullable because each test creates its own session, some of them with constructor arguments;
     * tearDown stops only a session that was created.
     */
    private var session: UploadSession? = null

    @After
    fun tearDown() { session?.stop() }

    @Test
    fun confirmShowsTheHouseAndSeveralServicesOfferAPicker() {
        val s = UploadSession().also { session = it }
        val id = s.capturedHouse("agent_h1a", "Maple Court 3", "C-77")
        // Two services with balances 3 and 5 are what make the confirm step offer a choice of
        // service instead of using a single one.
        s.backend.grantBalance(BackendHost.DEFAULT_USER, "svc-oss", 3)
        s.backend.grantBalance(BackendHost.DEFAULT_USER, "svc-s3", 5)
        val home = s.home()
        s.pressUpload(home, id)
        // Before confirming, the dialog must show the house name, the customer id and the app_east
        // string.
        assertTrue(dialogTexts(home).containsAll(listOf("Maple Court 3", "C-77", home.getString(R.string.app_east))))
        s.confirm(home)
        // the balance reply is merged into the services: each shows what is left of it
        waitFor { dialogTexts(home).containsAll(listOf("Standard capture（3）", "Capture (S3)（5）")) }
        // Tapping the S3 entry starts UploadingActivity; the next assertions check that its
        // propertyId and service extras carry this house and svc-s3.
        tapText(home, "Capture (S3)（5）")
        // nextStartedActivity takes the intent off the shadow's queue, so a second call would not
        // return it again.
        val started = shadowOf(s.app).nextStartedActivity
        assertEquals(UploadingActivity::class.java.name, started.component!!.className)
        assertEquals(id, started.getStringExtra("propertyId"))
        assertEquals("svc-s3", (started.getSerializableExtra("service") as KFService).serviceId)
    }

    @Test
    fun withoutABalanceThereIsNoServiceAndNoUpload() {
        val s = UploadSession().also { session = it }
        // No grantBalance here, so the account has no service with a balance left.
        val id = s.capturedHouse("agent_h1b")
        val home = s.home()
        s.pressUpload(home, id)
        s.confirm(home)
        waitFor { s.toast() == "无服务" }
        // Draining the main looper lets any late activity start show up before the assertion that
        // nothing was started and that the backend never received the house.
        idle()
        assertNull(shadowOf(s.app).nextStartedActivity)
        assertNull(s.backend.house(id))
    }

    @Test
    fun sameIdInProductionBlocksTheUpload() {
        // The beforeSignIn hook runs before AppTestSupport.signIn in UploadSession's init, so
        // limitPropertyStatus is set in the account config before the app signs in.
        val s = UploadSession { it.account(BackendHost.DEFAULT_USER).appConfig["limitPropertyStatus"] = "10000,20000" }
            .also { session = it }
        // A cloud house with customer id C-DUP in state 20000, one of the states listed in
        // limitPropertyStatus, is what the local house collides with.
        s.backend.addHouse(s.agent, "agent_cloud9", "C-DUP", "Cloud copy", 20000)
        s.backend.grantBalance(BackendHost.DEFAULT_USER, "svc-oss", 1)
        val id = s.capturedHouse("agent_h1c", customerId = "C-DUP")
        val home = s.home()
        s.pressUpload(home, id)
        s.confirm(home)
        // Polls until the dialog shows the expected refusal text; no upload screen may be started
        // after it.
        waitFor { "已存在制作中相同ID的房源，无法上传该房源。" in dialogTexts(home) }
        assertNull(shadowOf(s.app).nextStartedActivity)
    }

    @Test
    fun offlineTheButtonLeadsToNetworkSettings() {
        // online = false skips joinWifi, and clearing the active network's capabilities makes
        // ConnectivityManager report no usable network.
        val s = UploadSession(online = false).also { session = it }
        val cm = s.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null)
        val id = s.capturedHouse("agent_h1d")
        val home = s.home()
        s.pressUpload(home, id)
        // With no network, pressUpload shows the change-network dialog straight away, with no
        // confirm step, and its confirm button opens the system settings screen.
        assertTrue(dialogTexts(home).contains(home.getString(R.string.app_change_network)))
        tapText(home, "确定")
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(s.app).nextStartedActivity.action)
    }
}
