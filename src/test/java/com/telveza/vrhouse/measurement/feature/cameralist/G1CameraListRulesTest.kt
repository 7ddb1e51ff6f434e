/*
 * Checks when the camera list shows the bind button, using CameraListViewModel directly.
 * bindButton runs three times in one test against the same backend. Each run re-initialises
 * preferences, rewrites the config, signs in again and reloads the list. It then returns the
 * button's visibility.
 */
package com.telveza.vrhouse.measurement.feature.cameralist

import android.view.View
import backend.BackendHost
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.Utils
import com.telveza.vrhouse.capture.waitFor
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.repository.UserRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class G1CameraListRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = BackendHost.start(0)

    @After
    fun tearDown() = backend.stop()

    /** The bind button's visibility once agent's list (one camera) is loaded under this config. */
    private fun bindButton(bindLimit: Int, banned: Boolean): Int {
        Utils.init(app)
        SPUtil.init("g1", app)
        SPUtil.putString("web_api", backend.baseUrl())
        KFRetrofitClient.resetServerUrl()
        val agent = backend.account("agent")
        agent.appConfig["cameraBind"] = mapOf("type" to "THETA", "bindLimit" to bindLimit, "cameraBindLimit" to 3, "banDIYBind" to banned)
        // The camera is added only on the first call, so every call sees exactly one bound camera.
        if (agent.cameras.isEmpty()) agent.cameras.add(mutableMapOf<String, Any>("number" to "10010001", "type" to "THETA"))
        runBlocking { UserRepository().toLogin("agent", "secret123").first() }
        val list = CameraListViewModel(UserRepository())
        list.getCameraBindList()
        // count stays empty until the list has loaded, so a non-empty value marks the load as
        // done.
        waitFor { list.count.get() != "" }
        assertEquals("10010001", list.mData.value!!.single().number)
        // count shows the bindLimit from the config, not the number of cameras.
        assertEquals("$bindLimit", list.count.get())
        return list.bindCameraBtnShow.get()!!
    }

    @Test
    fun theBindButtonShowsOnlyWhileBindingIsAllowedAndUnderTheLimit() {
        // One camera under a limit of 2 leaves room, so the button shows. With a limit of 1 the
        // limit is reached, and with banDIYBind set binding is off; both hide the button.
        assertEquals(View.VISIBLE, bindButton(2, banned = false))
        assertEquals(View.GONE, bindButton(1, banned = false))
        assertEquals(View.GONE, bindButton(2, banned = true))
    }
}
