package com.telveza.vrhouse.measurement.feature.home.house

import com.ralmedex.stone.utils.SPUtil
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity
import com.telveza.vrhouse.measurement.data.entity.NetPropertyListBean
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class B2HouseListTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = SPUtil.init("b2", app)

    private fun card(state: Int, packageId: String = "u1-p1") = ItemPropertyViewModel(KFPropertyListEntity(
        NetPropertyListBean("vrhouse", null, "c1", "Hall", "t1", packageId, 3, 1, 3, state,
            "2021-03-05T15:04:00", null, null, null, null, "example.test", null)))

    @Test
    fun houseCardsTakeTheirStatusLabelAndColours() {
        val expected = mapOf(9000 to R.string.app_status_wait, 10001 to R.string.app_status_wait_upload,
            10002 to R.string.app_building_room, 20000 to R.string.app_status_alupload,
            45000 to R.string.app_home_tab_mosaic, 52000 to R.string.app_status_fail, 77 to R.string.app_danger_state)
        expected.forEach { (state, res) -> assertEquals("state $state", app.getString(res), card(state).status.get()) }
        assertEquals(app.getString(R.string.app_continue_patch_property), card(10001, "u1-p1-supplement").status.get())
        val failed = card(52000)
        assertEquals(android.graphics.Color.parseColor("#FF8282"), failed.statusStartColor.get())
        assertEquals("", card(9000).coverImagePath.get())
        assertEquals("https://example.test/u1-p1/CoverImage/Landscape.jpg", card(20000).coverImagePath.get())
    }
}
