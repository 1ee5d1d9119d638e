/*
 * Checks the revenue screen's two lists, pending income and settled income. Both show month
 * headings of the form YYYY年M月收益, and the settled list also shows a 已结算 line. A second test starts
 * the entry and receipt detail screens directly.
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RevenueAccountingActivityTest : AppTestBase() {
    @Test
    fun showsPendingAndSettledIncomeByMonth() {
        signInWithUser("13800000001")
        val activity = launch(RevenueAccountingActivity::class)
        val pending = activity.findViewById<RecyclerView>(R.id.rv)
        val settled = activity.findViewById<RecyclerView>(R.id.rvRevenue)
        // Only the settled list is waited on. The pending list is checked straight after, so it
        // must also have rows by then.
        assertTrue(idleUntil { hasRows(settled) && texts(settled).isNotEmpty() })
        assertTrue(texts(settled).any { it.startsWith("已结算") })
        // A heading is a four-digit year, a one- or two-digit month, then 收益, matched against the
        // whole text.
        assertTrue(texts(settled).any { Regex("\\d{4}年\\d{1,2}月收益").matches(it) })
        assertTrue(texts(pending).any { Regex("\\d{4}年\\d{1,2}月收益").matches(it) })
    }

    /** The entry and receipt detail screens: nothing in the app opens them, so they are started as an intent would. */
    @Test
    fun detailScreensStartByIntent() {
        // No user is signed in here, and only the entry screen's title is checked.
        assertEquals("入账明细", launch(RevenueAccountingDetailActivity::class).title.toString())
        val receipts = launch(ReceiptDetailsActivity::class)
        val rows = receipts.findViewById<RecyclerView>(R.id.rvReceipt)
        // Once loaded, the receipt rows include the text 流水号：关于我们.
        assertTrue(idleUntil { texts(rows).contains("流水号：关于我们") })
        tap(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        // Tapping a receipt starts another ReceiptDetailsActivity.
        assertEquals(ReceiptDetailsActivity::class.java.name, shadowOf(receipts).nextStartedActivity.component!!.className)
    }
}
