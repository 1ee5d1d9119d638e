/*
 * Checks the cash-back query screen's per-rule summary, then follows one rule into its terminal
 * list. The list must settle on two rows, and the row containing "激活返现" must show 3 terminals and
 * an amount containing "150.00". Tapping that row must pass rule id R1, and the detail activity is
 * built from the same intent, so it loads R1's terminals.
 */
package com.lorsatra.jushengke.tabhome.equipment

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CashBackQueryActivityTest : AppTestBase() {
    @Test
    fun summarisesCashBackPerRuleAndListsItsTerminals() {
        signIn()
        val activity = Robolectric.buildActivity(CashBackQueryActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_cash_back_query)
        // Both rule rows are waited for before any row is searched, so first() does not run on a
        // half-filled list.
        assertTrue(idleUntil { list.childCount == 2 })
        val rule = (0 until list.childCount).map(list::getChildAt).first { texts(it).contains("激活返现") }
        assertEquals("3", rule.findViewById<TextView>(R.id.tvCashBackNum).text.toString())
        assertTrue(rule.findViewById<TextView>(R.id.tvCashBackPrice).text.contains("150.00"))

        rule.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("R1", started.getStringExtra("activityRuleId"))
        // Robolectric does not launch started activities by itself, so the detail screen is built
        // explicitly from the captured intent.
        val detail = Robolectric.buildActivity(CashBackQueryDetailActivity::class.java, started).setup().get()
        val devices = detail.findViewById<RecyclerView>(R.id.rvCashBackDetail)
        assertTrue(idleUntil { devices.childCount == 3 })
        assertEquals("3", detail.findViewById<TextView>(R.id.tvCashBackDetailNum).text.toString())
        // toSet collapses the three rows' identical "50.00" amounts into one entry, so the set has
        // four members while the list shows three terminals; 3 × 50.00 is the 150.00 summed on the
        // rule row.
        assertEquals(setOf("JSX1000001", "JSX1000002", "JSX1000003", "50.00"), texts(devices).toSet())
    }
}
