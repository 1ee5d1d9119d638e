/*
 * Lists invoice records under state tabs, opens one record's detail and its file, then filters by
 * the 审核中 tab. list() finds the RecyclerView of the tab fragment now shown, so it is looked up
 * again on each call and follows a tab switch. shown() maps that list's adapter data to invoice
 * numbers and gives an empty list while nothing has loaded.
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import androidx.recyclerview.widget.RecyclerView
import app.withdrawal.adapter.InvoiceRecordAdapter
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InvoiceRecordActivityTest : AppTestBase() {
    @Test
    fun listsInvoicesByStateAndOpensOne() {
        signInWithUser("13800000001")
        val activity = launch(InvoiceRecordActivity::class)
        // The fragment must be both visible and hinted as user-visible, because more than one
        // tab's fragment can be added at once.
        fun list() = activity.supportFragmentManager.fragments.firstOrNull { it.isVisible && it.userVisibleHint }
            ?.view?.findViewById<RecyclerView>(R.id.rvOrder)
        fun shown() = (list()?.adapter as? InvoiceRecordAdapter)?.data?.map { it.invoiceNo }.orEmpty()
        assertTrue(idleUntil { shown().containsAll(listOf("04412345", "04412346")) })
        assertTrue(texts(activity.findViewById(R.id.stl)).containsAll(listOf("全部", "审核中", "已通过", "已驳回")))
        // The position comes from the adapter data, so the record is found even when it is off
        // screen.
        val at = shown().indexOf("04412345")
        list()!!.scrollToPosition(at)
        // Holders exist only for rows that are laid out, so the list is scrolled and the row
        // waited for before the tap.
        assertTrue(idleUntil { list()!!.findViewHolderForAdapterPosition(at) != null })
        tap(list()!!.findViewHolderForAdapterPosition(at)!!.itemView)
        val detail = opened(activity, InvoiceRecordDetailActivity::class)
        assertEquals("04412345", detail.shownText(R.id.tvDetailNo))
        assertEquals("已通过", detail.shownText(R.id.tvDetailStatus))
        // The detail shows the approved record's number, state and amount with a ¥ sign and two
        // decimals.
        assertEquals("¥1000.00", detail.shownText(R.id.tvDetailMoney))
        detail.tap(R.id.tvDetailLookFile)
        assertTrue(idleUntil { shadowOf(detail).peekNextStartedActivity() != null })
        assertDeclared(shadowOf(detail).nextStartedActivity)
        tapText(activity.findViewById(R.id.stl), "审核中")
        // Under 审核中, 04412346 must appear and the approved 04412345 must not.
        assertTrue(idleUntil { "04412346" in shown() && "04412345" !in shown() })
    }
}
