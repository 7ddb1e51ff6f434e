/*
 * Tests AJPropertyInfoViewModel on a house stored with a given customer id and orientation. form
 * initialises the utilities and the database, creates house h1 and hands it to the view model,
 * which splits the id into type, new id and id. changeIdAndSave runs the change flow against a
 * PartnerStandIn backend: the new id is checked, looked up until propertyInfo is 2, the facing is
 * changed, and saveInfo is pressed. Each press must post "save", or "checkIdErr" when the backend
 * already holds the resulting customer id.
 */
package com.telveza.vrhouse.measurement.aijia

import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.Utils
import com.telveza.vrhouse.measurement.aijia.PartnerStandIn.until
import com.telveza.vrhouse.measurement.aijia.home.houseInfo.AJPropertyInfoViewModel
import com.telveza.vrhouse.measurement.aijia.network.AiJiaRepository
import com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity
import com.telveza.vrhouse.measurement.data.repository.PropertyRepository
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** I5: the partner house info form reads the customer id `city_type_id[-source]` of a stored house. */
@RunWith(RobolectricTestRunner::class)
class I5PartnerHouseInfoTest {

    private fun form(customerId: String, ori: Int): AJPropertyInfoViewModel {
        // Both are initialised on every call because form is the only setup in the tests that
        // start no backend.
        Utils.init(RuntimeEnvironment.getApplication())
        PropertyDataUtil.init(RuntimeEnvironment.getApplication())
        PropertyDataUtil.createKFPropertyById("h1", "A99", customerId, ori, "2026-12-15", false)
        return AJPropertyInfoViewModel(PropertyRepository(), AiJiaRepository()).apply {
            setProperty(KFPropertyListEntity(PropertyDataUtil.getDBPropertyById("h1")!!))
        }
    }

    @Test
    fun newHouseIdSplitsIntoTypeNewIdIdAndSource() {
        // "12_3_N01_A99-7" reads as city 12, type 3, new id N01, id A99 and source 7.
        val vm = form("12_3_N01_A99-7", 90)
        assertEquals(3, vm.typeIndex.get())
        assertEquals("N01", vm.newIDInput.get())
        assertEquals("A99", vm.idInput.get())
        assertEquals(90, vm.doorFacingIndex.get())
        // nothing changed yet: saving stays off until a field differs from what was loaded
        vm.checkCanSave()
        assertFalse(vm.changeSaveClickable.get())
        vm.commentInput.set("other")
        vm.checkCanSave()
        assertTrue(vm.changeSaveClickable.get())
    }

    /** A new ID is looked up at the partner, checked for an earlier shoot, then saved locally. */
    private fun changeIdAndSave(duplicate: Boolean, presses: Int = 1): AJPropertyInfoViewModel {
        val backend = PartnerStandIn.start()
        try {
            SPUtil.putString("AiJiaCityDomain", "bj")
            // The duplicate already holds "12_1_1001-bj-1", which is exactly the customer id the
            // save would build.
            if (duplicate) backend.addHouse(backend.account("agent"), "agent_dup", "12_1_1001-bj-1", "Shot before", 50000)
            val vm = form("12_1_A99", 0)
            vm.idInput.set("1001")
            vm.checkID.execute("1001")
            // After checkID, the lookup by customer id runs, and a propertyInfo of 2 marks the
            // house as found.
            vm.checkPropertyByCustomId.execute()
            until { vm.propertyInfo.get() == 2 }
            vm.doorFacingIndex.set(180)
            val posted = ArrayList<String>()
            // The observer is added after the lookup, so only events posted by the save are
            // recorded.
            vm.postEvent.observeForever { posted.add(it) }
            repeat(presses) {
                // The list is cleared on each press so that the assertion sees that press's first
                // event.
                posted.clear()
                vm.saveInfo.execute()
                until { posted.isNotEmpty() }
                assertEquals(if (duplicate) "checkIdErr" else "save", posted[0])
            }
            return vm
        } finally {
            // The backend is stopped in finally, even when a wait or an assertion fails.
            backend.stop()
        }
    }

    @Test
    fun changedIdIsLookedUpCheckedAndSaved() {
        // saved twice, the partner's source id is added once
        changeIdAndSave(duplicate = false, presses = 2)
        val saved = PropertyDataUtil.readProperty("h1")!!
        // city and type kept, the partner's house id and source id
        assertEquals("12_1_1001-bj-1", saved.customerHouseId)
        // The name drops the city and type prefix of the saved customer id.
        assertEquals("1001-bj-1", saved.name)
        // 180 is the facing set before saving.
        assertEquals(180, saved.orientation)
    }

    @Test
    fun idShotBeforeIsRefused() {
        val vm = changeIdAndSave(duplicate = true)
        // A refused save leaves propertyInfo at 1 and the stored customer id unchanged.
        assertEquals(1, vm.propertyInfo.get())
        assertEquals("12_1_A99", PropertyDataUtil.readProperty("h1")!!.customerHouseId)
    }

    @Test
    fun changedIdAsksForALookupFirst() {
        val vm = form("12_1_A99", 0)
        assertEquals(1, vm.typeIndex.get())
        vm.idInput.set("B10")
        vm.checkID.execute("B10")
        // Typing a new id and running checkID only enables the change button, with no lookup done
        // yet.
        assertTrue(vm.changeIDClickable.get())
    }
}
