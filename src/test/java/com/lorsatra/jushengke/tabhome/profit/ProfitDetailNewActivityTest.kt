/*
 * Checks the new income detail screen for user 10001. It lists the tabs for the four income types,
 * shows the first type's orders with the newest first, and copies an order id to the clipboard.
 * The order list lives inside a tab page that appears after loading, so the test waits for the
 * RecyclerView to exist before it finds it.
 */
package com.lorsatra.jushengke.tabhome.profit

import com.lorsatra.jushengke.tabmine.tap
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.jushengke.ShopTestBase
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
class ProfitDetailNewActivityTest : ShopTestBase() {
    @Test
    fun listsTheIncomeOfTheFirstTypeAndCopiesAnOrderId() {
        signIn()
        val activity = Robolectric.buildActivity(ProfitDetailNewActivity::class.java).setup().get()
        // The list view belongs to a page that is added later, so findViewById returns null until
        // that page exists.
        assertTrue(idleUntil { activity.findViewById<RecyclerView>(R.id.rvOrder) != null })
        val tabs = activity.findViewById<android.view.View>(R.id.stl)
        assertTrue(texts(tabs).containsAll(listOf("线上买单", "线下买单", "折扣买单", "设备")))
        val list = activity.findViewById<RecyclerView>(R.id.rvOrder)
        // the online orders of user 10001, newest first
        assertTrue(idleUntil { list.adapter?.itemCount == 5 && list.childCount > 0 })
        val first = list.getChildAt(0)
        assertEquals("夏季纯棉T恤", first.findViewById<TextView>(R.id.tvDetailTitle).text.toString())
        assertEquals("待结算", first.findViewById<TextView>(R.id.tvDetailStatus).text.toString())

        tap(first.findViewById(R.id.btnCopy))
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy button puts the order id on the system clipboard, and the test reads that id
        // back from the primary clip's first item.
        assertEquals("TB2001", clipboard.primaryClip?.getItemAt(0)?.text.toString())
    }
}
