/*
 * Checks AiJiaInfoListViewModel against a PartnerStandIn backend started without sign-in, with
 * only the partner user id stored. Each getOrderList call is awaited through refreshEvent, whose
 * firings an observer counts, and the list is read after it. The backend is stopped in finally
 * because this test class has no @After.
 */
package com.telveza.vrhouse.measurement.aijia

import com.ralmedex.stone.utils.SPUtil
import com.telveza.vrhouse.measurement.aijia.PartnerStandIn.until
import com.telveza.vrhouse.measurement.aijia.network.AiJiaRepository
import com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListEntity
import com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** I4's rules: the partner user's orders of today, one date title, filtered by business type. */
@RunWith(RobolectricTestRunner::class)
class I4PartnerOrderRulesTest {

    @Test
    fun ordersOfThePartnerUserFilteredByType() {
        val backend = PartnerStandIn.start(signIn = false)
        try {
            // The orders are asked for under this stored user id, which is set by hand because no
            // login ran.
            SPUtil.putString("third_user_id", "agent")
            val vm = AiJiaInfoListViewModel(AiJiaRepository())
            var refreshed = 0
            vm.refreshEvent.observeForever { refreshed++ }
            vm.getOrderList("1")
            // Each getOrderList call fires refreshEvent once, so the count reaches 1 and then 2.
            until { refreshed == 1 }
            // one waiting task house of agent: a date title and its order
            assertEquals(listOf(AiJiaInfoListEntity.AiJiaInfoItemType.TYPE_TITLE.value, AiJiaInfoListEntity.AiJiaInfoItemType.TYPE_CONTENT.value),
                vm.orderList.map { it.itemType })
            assertEquals("CH-0001", vm.orderList[1].customerId)
            assertEquals("09:00:00 - 18:00:00", vm.orderList[1].time)
            vm.getOrderList("2")
            until { refreshed == 2 }
            // Business type "2" yields no orders and no date title either.
            assertEquals(0, vm.orderList.size)
        } finally {
            backend.stop()
        }
    }
}
