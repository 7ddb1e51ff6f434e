/*
 * Walks the prepare screen as a user would. The test signs in for city "1", turns location on and
 * sets the system volume to its maximum. It then picks type 1, searches id 1001, picks the first
 * facing, starts and confirms. The id carried by the started pre-check intent is read back from
 * storage to check the new house's customer id, its orientation, and the city and broker in its
 * additional data.
 */
package com.telveza.vrhouse.measurement.aijia

import android.content.Context
import android.media.AudioManager
import com.google.gson.JsonParser
import com.telveza.vrhouse.aicapture.captureview.tapText
import com.telveza.vrhouse.measurement.AppTestSupport
import com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPreCheckActivity
import com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPrepareCaptureActivity
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** I3: type, partner ID lookup, orientation, ID check, then a new house and the AiJia pre-check. */
@RunWith(RobolectricTestRunner::class)
class I3PartnerPrepareTest {
    @After
    fun tearDown() = AppTestSupport.stopBackend()

    @Test
    fun lookedUpHouseIsCreatedAndGoesToThePreCheck() {
        PartnerStandIn.signedIn(cityId = "1")
        val app = AppTestSupport.app
        AppTestSupport.locationOn()
        (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).let {
            // The system stream is set to whatever maximum the device reports, not to a fixed
            // number.
            it.setStreamVolume(AudioManager.STREAM_SYSTEM, it.getStreamMaxVolume(AudioManager.STREAM_SYSTEM), 0)
        }

        val screen = AppTestSupport.launch("aijia/act/prepare").get() as AiJiaPrepareCaptureActivity
        val form = screen.binding!!
        form.clPropertyType.performClick()
        // pick chooses index 0 in the picker that the click above opened.
        PartnerStandIn.pick(screen, 0) // 二手房 (type 1)
        form.etPropertyId.setText("1001")
        form.prepareCaptureSearch.performClick()
        assertTrue(AppTestSupport.waitFor { "Partner house 1001" in form.propertyInfoName.text.toString() })
        form.clPropertyFacing.performClick()
        PartnerStandIn.pick(screen, 0) // east
        // startAction is executed directly instead of clicking a start button.
        screen.startAction.execute()
        tapText(screen, "确定") // "is this the house?"

        val next = AppTestSupport.awaitStarted()!!
        assertEquals(AiJiaPreCheckActivity::class.java.name, next.component?.className)
        val house = PropertyDataUtil.readProperty(next.getStringExtra("houseId")!!)!!
        // City "1" and type 1 prefix the partner's id and source, giving "1_1_1001-bj-1".
        assertEquals("1_1_1001-bj-1", house.customerHouseId)
        // The first facing in the picker, east, is stored as 90.
        assertEquals(90, house.orientation)
        val extra = JsonParser.parseString(house.additionalData).asJsonObject
        // the partner user signed in is the broker of the new house
        assertEquals(listOf("1", "agent"), listOf(extra["CityId"].asString, extra["BId"].asString))
    }
}
