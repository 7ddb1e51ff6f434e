/*
 * Covers the prepare screen's order picker across two activities. After type 1 is picked, the
 * "AiJia task" text starts AiJiaInfoListActivity, and the test launches that intent itself.
 * Choosing the order finishes the list with result code 20000 and the order entity. The test then
 * feeds that result back to the prepare screen and checks the filled id and the customer id.
 */
package com.telveza.vrhouse.measurement.aijia

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.measurement.AppTestSupport
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListActivity
import com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListEntity
import com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPrepareCaptureActivity
import com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPrepareViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** I4: the prepare screen's "AiJia task" lists the partner user's orders; the one chosen fills the form. */
@RunWith(RobolectricTestRunner::class)
class I4PartnerOrderTest {
    @After
    fun tearDown() = AppTestSupport.stopBackend()

    @Test
    fun chosenOrderFillsThePrepareForm() {
        PartnerStandIn.signedIn(cityId = "2")

        val screen = AppTestSupport.launch("aijia/act/prepare").get() as AiJiaPrepareCaptureActivity
        val form = screen.binding!!
        form.clPropertyType.performClick()
        PartnerStandIn.pick(screen, 0) // 二手房 (type 1)
        (form.root as ViewGroup).getChildAt(1).performClick() // the "AiJia task" text
        // The click on the root's second child above is what starts the list, and awaitStarted
        // hands back its intent.
        val asked = AppTestSupport.awaitStarted()!!
        assertEquals(AiJiaInfoListActivity::class.java.name, asked.component?.className)

        // Robolectric does not run a started activity by itself, so the captured intent is
        // launched by hand.
        val orders = AppTestSupport.launch(asked).get()
        val list = orders.findViewById<RecyclerView>(R.id.aijia_order_list_recycler)
        // a date title and the order of the stand-in's waiting task of agent
        assertTrue(AppTestSupport.waitFor { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null })
        // Position 1 holds the order, and position 0 holds the date title.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item_confirm_capture).performClick()
        assertTrue(orders.isFinishing)
        val answer = shadowOf(orders)
        assertEquals(20000, answer.resultCode)
        assertEquals("CH-0001", (answer.resultIntent.getSerializableExtra("entity") as AiJiaInfoListEntity).customerId)

        // Delivers the list's result to the prepare screen as if it had just returned from the
        // list.
        shadowOf(screen).receiveResult(asked, answer.resultCode, answer.resultIntent)
        AppTestSupport.idle()
        assertEquals("CH-0001", form.etPropertyId.text.toString())
        // City "2" and type 1 prefix the chosen customer id.
        assertEquals("2_1_CH-0001", (screen.viewModel as AiJiaPrepareViewModel).customPropertyId)
    }
}
