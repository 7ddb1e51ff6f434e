/*
 * Exercises the house list's data side without an activity. It checks ItemPropertyViewModel's
 * status label, colour and cover path for each state. It also checks the per-tab lists of
 * PropertyRepository, read back through getLiveEvent keyed by the tab's title. Repository tests
 * sign in through HouseTestSupport and seed local and server houses. They then call
 * getPropertyList or refreshLocalPropertyFromNet and check both the shown ids and the local store.
 * The card test needs no backend, so backend stays null and tearDown skips it.
 */
package com.telveza.vrhouse.measurement.feature.home.house

import android.os.Looper
import backend.BackendHost
import com.ralmedex.stone.utils.SPUtil
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity
import com.telveza.vrhouse.measurement.data.entity.NetPropertyListBean
import com.telveza.vrhouse.measurement.data.repository.PropertyRepository
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class B2HouseListTest {
    private val app = RuntimeEnvironment.getApplication()
    private var backend: BackendHost? = null

    /**
     * Runs before every test, including the card test, which never calls signIn; signIn later
     * initialises SPUtil again under its own name.
     */
    @Before
    fun setUp() = SPUtil.init("b2", app)

    @After
    fun tearDown() {
        backend?.stop()
    }

    /**
     * Only the state and package id vary between cards; the bean's domain and the package id are
     * what the cover path assertion below expects the path to be built from.
     */
    private fun card(state: Int, packageId: String = "u1-p1") = ItemPropertyViewModel(KFPropertyListEntity(
        NetPropertyListBean("vrhouse", null, "c1", "Hall", "t1", packageId, 3, 1, 3, state,
            "2021-03-05T15:04:00", null, null, null, null, "example.test", null)))

    @Test
    fun houseCardsTakeTheirStatusLabelAndColours() {
        val expected = mapOf(9000 to R.string.app_status_wait, 10001 to R.string.app_status_wait_upload,
            10002 to R.string.app_building_room, 20000 to R.string.app_status_alupload,
            45000 to R.string.app_home_tab_mosaic, 52000 to R.string.app_status_fail, 77 to R.string.app_danger_state)
        // 77 is not among the listed states and is expected to fall back to the danger label.
        expected.forEach { (state, res) -> assertEquals("state $state", app.getString(res), card(state).status.get()) }
        // The same 10001 state reads as continue-patch once the package id ends in -supplement.
        assertEquals(app.getString(R.string.app_continue_patch_property), card(10001, "u1-p1-supplement").status.get())
        val failed = card(52000)
        assertEquals(android.graphics.Color.parseColor("#FF8282"), failed.statusStartColor.get())
        // A 9000 card has an empty cover path, while the 20000 card builds one from the domain
        // example.test, the package id u1-p1 and CoverImage/Landscape.jpg.
        assertEquals("", card(9000).coverImagePath.get())
        assertEquals("https://example.test/u1-p1/CoverImage/Landscape.jpg", card(20000).coverImagePath.get())
    }

    private fun signedIn(): PropertyRepository {
        backend = HouseTestSupport.signIn(app)
        return PropertyRepository()
    }

    private fun localHouse(id: String, state: Int) = HouseTestSupport.localHouse(id, state)

    private fun shown(repository: PropertyRepository, tab: Int): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        // Runs queued main-thread work first so values posted to the tab's live event have
        // arrived; the !! makes a tab with no event or no value fail right here.
        return repository.getLiveEvent(app.getString(tab))!!.value!!.map { it.property.propertyId }
    }

    @Test
    fun waitingTabMergesLocalTasksWithOwnServerTasksAndStoresTheNewOnes() {
        val repository = signedIn()
        localHouse("agent_local01", 9000)
        localHouse("agent_ready02", 10001)
        // It is added to the agent's account, yet the assertions expect it neither shown nor
        // stored.
        backend!!.addHouse(backend!!.account("agent"), "someone_task9", "CH-9", "Not mine", 9000)

        val waiting = app.getString(R.string.app_home_capture_wait)
        runBlocking { repository.getPropertyList(housesType = waiting) }

        // agent_task0001 is already on the backend, not added here; loading the waiting tab also
        // writes it to the local store with state 9000.
        assertEquals(setOf("agent_local01", "agent_task0001"), shown(repository, R.string.app_home_capture_wait).toSet())
        assertEquals(9000, PropertyDataUtil.getDBPropertyById("agent_task0001")!!.propertyState)
        assertNull(PropertyDataUtil.getDBPropertyById("someone_task9"))
        // agent_ready02, saved with 10001, shows on the wait-for-upload tab rather than the
        // waiting one.
        runBlocking { repository.getPropertyList(housesType = app.getString(R.string.app_wait_for_upload)) }
        assertEquals(listOf("agent_ready02"), shown(repository, R.string.app_wait_for_upload))
    }

    @Test
    fun refreshTakesTheServerStatesIntoTheLocalStore() {
        val repository = signedIn()
        backend!!.addHouse(backend!!.account("agent"), "agent_up0004", "CH-4", "Uploaded", 30000)
        localHouse("agent_done0002", 10001)   // server 50000: finished, the local copy goes
        localHouse("agent_fail0003", 10001)   // server 52000: failed
        localHouse("agent_up0004", 10005)     // server 30000: uploaded
        localHouse("agent_gone0005", 9000)    // unknown to the server (-1): a task copy goes

        runBlocking { repository.refreshLocalPropertyFromNet() }
        // The refresh deletes rows through jobs the store launches; joining them keeps the null
        // checks below from running too early.
        HouseTestSupport.awaitStore()

        assertNull(PropertyDataUtil.getDBPropertyById("agent_done0002"))
        assertNull(PropertyDataUtil.getDBPropertyById("agent_gone0005"))
        assertEquals(10004, PropertyDataUtil.getDBPropertyById("agent_fail0003")!!.propertyState)
        assertEquals(10003, PropertyDataUtil.getDBPropertyById("agent_up0004")!!.propertyState)
    }

    @Test
    fun uploadedTabPagesThroughTheServerList() {
        val repository = signedIn()
        val agent = backend!!.account("agent")
        (1..11).forEach { backend!!.addHouse(agent, "agent_up%04d".format(it), "CH-U$it", "Up $it", 20000) }
        val uploaded = app.getString(R.string.app_home_upload_success)

        runBlocking { repository.getPropertyList(housesType = uploaded) }
        // The first page holds 10 houses, so one request does not show them all.
        assertEquals(10, shown(repository, R.string.app_home_upload_success).size)
        // checkCount stays false while more pages remain.
        assertTrue(!repository.checkCount(uploaded))
        repository.nextPage(uploaded)
        runBlocking { repository.getPropertyList(housesType = uploaded) }
        // 11 uploaded + the finished seed house; the failed one (52000) has its own tab
        val all = shown(repository, R.string.app_home_upload_success)
        // Compared as a set so a house repeated across pages is counted once: 11 added plus 1
        // finished house already on the backend gives 12.
        assertEquals(12, all.toSet().size)
        // the end shows once a page past the total was asked for
        repository.nextPage(uploaded)
        runBlocking { repository.getPropertyList(housesType = uploaded) }
        // A page past the total adds nothing, still 12 ids, and checkCount now reports the end.
        assertEquals(12, shown(repository, R.string.app_home_upload_success).size)
        assertTrue(repository.checkCount(uploaded))
        runBlocking { repository.getPropertyList(housesType = app.getString(R.string.app_status_fail)) }
        // The failed house already on the backend shows only on the failed tab.
        assertEquals(listOf("agent_fail0003"), shown(repository, R.string.app_status_fail))
    }
}
