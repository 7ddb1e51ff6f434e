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
import org.robolectric.shadows.ShadowToast

/**
 * The home screen (HomeActivity) of a signed-in agent against the backend stand-in. Routed screens
 * (RouterUtil.router) open only when the test leaves `application` in @Config unset: ProvidersFirst then
 * starts the manifest's providers, whose AJInitializer installs the router.
 */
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

    /** Runs the looper until the condition holds (at most 15 s); returns whether it did. */
    fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** The card (item view) of the shown house list whose name is given, once it shows. */
    fun card(name: String): View {
        waitFor { runCatching { findCard(name) }.isSuccess }
        return findCard(name)
    }

    private fun findCard(name: String): View {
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
        error("no card $name in ${texts()} lists " + lists.map { "${it.adapter?.itemCount}/${it.childCount} ${it.width}x${it.height}" } + " all " + allLists(root))
    }

    fun click(card: View, id: Int) {
        card.findViewById<View>(id).performClick()
        idle()
    }

    /** The text of the last toast the app showed (its own toast view, KFToast). */
    fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.telveza.widget.R.id.toast_tv)?.text?.toString()

    private fun dialogRoots(): List<View> =
        home.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>()
            .mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }

    /** Texts of the dialogs on show. */
    fun dialogTexts(): List<String> = dialogRoots().flatMap { texts(it) }

    /** Clicks the shown view with this text (dialogs first), or its nearest clickable parent. */
    fun clickText(text: String) {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        waitFor { (dialogRoots() + home.window.decorView).any { find(it) != null } }
        var view = (dialogRoots() + home.window.decorView).firstNotNullOfOrNull { find(it) }
            ?: error("no $text in ${dialogTexts()} / ${texts()}")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun allLists(v: View): List<String> = (if (v is RecyclerView) listOf("${v.javaClass.simpleName} shown=${v.isShown} ${v.adapter?.itemCount}/${v.childCount} ${v.width}x${v.height}") else emptyList()) +
        (if (v is ViewGroup) (0 until v.childCount).flatMap { allLists(v.getChildAt(it)) } else emptyList())
}
