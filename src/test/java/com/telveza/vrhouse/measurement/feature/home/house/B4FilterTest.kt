/*
 * Tests how FilterViewModel orders and filters waiting-capture houses. The data is two local
 * houses plus the backend's agent_task0001, each given an appointmentDate in its additional data.
 * Results are read from dataEntityList after the main looper runs. The first load arrives
 * asynchronously, so awaitList polls for it. The later sort and filter calls are read right away.
 */
package com.telveza.vrhouse.measurement.feature.home.house

import android.os.Looper
import backend.BackendHost
import com.ralmedex.stone.utils.getIntInSp
import com.telveza.vrhouse.measurement.feature.home.house.filter.FilterViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class B4FilterTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendHost

    @After
    fun tearDown() = backend.stop()

    private fun FilterViewModel.shown(): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        return dataEntityList.value!!.map { it.property.propertyId }
    }

    /** Waiting tasks (local and server) sorted by capture time both ways, then narrowed to a day range. */
    @Test
    fun waitingTasksSortByCaptureTimeAndFilterByDays() {
        backend = HouseTestSupport.signIn(app)
        HouseTestSupport.localHouse("agent_a01", 9000, additionalData = "{\"appointmentDate\":\"2026-12-03 09:00\"}")
        HouseTestSupport.localHouse("agent_b02", 9000, additionalData = "{\"appointmentDate\":\"2026-12-01 15:00\"}")
        // The server house gets the middle appointment so both sort orders place it second.
        backend.house("agent_task0001").additionalData = "{\"appointmentDate\":\"2026-12-02 11:30\"}"
        val filter = FilterViewModel()

        // Option 2 sorts by appointment ascending and option 3 descending, as the two expected
        // lists show.
        filter.clickSortOption(2)
        filter.getAllWaitingCapture()
        assertEquals(listOf("agent_b02", "agent_task0001", "agent_a01"), awaitList(filter, 3))
        filter.clickSortOption(3)
        assertEquals(listOf("agent_a01", "agent_task0001", "agent_b02"), filter.shown())
        // The chosen sort option is kept in preferences under this key.
        assertEquals(3, "ZhongYuanFilterIndex".getIntInSp())

        // The range covers only the two later appointments, so agent_b02 drops out; passing null,
        // null clears the filter again.
        filter.filterEntity(null, "2026年12月02日" to "2026年12月03日")
        assertEquals(listOf("agent_a01", "agent_task0001"), filter.shown())
        filter.filterEntity(null, null)
        assertEquals(3, filter.shown().size)
    }

    /**
     * Polls up to 10 s until at least size ids show, then returns whatever is shown even if fewer.
     */
    private fun awaitList(filter: FilterViewModel, size: Int): List<String> {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            val ids = filter.shown()
            if (ids.size >= size) return ids
            Thread.sleep(50)
        }
        return filter.shown()
    }
}
