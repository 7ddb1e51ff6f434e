package com.telveza.vrhouse.measurement.feature.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendHost
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.feature.home.house.HouseFragment
import com.telveza.vrhouse.measurement.feature.home.house.HouseTestSupport
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The home screen (HomeActivity) of a signed-in agent against the backend stand-in. */
class HomeScreen(before: (BackendHost) -> Unit = {}) {
    val app = RuntimeEnvironment.getApplication()
    val backend: BackendHost = HouseTestSupport.signIn(app, before)
    val controller: ActivityController<HomeActivity> = Robolectric.buildActivity(HomeActivity::class.java).setup()
    val home: HomeActivity get() = controller.get()
    val nav: NavController
        get() = (home.supportFragmentManager.findFragmentByTag("house") as NavHostFragment).navController

    init {
        idle()
    }

    /** Runs the main looper while background calls come back (bounded). */
    fun idle(millis: Long = 600) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun stop() {
        runCatching { controller.pause().stop().destroy() }
        backend.stop()
    }

    fun texts(v: View = home.window.decorView): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Selects the house-list tab of that title and waits for its list. */
    fun tab(title: Int) {
        val house = houseFragment()
        val tabs = house.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tl_home)
        val index = (0 until tabs.tabCount).first { (tabs.getTabAt(it)!!.customView as TextView).text.startsWith(app.getString(title)) }
        tabs.selectTab(tabs.getTabAt(index))
        idle(1000)
    }

    fun houseFragment(): HouseFragment =
        (home.supportFragmentManager.findFragmentByTag("house") as NavHostFragment).childFragmentManager.fragments
            .filterIsInstance<HouseFragment>().first()

    /** The card (item view) of the shown house list whose name is given. */
    fun card(name: String): View {
        val root = home.window.decorView
        val lists = ArrayList<RecyclerView>()
        fun walk(v: View) {
            if (v is RecyclerView && v.isShown) lists.add(v)
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(root)
        for (list in lists) for (i in 0 until list.childCount) {
            val item = list.getChildAt(i)
            if (texts(item).contains(name)) return item
        }
        error("no card $name in ${texts()}")
    }

    fun click(card: View, id: Int) {
        card.findViewById<View>(id).performClick()
        idle()
    }
}
