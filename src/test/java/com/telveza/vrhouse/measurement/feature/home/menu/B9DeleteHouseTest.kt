/*
 * Creates a local house before the home screen starts, then deletes it from its card's more menu
 * on the wait-for-upload tab. The confirmation dialog must show the delete warning before it is
 * accepted. The test then waits for the store work and checks that the database row and the house
 * folder are gone. It also checks that the card disappears and that a deletion toast is shown.
 */
package com.telveza.vrhouse.measurement.feature.home.menu

import com.telveza.vrhouse.measurement.App
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.feature.home.HomeScreen
import com.telveza.vrhouse.measurement.feature.home.house.HouseTestSupport
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** B9: a house captured on this phone is deleted from its card's "more" menu after confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w360dp-h760dp")
class B9DeleteHouseTest {
    private lateinit var screen: HomeScreen

    @After
    fun tearDown() = screen.stop()

    @Test
    fun deleteFromTheMenuRemovesTheRowTheFilesAndTheCard() {
        // The house is created in the HomeScreen setup block, so the list already contains it when
        // the screen first loads.
        screen = HomeScreen { HouseTestSupport.localHouse("agent_local0010", 10001, name = "Local shed") }
        // The folder is captured before the delete, so its existence can be checked on both sides
        // of it.
        val files = File(PropertyDataUtil.getPropertyPath("agent_local0010"))
        assertTrue(files.exists())
        screen.tab(R.string.app_wait_for_upload)
        screen.click(screen.card("Local shed"), R.id.stv_more)
        screen.clickText(screen.app.getString(R.string.app_delete_property))
        assertTrue(screen.dialogTexts().toString(), screen.dialogTexts().contains(screen.app.getString(R.string.app_del_house_alter)))
        screen.clickText(screen.app.getString(R.string.app_sure))
        // The row and the files are removed by background store work, so the test waits for it
        // before checking either.
        HouseTestSupport.awaitStore()
        assertNull(PropertyDataUtil.getDBPropertyById("agent_local0010"))
        assertFalse(files.exists())
        // The card may leave the list after the store work ends, so its absence is polled; the
        // current texts serve as the failure message.
        assertTrue(screen.texts().toString(), screen.waitFor { "Local shed" !in screen.texts() })
        assertEquals(screen.app.getString(R.string.app_already_delete_house), screen.lastToast())
    }
}
