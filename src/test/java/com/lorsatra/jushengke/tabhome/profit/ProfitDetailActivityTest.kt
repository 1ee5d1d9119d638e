/*
 * Checks the older income detail screens without signing in: the "today" list, switching between
 * the two pager pages with the tab views, and the record screen built on its own. With no
 * tall-screen Config, only some rows may be laid out, so the test waits for any child and then
 * counts the adapter's items.
 */
package com.lorsatra.jushengke.tabhome.profit

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfitDetailActivityTest : AppTestBase() {
    @Test
    fun showsTheTodayListAndTheRecordPageAndTheRecordScreen() {
        val detail = Robolectric.buildActivity(ProfitDetailActivity::class.java).setup().get()
        val today = detail.findViewById<RecyclerView>(R.id.rvToday)
        assertTrue(idleUntil { today.childCount > 0 })
        assertTrue(texts(today).containsAll(listOf("关于我们", "在线客服")))

        val pager = detail.findViewById<ViewPager>(R.id.viewPager)
        tap(detail.findViewById(R.id.stvRecord))
        // The tabs switch the pager, and each switch is polled because the tap only queues the
        // change.
        assertTrue(idleUntil { pager.currentItem == 1 })
        tap(detail.findViewById(R.id.stvProfit))
        assertTrue(idleUntil { pager.currentItem == 0 })

        val record = Robolectric.buildActivity(ProfitRecordActivity::class.java).setup().get()
        val rows = record.findViewById<RecyclerView>(R.id.rvDetail)
        assertTrue(idleUntil { rows.childCount > 0 })
        // The adapter count gives all eight records, whereas childCount would give only the rows
        // that fit on the default screen.
        assertEquals(8, rows.adapter!!.itemCount)
    }
}
