/*
 * Tests house search in two ways: directly through
 * PropertyRepository.getSearchPropertyListByService, and through the search field that HomeScreen
 * opens from the home search button. The repository test checks the order in which server matches
 * merge with a local house. It also checks that a found task is written to the local store. The
 * screen test only waits for the result card to show. Each test owns either a bare backend or a
 * HomeScreen, and tearDown stops whichever one exists.
 */
package com.telveza.vrhouse.measurement.feature.home.house

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import backend.BackendHost
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.repository.PropertyRepository
import com.telveza.vrhouse.measurement.feature.home.HomeScreen
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class B3SearchTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendHost

    private var screen: HomeScreen? = null

    /**
     * screen is set only by the screen test; the repository test leaves it null, so its signed-in
     * backend is stopped instead.
     */
    @After
    fun tearDown() = screen?.stop() ?: backend.stop()

    /** Name and customer-id matches of the server come once each, then local houses the server lacks. */
    @Test
    fun searchMergesNameAndIdMatchesWithLocalHouses() {
        backend = HouseTestSupport.signIn(app)
        val agent = backend.account("agent")
        backend.addHouse(agent, "agent_both0007", "Garden-7", "Garden court", 9000)
        // Its name lacks Garden, so it can match only through its customer id Garden-8.
        backend.addHouse(agent, "agent_id0008", "Garden-8", "Plain house", 20000)
        // This house exists only locally, so it must come after both server matches in the result.
        HouseTestSupport.localHouse("agent_mine0009", 10001, name = "Garden shed")
        val repository = PropertyRepository()

        val found = runBlocking { repository.getSearchPropertyListByService(0, 100, "Garden").first() }

        assertEquals(listOf("agent_both0007", "agent_id0008", "agent_mine0009"), found.map { it.propertyId })
        // a found task becomes a local house, ready to be captured
        assertEquals(9000, PropertyDataUtil.getDBPropertyById("agent_both0007")!!.propertyState)
        // The found server house keeps its server state 20000 in the result.
        assertEquals(20000, found[1].propertyState)
    }

    /** The first search from the house list's search screen shows what it found. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun firstSearchOnTheScreenShowsItsResults() {
        val home = HomeScreen { it.addHouse(it.account("agent"), "agent_both0007", "Garden-7", "Garden court", 9000) }
        screen = home
        // The search button and field are looked up on HomeActivity itself; idle lets the click's
        // screen change finish before the field is read.
        home.home.findViewById<View>(R.id.home_search).performClick()
        home.idle()
        val field = home.home.findViewById<EditText>(R.id.et_search)
        field.setText("Garden")
        // Sends the IME search action the field reacts to; card then polls up to 15 s for the
        // Garden court card.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        home.card("Garden court")
    }
}
