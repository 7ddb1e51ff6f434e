/*
 * Covers the partner home under Robolectric in two flows, both using AppTestSupport's backend,
 * which is stopped after each test. The first signs in through the login view model against an
 * account that hands out tasks, then launches the home. It taps a task card's capture button and
 * reads the started prepare intent, then opens the card's menu and lands on the house info screen
 * for that property id. The second sets an Insta camera-bind rule, signs in through PartnerStandIn
 * and stores a local house. It checks that the bind prompt routes to the camera list and that the
 * menu's delete removes the house from the database and from the list.
 */
package com.telveza.vrhouse.measurement.aijia

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.ralmedex.RouterConstants
import com.telveza.vrhouse.aicapture.captureview.tapText
import com.telveza.vrhouse.measurement.AppTestSupport
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.aijia.home.AiJiaHomeActivity
import com.telveza.vrhouse.measurement.aijia.home.AiJiaHouseMenuDialogWithVM
import com.telveza.vrhouse.measurement.aijia.home.houseInfo.AJPropertyInfoFragment
import com.telveza.vrhouse.measurement.aijia.home.houseInfo.AJPropertyInfoViewModel
import com.telveza.vrhouse.measurement.aijia.login.AiJiaLoginViewModel
import com.telveza.vrhouse.measurement.aijia.network.AiJiaRepository
import com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPrepareCaptureActivity
import com.telveza.vrhouse.measurement.data.repository.UserRepository
import com.telveza.vrhouse.measurement.feature.home.house.HouseTestSupport
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** I2: after the partner login the partner home lists the tasks; a card captures through the AiJia prepare, its menu opens the partner house info. */
@RunWith(RobolectricTestRunner::class)
class I2PartnerHomeTest {
    @After
    fun tearDown() = AppTestSupport.stopBackend()

    @Test
    fun homeListsTheTasksWhoseCardsCaptureAndOpenTheHouseInfo() {
        val backend = AppTestSupport.startBackend()
        // Points the server host at the local backend's port before any request is made.
        System.setProperty("app.server.host", "127.0.0.1:${backend.port()}")
        // a service that hands out tasks besides self-capture: the home's first tab lists them
        // (with the stand-in's default, 1 = self-capture only, there is no task tab)
        backend.account(AppTestSupport.USER).newTaskMethod = 2
        val login = AiJiaLoginViewModel(AiJiaRepository(), UserRepository()).apply {
            cityText.set("杭州"); username.set(AppTestSupport.USER); password.set(AppTestSupport.PASSWORD)
        }
        login.login.execute()
        // The login runs asynchronously, and the home is launched only after waitFor, with 20_000
        // as its limit, has seen a login event.
        assertTrue(AppTestSupport.waitFor(20_000) { login.loginEvent.value != null })

        val home = AppTestSupport.launch("aijia/act/home").get() as AiJiaHomeActivity
        assertTrue(AppTestSupport.waitFor { "Task house" in AppTestSupport.visibleTexts(home) })
        // The card's view, found by its visible title, is the root for both buttons used below.
        val card = PartnerStandIn.row(home, "Task house")
        val capture = card.findViewById<SuperTextView>(R.id.stv_first)
        assertEquals(home.getString(R.string.app_capture), capture.text.toString())
        capture.performClick()
        // The capture button starts the prepare screen directly, and its intent carries the task
        // house's property id.
        val prepare = AppTestSupport.awaitStarted()!!
        assertEquals(AiJiaPrepareCaptureActivity::class.java.name, prepare.component?.className)
        assertEquals("agent_task0001", prepare.getStringExtra("propertyId"))

        card.findViewById<View>(R.id.stv_more).performClick()
        AppTestSupport.idle()
        val menu = home.supportFragmentManager.findFragmentByTag("menu") as AiJiaHouseMenuDialogWithVM
        val rows = menu.requireView().findViewById<RecyclerView>(R.id.rv_menu)
        // The list is measured and laid out by hand to a 1080 by 1920 frame so that its rows are
        // bound and findViewHolderForAdapterPosition can return one.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        // For this task house the menu holds exactly one action, the house info.
        assertEquals(listOf(home.getString(R.string.app_house_info)), menu.actions)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppTestSupport.idle()
        // The house info opens inside the home's NavHostFragment tagged "aijia", so the check goes
        // through its nav controller and primary fragment.
        val nav = home.supportFragmentManager.findFragmentByTag("aijia") as NavHostFragment
        assertEquals(R.id.aijiaHouseInfoScreen, nav.navController.currentDestination?.id)
        val info = nav.childFragmentManager.primaryNavigationFragment as AJPropertyInfoFragment
        assertEquals("agent_task0001", (info.viewModel as AJPropertyInfoViewModel).propertyId)
    }

    /** The partner home's own bind gate (G3) and delete of a house captured on this phone (B9). */
    @Test
    fun captureAsksToBindAndALocalHouseIsDeleted() {
        val backend = AppTestSupport.startBackend()
        // Turns on the camera-bind rule for the account, so the capture button below asks to bind
        // first.
        backend.account(AppTestSupport.USER).appConfig["cameraBind"] = mapOf("type" to "Insta", "banDIYBind" to false)
        // Signs in through PartnerStandIn with city "1" instead of going through the login screen.
        PartnerStandIn.signedIn("1")
        HouseTestSupport.localHouse("agent_local0010", 10001, name = "Local shed")
        val home = AppTestSupport.launch("aijia/act/home").get() as AiJiaHomeActivity

        // With the bind rule set, this tap brings up the prompt whose bind button leads to the
        // camera list route.
        home.findViewById<View>(R.id.iv_photo).performClick()
        tapText(home, home.getString(R.string.app_go_to_bind))
        assertEquals(RouterConstants.getRoute("common/act/camera/list"), AppTestSupport.awaitStarted()!!.component!!.className)

        assertTrue(AppTestSupport.waitFor { "Local shed" in AppTestSupport.visibleTexts(home) })
        PartnerStandIn.row(home, "Local shed").findViewById<View>(R.id.stv_more).performClick()
        AppTestSupport.idle()
        val menu = home.supportFragmentManager.findFragmentByTag("menu") as AiJiaHouseMenuDialogWithVM
        val rows = menu.requireView().findViewById<RecyclerView>(R.id.rv_menu)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        // The delete row is found by its label's index in menu.actions, so the test does not
        // depend on the order of the menu.
        rows.findViewHolderForAdapterPosition(menu.actions.indexOf(home.getString(R.string.app_delete_property)))!!.itemView.performClick()
        tapText(home, home.getString(R.string.app_sure))
        // The store is awaited before the database is read, so the null check sees the finished
        // delete.
        HouseTestSupport.awaitStore()
        assertNull(PropertyDataUtil.getDBPropertyById("agent_local0010"))
        // The list refreshes after the store, so the title's disappearance is polled separately.
        assertTrue(AppTestSupport.waitFor { "Local shed" !in AppTestSupport.visibleTexts(home) })
    }
}
