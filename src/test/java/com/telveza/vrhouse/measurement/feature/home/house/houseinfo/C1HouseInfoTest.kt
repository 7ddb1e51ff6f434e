/*
 * Checks the house info form for a house kept on the test backend. The test injects an orientation
 * into the stored PanoramaData.txt, opens the form, and checks that the orientation and ID are
 * read into it. It then checks that a malformed ID and an empty name are each refused with their
 * own toast. Last, it checks that a valid save through the form's button writes the new name back
 * while keeping the orientation.
 */
package com.telveza.vrhouse.measurement.feature.home.house.houseinfo

import android.widget.EditText
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.feature.home.detail.HomeScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** C1: the house info form of a server house reads its orientation and saves back to the server. */
@RunWith(RobolectricTestRunner::class)
class C1HouseInfoTest {

    /**
     * Reads the house's PanoramaData.txt from the backend store as text. It is called before and
     * after the save, so each call sees the bytes stored at that moment.
     */
    private fun panoramaData(s: HomeScreens) = String(s.backend.store.get("vrhouse-local", "agent_done0002/PanoramaData.txt"))

    /**
     * The before block sets the account's first service pattern to CH- plus four digits, which
     * decides which IDs saveInfo accepts below.
     */
    @Test
    fun idIsCheckedAndEditsAreSavedToTheServer() = HomeScreens(before = {
        backend.account("agent").services[0]["regex"] = "CH-\\d{4}"
    }).use { s ->
        val house = s.remoteHouse("Finished house")
        // Inserts "Orientation":135 just before the PackageVersion key, so the file stays valid
        // JSON. This has to happen before select and open so that the form loads the changed file.
        s.backend.store.put("vrhouse-local", "agent_done0002/PanoramaData.txt",
            panoramaData(s).replace("\"PackageVersion\"", "\"Orientation\":135,\"PackageVersion\"").toByteArray())
        s.select(house)
        val form = s.open<HouseInfoFragment>("kf://common/houseInfo")
        val vm = form.viewModel!!
        // The orientation arrives asynchronously, so the test polls until doorFacingIndex holds
        // the injected 135.
        s.waitFor("orientation from PanoramaData.txt") { vm.doorFacingIndex.get() == 135 }
        assertTrue(vm.allowModify.get())
        assertEquals("CH-0002", form.view!!.findViewById<EditText>(R.id.et_house_id).text.toString())

        // X-1 does not match CH-\d{4}, so saveInfo stops at the format check and shows the ID
        // error toast.
        vm.idInput.set("X-1")
        vm.saveInfo(house)
        assertEquals(s.app.getString(R.string.app_id_format_error), s.lastToast())
        vm.idInput.set("CH-0002")
        // With a valid ID but an empty name, the next save fails the completeness check instead.
        form.view!!.findViewById<EditText>(R.id.et_house_name).setText("")
        vm.saveInfo(house)
        assertEquals(s.app.getString(R.string.app_complete_house_information), s.lastToast())
        form.view!!.findViewById<EditText>(R.id.et_house_name).setText("Renamed house")
        // Clicking the form's active button runs the save path that ends back on the house list.
        form.view!!.findViewById<android.view.View>(R.id.btn_active).performClick()
        s.waitFor("back on the list") { s.nav.currentDestination?.id == R.id.houseScreen }
        // The new name and the injected orientation must both be in the file, so the save keeps
        // the value read earlier.
        assertTrue(panoramaData(s).contains("\"Name\":\"Renamed house\""))
        assertTrue(panoramaData(s).contains("\"Orientation\":135"))
    }
}
