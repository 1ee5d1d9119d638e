/*
 * Opens the terminal detail for id D1 and checks the fields filled from its data: serial number,
 * bind status and user name, then the trade amounts and the cash-back rules section. The serial
 * number is waited for first, since it shows that the detail has arrived. The trade list is waited
 * for separately before the cash-back section is read.
 */
package com.lorsatra.jushengke.tabhome.equipment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class TerminalDetailActivityTest : AppTestBase() {
    @Test
    fun showsATerminalsTradesAndCashBackRules() {
        signIn()
        // The screen takes the terminal from the "id" extra; D1 is the terminal whose serial is
        // JSX1000001.
        val intent = Intent(RuntimeEnvironment.getApplication(), TerminalDetailActivity::class.java).putExtra("id", "D1")
        val activity = Robolectric.buildActivity(TerminalDetailActivity::class.java, intent).setup().get()
        val sn = activity.findViewById<TextView>(R.id.tv_device_num)
        assertTrue(idleUntil { sn.text == "JSX1000001" })
        assertEquals("已激活", activity.findViewById<TextView>(R.id.tv_bindStatus).text.toString())
        assertEquals("聚省客老王", activity.findViewById<TextView>(R.id.tv_userName).text.toString())
        val trades = activity.findViewById<RecyclerView>(R.id.rvTransactionMoney)
        // Labels and amounts are compared as one set, so the test fixes neither the row order nor
        // which row holds which trade type.
        assertTrue(idleUntil { texts(trades).toSet() == setOf("刷卡交易额", "12850.00", "扫码交易额", "3120.50") })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.llCashBack).visibility)
        // The cash-back section gets no wait of its own: its visibility and rows are asserted
        // straight after the trades appear, so they must be filled by then.
        assertEquals(setOf("激活返现", "是", "月交易满1万返现"), texts(activity.findViewById(R.id.rvCashBack)).toSet())
    }
}
