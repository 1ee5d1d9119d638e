/*
 * Places orders through the confirm screen and then checks the stored order on the server. It is
 * called with one goods line, the same way the goods detail and cart screens pass lines. One test
 * covers plain goods paid straight away; the other covers goods that require a claim agreement,
 * which no order may skip. A successful submit finishes the screen and starts the pay screen with
 * the amount and the new order id, and the `order` helper then looks that id up on the server.
 */
package com.lorsatra.jushengke.tabhome.shop

import com.lorsatra.jushengke.tabmine.tap
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.shop.dialog.ClaimAgreementDialog
import com.alibaba.fastjson.JSONObject
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.ShopTestBase
import com.lorsatra.jushengke.navigator.param.OrderConfirmParam
import com.lorsatra.jushengke.tabmine.order.ChoosePayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfirmOrderActivityTest : ShopTestBase() {
    /**
     * Wraps the lines in a ParcelableArrayList under "args.param", which is the key the screen
     * reads its lines from.
     */
    private fun open(vararg lines: OrderConfirmParam) = Robolectric.buildActivity(
        ConfirmOrderActivity::class.java, Intent().putParcelableArrayListExtra("args.param", arrayListOf(*lines))
    ).setup().get()

    /**
     * Returns the single order with the given uuid, or null when the server returns no match or
     * more than one.
     */
    private fun order(uuid: String) = call("order/getMyOrderlist", """{"uuid":"$uuid"}""")
        .getJSONObject("data").getJSONArray("rows").map { it as JSONObject }.singleOrNull()

    @Test
    fun placesTheOrderAtTheDefaultAddressAndOpensPayment() {
        signIn()
        // The line asks for two units at 2500 hundredths each, which is 50.00 in goods.
        val activity = open(OrderConfirmParam("G3", "热敏打印纸", "2", "10卷装", null, 2, 2500, "G3-1", null))
        val fee = activity.findViewById<TextView>(R.id.tvExpressFee)
        // The fee arrives together with the default address, so waiting for the fee means the name
        // is ready to read too.
        assertTrue(idleUntil { fee.text.isNotEmpty() })
        assertEquals("王建国", activity.findViewById<TextView>(R.id.tvConfirmName).text.toString())
        assertEquals("¥12.00", fee.text.toString())
        tap(activity.findViewById(R.id.stvSubmit))

        assertTrue(idleUntil { activity.isFinishing })
        val pay = shadowOf(activity).nextStartedActivity
        assertEquals(ChoosePayActivity::class.java.name, pay.component?.className)
        // The amount 62.00 is the 50.00 for the goods plus the 12.00 fee.
        assertEquals("62.00", pay.getStringExtra("money"))
        val placed = order(pay.getStringExtra("orderId")!!)!!
        // Status "0" is what a newly placed order holds before it is paid.
        assertEquals("0", placed.getString("status"))
        assertEquals("62.00", placed.getString("totalFee"))
    }

    @Test
    fun goodsThatNeedTheClaimAgreementAreOrderedOnlyOnceItIsAgreed() {
        signIn()
        val activity = open(OrderConfirmParam("G2", "收款音箱 S2", "1", "4G版", null, 1, 8900, "G2-2", null))
        val bar = activity.findViewById<View>(R.id.layoutAgreement)
        // For these goods the agreement bar is shown, and the test waits for the fee so that the
        // submit has data to work with.
        assertTrue(idleUntil { bar.visibility == View.VISIBLE && activity.findViewById<TextView>(R.id.tvExpressFee).text.isNotEmpty() })
        tap(activity.findViewById(R.id.stvSubmit))

        val dialog = idleUntil { activity.supportFragmentManager.fragments.any { it is ClaimAgreementDialog } }
        assertTrue(dialog)
        // No screen has started, so the submit was held back until the agreement is accepted.
        assertNull(shadowOf(activity).nextStartedActivity)
        val view = (activity.supportFragmentManager.fragments.first { it is ClaimAgreementDialog } as DialogFragment).requireView()
        tap(view.findViewById(R.id.stvOk))

        // Accepting in the dialog ticks the agreement box and then sends the order on without
        // another tap.
        assertTrue(activity.findViewById<CheckBox>(R.id.checkbox).isChecked)
        assertTrue(idleUntil { activity.isFinishing })
        val pay = shadowOf(activity).nextStartedActivity
        assertEquals(ChoosePayActivity::class.java.name, pay.component?.className)
        assertEquals("0", order(pay.getStringExtra("orderId")!!)!!.getString("status"))
    }
}
