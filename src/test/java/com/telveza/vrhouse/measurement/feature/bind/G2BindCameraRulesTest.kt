package com.telveza.vrhouse.measurement.feature.bind

import backend.BackendHost
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.Utils
import com.telveza.vrhouse.capture.CaptureSDK
import com.telveza.vrhouse.capture.joinWifi
import com.telveza.vrhouse.capture.utils.WifiUtil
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
import standin.OscCameraHost

@RunWith(RobolectricTestRunner::class)
class G2BindCameraRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = BackendHost.start(0)
    private val camera = OscCameraHost()

    @After
    fun tearDown() { camera.stop(); backend.stop() }

    /** Signs agent in with this camera-binding config and reads the THETA stand-in's serial through the bind screen's model. */
    private fun bindOnce(bindLimit: Int, cameraBindLimit: Int): Pair<Int, String> {
        Utils.init(app)
        SPUtil.init("g2", app)
        SPUtil.putString("web_api", backend.baseUrl())
        KFRetrofitClient.resetServerUrl()
        // The config is written before the sign-in below, so that login happens under these
        // limits.
        backend.account("agent").appConfig["cameraBind"] =
            mapOf("type" to "THETA", "bindLimit" to bindLimit, "cameraBindLimit" to cameraBindLimit, "banDIYBind" to false)
        runBlocking { UserRepository().toLogin("agent", "secret123").first() }

        System.setProperty("capture.theta.host", camera.hostAndPort())
        CaptureSDK.initCaptureSDK(app)
        WifiUtil.init(app)
        joinWifi("THETAYN10010001.OSC")
        val vm = BindCameraViewModel()
        vm.whenConnectCameraWifi()
        // runStepOver reaching 1 marks the serial read; a first value of 1 in bindCameraState
        // means the read succeeded.
        waitFor { vm.runStepOver.value == 1 }
        assertEquals(1, vm.bindCameraState.value!!.first)

        joinWifi("Office")
        vm.whenConnectNet()
        // Back on a normal network the model sends the bind, and runStepOver reaches 2 once the
        // server has answered.
        waitFor { vm.runStepOver.value == 2 }
        return vm.bindCameraState.value!!
    }

    @Test
    fun theSerialReadOnCameraWifiIsBoundWithTheAccountsTypeOnceOnline() {
        // Limits of 2 and 2 with no cameras yet: the state is 2, and the agent's account holds
        // exactly the one camera.
        assertEquals(2, bindOnce(2, 2).first)
        val bound = backend.account("agent").cameras.single()
        assertEquals(listOf("10010001", "THETA"), listOf(bound["number"], bound["type"]))
    }

    @Test
    fun theServersLimitCodesBecomeTheirMessages() {
        // Another account already holds serial 10010001 and cameraBindLimit is 1, so the server
        // refuses; the model's state becomes 3, with the "camera already bound" message.
        backend.addAccount("other", "pw").cameras.add(mutableMapOf<String, Any>("number" to "10010001", "type" to "THETA"))
        assertEquals(Pair(3, "相机已被绑定"), bindOnce(3, 1))
    }
}
