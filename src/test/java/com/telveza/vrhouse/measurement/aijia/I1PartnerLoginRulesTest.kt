package com.telveza.vrhouse.measurement.aijia

import backend.BackendHost
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.utils.SPUtil
import com.telveza.vrhouse.measurement.aijia.PartnerStandIn.until
import com.telveza.vrhouse.measurement.aijia.login.AiJiaLoginViewModel
import com.telveza.vrhouse.measurement.aijia.network.AiJiaRepository
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.repository.UserRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** I1's rules: an employee signs in and the partner user and city are kept; refusals keep the user out. */
@RunWith(RobolectricTestRunner::class)
class I1PartnerLoginRulesTest {
    private lateinit var backend: BackendHost
    private lateinit var vm: AiJiaLoginViewModel
    private val loading = ArrayList<Boolean>()

    @Before
    fun screen() {
        backend = PartnerStandIn.start(signIn = false)
        vm = AiJiaLoginViewModel(AiJiaRepository(), UserRepository())
        vm.loadingEvent.observeForever { loading.add(it.peekContent()) }
    }

    @After
    fun stop() = backend.stop()

    private fun login(identity: String, name: String, password: String, refused: Boolean = false): Event<Int>? {
        vm.identityText.set(identity)
        vm.cityText.set("杭州")
        vm.username.set(name)
        vm.password.set(password)
        vm.login.execute()
        // a login ends with the login event, a refusal with the loading dialog hidden
        until { vm.loginEvent.value != null || refused && loading.lastOrNull() == false }
        return vm.loginEvent.value
    }

    @Test
    fun employeeLoginKeepsThePartnerUserAndCity() {
        val event = login("正式员工", "agent", "secret123")
        assertTrue(event!!.peekContent() in 1..2)
        assertEquals("agent", User.currentUser.userName)
        assertEquals("agent", SPUtil.getString("third_user_id", ""))
        assertEquals("2", SPUtil.getString("AiJiaCityId", ""))
        assertEquals("hz", SPUtil.getString("AiJiaCityDomain", ""))
        // the login stored the env's fixed host; the answer's region host replaced it
        assertEquals(backend.baseUrl(), SPUtil.getString("web_api", ""))
    }

    @Test
    fun refusedLoginsStayOnTheScreen() {
        SPUtil.putString("AiJiaCityId", "")
        assertNull(login("正式员工", "agent", "wrong", refused = true))
        loading.clear()
        // a part-time employee signs in as the partner's "ctr" identity, which the partner refuses
        assertNull(login("兼职员工", "agent", "secret123", refused = true))
        assertEquals("", SPUtil.getString("AiJiaCityId", ""))
    }

    @Test
    fun loginAsksForCityBeforeAnything() {
        vm.username.set("agent")
        vm.password.set("secret123")
        vm.login.execute()
        until { vm.toastEvent.value != null }
        assertEquals("请先获取城市列表", vm.toastEvent.value)
        assertTrue(loading.isEmpty())
    }
}
