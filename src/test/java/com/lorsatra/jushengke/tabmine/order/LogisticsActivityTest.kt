/*
 * Tests tracking of a shipped order. The status button of order O3 in the orders list opens the
 * logistics screen, which must show the carrier and tracking number and three tracking entries,
 * and must start a dial intent to the carrier after its confirm dialog.
 */
package com.lorsatra.jushengke.tabmine.order

import com.lorsatra.jushengke.tabmine.tap
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.order.adapter.OrderMultiAdapter
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.ShopTestBase
import com.lorsatra.jushengke.tabmine.signInWithUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LogisticsActivityTest : ShopTestBase() {
    @Test
    fun tracksAShippedOrderAndDialsTheCarrier() {
        signInWithUser("13800000001")
        val orders = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()
        assertTrue(idleUntil { hasRows(orders.findViewById<RecyclerView>(R.id.rvOrder)) })
        val list = orders.findViewById<RecyclerView>(R.id.rvOrder)
        // The row is found by order id in the adapter data, so the test does not depend on the
        // order of the list.
        val shipped = (list.adapter as OrderMultiAdapter).data.indexOfFirst { it.id == "O3" }
        tap(row(list, shipped).findViewById(R.id.stvStatus))

        // The logistics screen is built from the intent the orders list started, which tells it
        // which order to load.
        val activity = Robolectric.buildActivity(LogisticsActivity::class.java, shadowOf(orders).nextStartedActivity).setup().get()
        val title = activity.findViewById<TextView>(R.id.tvLogisticeTitle)
        assertTrue(idleUntil { title.text.toString() == "顺丰速运 SF1234567890123" })
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.rvLogistics).adapter!!.itemCount)

        tap(activity.findViewById(R.id.ivLogisticsCallPhone))
        // The call button first shows a dialog, and its OK button must then start the dial intent.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok))
        val dial = shadowOf(activity).nextStartedActivity
        // ACTION_DIAL opens the dialer with the number filled in, without placing a call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:95338", dial.data.toString())
    }
}
