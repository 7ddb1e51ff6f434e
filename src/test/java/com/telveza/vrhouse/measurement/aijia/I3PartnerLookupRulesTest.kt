/*
 * Exercises AiJiaPrepareViewModel directly against a PartnerStandIn backend, with city id "2" and
 * domain "hz" stored before each view model is built. lookUp fills in the type, the id and the
 * new-house id, calls checkToRequestInfo, and waits until propertyInfo leaves 0. The tests read a
 * propertyInfo of 2 as a found house and 1 as a failed lookup. Other tests cover the type list for
 * each city, the user's id regex, and the duplicate check by customer id.
 */
package com.telveza.vrhouse.measurement.aijia

import backend.BackendHost
import com.ralmedex.stone.utils.SPUtil
import com.telveza.vrhouse.measurement.aijia.PartnerStandIn.until
import com.telveza.vrhouse.measurement.aijia.network.AiJiaRepository
import com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPrepareViewModel
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.repository.PropertyRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** I3's rules: property type → partner lookup → customer id; ID format; duplicate check. */
@RunWith(RobolectricTestRunner::class)
class I3PartnerLookupRulesTest {
    private lateinit var backend: BackendHost
    private lateinit var vm: AiJiaPrepareViewModel

    @Before
    fun form() {
        backend = PartnerStandIn.start()
        // These are stored before construction because a view model built later under city "1"
        // lists other types, so the city is read when the view model is created.
        SPUtil.putString("AiJiaCityId", "2")
        SPUtil.putString("AiJiaCityDomain", "hz")
        vm = AiJiaPrepareViewModel(AiJiaRepository(), PropertyRepository())
    }

    @After
    fun stop() = backend.stop()

    private fun lookUp(type: Int, id: String, newId: String = "") {
        vm.propertyTypeIndex.set(type)
        vm.idInput.set(id)
        vm.newIdInput.set(newId)
        vm.checkToRequestInfo()
        // 0 is the value before any answer arrives, so the wait ends on success and on failure
        // alike.
        until { vm.propertyInfo.get() != 0 }
    }

    @Test
    fun houseTypesAskThePartnerHouseLookupWithTheCityDomain() {
        lookUp(2, "1001")
        assertEquals(2, vm.propertyInfo.get())
        assertTrue(vm.nameInfo.get()!!.endsWith("Partner house 1001"))
        // city id, type, house id and the partner's source id (here "<domain>-<type>")
        assertEquals("2_2_1001-hz-2", vm.customPropertyId)
        // The name is the customer id without its city and type prefix, so "2_2_1001-hz-2" gives
        // "1001-hz-2".
        assertEquals("1001-hz-2", vm.propertyName)
        // Type 1 with id 9999 is not found: propertyInfo ends at 1 and start stays disabled.
        lookUp(1, "9999")
        assertEquals(1, vm.propertyInfo.get())
        assertFalse(vm.allowClickStart.get())
    }

    @Test
    fun newHouseTypeAsksCheckNewHouseWithEstateAndHouseTypeIds() {
        lookUp(3, "77", "N9")
        assertEquals(2, vm.propertyInfo.get())
        // the new-house id is the estate, the property id the house type
        assertTrue(vm.nameInfo.get()!!.endsWith("Estate N9"))
        // The new-house form is city_type_newId_id, with no source suffix, unlike the house types
        // above.
        assertEquals("2_3_N9_77", vm.customPropertyId)
        vm.doorFacingIndex.set(90)
        // After a successful lookup, a set door facing is what checkStartStatus needs to enable
        // start.
        vm.checkStartStatus()
        assertTrue(vm.allowClickStart.get())
    }

    @Test
    fun cityOneOffersNoRentType() {
        // City "2" offers keys 1 to 4, and city "1" drops key 2.
        assertEquals(listOf(1, 2, 3, 4), vm.typeList.keys.toList())
        SPUtil.putString("AiJiaCityId", "1")
        assertEquals(listOf(1, 3, 4), AiJiaPrepareViewModel(AiJiaRepository(), PropertyRepository()).typeList.keys.toList())
    }

    @Test
    fun idFormatFollowsTheUsersRegexOverTheWholeId() {
        // The regex must match the whole id, so "1001" passes while "10012" fails even though it
        // contains four digits.
        User.currentUser.propertyIdRegex = "[0-9]{4}"
        vm.idInput.set("1001")
        assertTrue(vm.checkIDFormat())
        vm.idInput.set("10012")
        assertFalse(vm.checkIDFormat())
    }

    @Test
    fun duplicateCheckFindsAnUploadedCustomerId() {
        val seen = ArrayList<Boolean>()
        // observeForever records every event without a lifecycle owner, and each check adds one
        // Boolean.
        vm.checkPropertyEvent.observeForever { seen.add(it.peekContent()) }
        vm.customPropertyId = "CH-0001"
        vm.checkPropertyByCustomId()
        until { seen.size == 1 }
        vm.customPropertyId = "2_1_1001"
        vm.checkPropertyByCustomId()
        until { seen.size == 2 }
        // The already uploaded "CH-0001" reports true, and "2_1_1001" reports false.
        assertEquals(listOf(true, false), seen)
    }
}
