package com.telveza.vrhouse.measurement.feature.home.detail

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import backend.BackendHost
import com.coorchice.library.SuperTextView
import com.telveza.vrhouse.measurement.AppTestSupport
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.model.CapturePointModel
import com.telveza.vrhouse.propertydatamodel.model.RoomModel
import com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity
import com.telveza.vrhouse.measurement.data.repository.PropertyRepository
import com.telveza.vrhouse.measurement.feature.home.HomeActivity
import com.telveza.vrhouse.measurement.utils.toDeepLink
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.Closeable

/**
 * The home screen of a signed-in agent against the backend stand-in (AppTestSupport: the app from
 * the manifest, the session stored through the app's own login), HomeActivity launched by its route
 * with its `house` navigation graph. Screens are opened through its NavController by their deep links.
 */
class HomeScreens(before: HomeScreens.() -> Unit = {}) : Closeable {
    val app = RuntimeEnvironment.getApplication()
    val backend: BackendHost = AppTestSupport.startBackend()
    val home: ActivityController<HomeActivity>

    init {
        before()
        AppTestSupport.locationOn()
        AppTestSupport.signIn()
        @Suppress("UNCHECKED_CAST")
        home = AppTestSupport.launch("common/act/home") as ActivityController<HomeActivity>
    }

    val activity: HomeActivity get() = home.get()
    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentByTag("house") as NavHostFragment).navController
    val screen: Fragment?
        get() = (activity.supportFragmentManager.findFragmentByTag("house") as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** A server house as the house list gets it (search by name). */
    fun remoteHouse(name: String): KFPropertyListEntity = runBlocking {
        PropertyRepository().getSearchPropertyListByService(0, 10, name).first().first { it.propertyName == name }
    }

    /**
     * A house captured on this phone: one floor "1" (with one shot room when roomName is given).
     * Made in `before`, ahead of the home list, which drops room-less houses while it loads.
     */
    fun localHouse(id: String, roomName: String? = null): KFPropertyListEntity {
        val model = PropertyDataUtil.createKFPropertyById(id, "Local $id", "CH-L1", 90, "2026-12-15 10:00:00", false)!!
        val floor = model.createKFFloor("1")
        if (roomName != null) floor.rooms.add(RoomModel().apply {
            ID = "r1"; name = roomName; roomType = "keting"
            panoramaImages.add(CapturePointModel().apply { ID = "p1"; fileName = "p1.jpg" })
        })
        PropertyDataUtil.savePropertyInfo(id, model)
        return KFPropertyListEntity(PropertyDataUtil.getDBPropertyById(id)!!)
    }

    fun local(id: String) = KFPropertyListEntity(PropertyDataUtil.getDBPropertyById(id)!!)

    /** A card button of the house list, as the list adapter makes it. */
    fun cardButton(text: Int) = SuperTextView(activity).apply { id = R.id.stv_first; setText(text) }

    fun select(house: KFPropertyListEntity) {
        activity.appViewModel.selectedProperty.value = house
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> open(link: String): T {
        nav.navigate(link.toDeepLink())
        idle()
        return screen as T
    }

    /** The text of the last toast the app showed (its own toast view, KFToast). */
    fun lastToast(): String? {
        idle()
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.telveza.widget.R.id.toast_tv)?.text?.toString()
    }

    fun idle() = AppTestSupport.idle()

    /** Runs the main looper until the condition holds (work on IO threads posts back), at most 10 s. */
    fun waitFor(what: String, condition: () -> Boolean) =
        check(AppTestSupport.waitFor(10_000, condition)) { "timed out waiting for $what" }

    override fun close() {
        runCatching { home.pause().stop().destroy() }
        AppTestSupport.stopBackend()
    }
}
