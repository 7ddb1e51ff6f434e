/*
 * Tests PrepareCaptureViewModel's ID rules without any activity. setUp starts a BackendHost,
 * points the HTTP client at it, logs in and builds the form with a name and orientation already
 * set. One test checks that the ID must match User.currentUser.propertyIdRegex once a pattern is
 * set. The other runs the online ID check, where an ID whose task is in a limited state on the
 * backend is refused.
 */
package com.telveza.vrhouse.measurement.feature.prepare

import backend.BackendHost
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.Utils
import com.telveza.vrhouse.capture.joinWifi
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.capture.waitFor
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.repository.PropertyRepository
import com.telveza.vrhouse.measurement.data.repository.UserRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class D1PrepareRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the system choose a free port, and baseUrl reports the actual address.
     */
    private val backend = BackendHost.start(0)
    private lateinit var form: PrepareCaptureViewModel

    @Before
    fun setUp() {
        Utils.init(app)
        SPUtil.init("d1", app)
        SPUtil.putString("web_api", backend.baseUrl())
        // The stored web_api only takes effect after resetServerUrl, so this call must follow
        // putString.
        KFRetrofitClient.resetServerUrl()
        // Set on the backend account before login, listing the limited states 50000 and 52000.
        backend.account("agent").appConfig["limitPropertyStatus"] = "50000,52000"
        // first() blocks until the login flow's first emission, so the session exists before the
        // form is built.
        runBlocking { UserRepository().toLogin("agent", "secret123").first() }
        WifiUtil.init(app)
        joinWifi("Office")
        // The form is built with both repositories, and the name and orientation are set, so only
        // the ID can decide whether start is allowed.
        form = PrepareCaptureViewModel(UserRepository(), PropertyRepository()).apply {
            nameInput.set("Hall")
            doorFacingIndex.set(90)
        }
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun anIdMustFitTheAccountsPatternWhenOneIsSet() {
        // With no pattern set, the name and orientation alone allow start.
        form.checkValidStatus()
        assertTrue(form.allowClickStart.get())
        // Once a pattern exists, the empty ID no longer passes.
        User.currentUser.propertyIdRegex = "CH-\\d{4}"
        form.checkValidStatus()
        assertFalse(form.allowClickStart.get())
        // CH-12 has two digits where the pattern needs four.
        form.idInput.set("CH-12")
        assertFalse(form.checkIDFormat())
        form.idInput.set("CH-1234")
        assertTrue(form.checkIDFormat())
    }

    @Test
    fun theOnlineCheckRefusesAnIdWhoseTaskIsInALimitedStateAndPassesOthers() {
        form.idStatus.set(1)
        form.idInput.set("CH-0002")
        form.checkIDByNet.execute()
        // The online check is asynchronous, so waitFor polls until idRemind shows the change-ID
        // reminder for CH-0002. Start stays disabled.
        waitFor { form.idRemind.get() == form.REMIND_CHANGEID }
        assertFalse(form.allowClickStart.get())
        form.idInput.set("CH-0001")
        form.checkIDByNet.execute()
        // CH-0001 passes with the can-be-taken reminder and enables start again.
        waitFor { form.idRemind.get() == form.REMIND_CANBETAKEN }
        assertTrue(form.allowClickStart.get())
    }
}
