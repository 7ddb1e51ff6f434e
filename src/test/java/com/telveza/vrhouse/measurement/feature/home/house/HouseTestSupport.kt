/*
 * Gives the house-list tests a signed-in agent. signIn initialises the app's utilities and local
 * store, gives the active network cellular capabilities and starts a BackendHost. It then stores
 * that host's URL as the server and logs in as agent. localHouse writes houses straight into the
 * local store, and awaitStore joins the jobs the store has pending.
 */
package com.telveza.vrhouse.measurement.feature.home.house

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import backend.BackendHost
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.Utils
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.repository.UserRepository
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.model.CapturePointModel
import com.telveza.vrhouse.propertydatamodel.model.RoomModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** House-list tests: the backend stand-in, a mobile network, the local store and a signed-in agent. */
object HouseTestSupport {
    fun signIn(app: Application, before: (BackendHost) -> Unit = {}): BackendHost {
        SPUtil.init("123kanfang", app)
        Utils.init(app)
        PropertyDataUtil.init(app)
        WifiUtil.init(app)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // before runs on the started host ahead of the login, so any accounts, houses or config it
        // adds are in place when the agent signs in.
        val host = BackendHost.start(0).also(before)
        SPUtil.putString("web_api", host.baseUrl())
        KFRetrofitClient.resetServerUrl()
        // runBlocking waits for the login flow's first value, so signIn returns only after the
        // login call has answered.
        runBlocking { UserRepository().toLogin("agent", "secret123", "APP_2.9.0").first() }
        return host
    }

    /** A house of the local store; a captured one gets a room (the list drops roomless ones). */
    fun localHouse(id: String, state: Int, name: String = "Local $id", additionalData: String = "") {
        val house = PropertyDataUtil.createKFPropertyById(id, name, "L-$id", 0, "2026-12-01 10:00:00", true,
            additionalData)!!
        // A 9000 house returns right after createKFPropertyById, with no floor, room or
        // savePropertyInfo call; any other state gets floor 1 with a Hall room and one panorama,
        // saved with taskState set to that state.
        if (state == 9000) return
        house.createKFFloor("1").rooms.add(RoomModel().apply {
            ID = "r-$id"
            this.name = "Hall"
            panoramaImages.add(CapturePointModel().apply { ID = "p-$id"; this.name = "Hall"; fileName = "IMG_1.jpg" })
        })
        PropertyDataUtil.savePropertyInfo(id, house.apply { taskState = state })
    }

    /** Waits for the row clean-up the store launches after a delete. */
    fun awaitStore() = runBlocking { PropertyDataUtil.job.children.toList().joinAll() }
}
