/*
 * Checks the shopping cart screen against the cart the server holds. It changes the quantity of a
 * line and settles that line, selects every line, and deletes lines in edit mode. `cartLine` and
 * the `left` lambda read the server's cart so that each screen action can be compared with what
 * was stored, and the last test requires the screen's list to equal the server's list in both
 * order and count.
 */
package com.lorsatra.jushengke.tabhome.shop

import com.lorsatra.jushengke.tabmine.tap
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.confirm.ConfirmDialogFragment
import com.alibaba.fastjson.JSONObject
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.ShopTestBase
import com.lorsatra.jushengke.navigator.param.OrderConfirmParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shop.order.adapter.CartAdapter

@RunWith(RobolectricTestRunner::class)
class ShoppingCartActivityTest : ShopTestBase() {
    private fun cartLine(id: String) =
        call("shopcart/list").getJSONObject("data").getJSONArray("rows").map { it as JSONObject }.first { it.getString("id") == id }

    @Test
    fun changesAQuantityAndSettlesTheCheckedLine() {
        signIn()
        // The count is read before the change so the test does not depend on how many units the
        // fixture cart starts with.
        val before = cartLine("C1").getIntValue("totalNum")
        val activity = Robolectric.buildActivity(ShoppingCartActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv)
        assertTrue(idleUntil { hasRows(list) })
        // The row is found by the goods' name rather than by position, since the order of the cart
        // may vary.
        val position = (0 until list.adapter!!.itemCount).first { texts(row(list, it)).contains("热敏打印纸") }

        tap(row(list, position).findViewById(R.id.tvPlus))
        // The plus button updates the server on its own, with no confirm step; the test waits for
        // the stored count rather than the shown one.
        assertTrue(idleUntil { cartLine("C1").getIntValue("totalNum") == before + 1 })
        tap(row(list, position).findViewById(R.id.selector))
        // Selecting the line after the change makes the total use the new count; for example, a
        // count of 2 before becomes 3 and gives "75.00". The formatting matches "%.2f" in the
        // default locale.
        assertEquals(String.format("%.2f", 25.0 * (before + 1)), activity.findViewById<TextView>(R.id.tvTotal).text.toString().removePrefix("¥"))
        tap(activity.findViewById(R.id.stvSubmit))

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ConfirmOrderActivity::class.java.name, started.component?.className)
        // Settling starts the confirm screen with only the checked line, carrying its cart id, the
        // new count and 2500, the unit price in hundredths.
        val line = started.getParcelableArrayListExtra<OrderConfirmParam>("args.param")!!.single()
        assertEquals("C1", line.cardId)
        assertEquals(before + 1, line.quality)
        assertEquals(2500L, line.unitPrice)
    }

    @Test
    fun selectAllChecksEveryLine() {
        signIn()
        val activity = Robolectric.buildActivity(ShoppingCartActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv)
        assertTrue(idleUntil { hasRows(list) })
        tap(activity.findViewById(R.id.cbSelectAll))
        // The check reads the adapter's data model rather than the check boxes, so rows that are
        // not laid out are counted too.
        assertTrue((list.adapter as CartAdapter).data.all { it.isChecked })
    }

    @Test
    fun deletesTheCheckedLinesInEditModeAndListsTheRestOnce() {
        signIn()
        // Adding a second line through the API first means the deletion leaves at least one line
        // behind.
        call("shopcart/add", """{"goodId":"G2","groupId":"G2-2","totalNum":1}""")
        val activity = Robolectric.buildActivity(ShoppingCartActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv)
        // The wait uses the adapter's data size because the screen may show fewer rows than it
        // holds.
        assertTrue(idleUntil { (list.adapter as CartAdapter).data.size >= 2 })
        tap(activity.findViewById(R.id.cbManager))
        val adapter = list.adapter as CartAdapter
        // The cart button switches the screen into edit mode, and the selector then marks the G2-2
        // line for deletion.
        tap(row(list, adapter.data.indexOfFirst { it.data.groupId == "G2-2" }).findViewById(R.id.selector))
        tap(activity.findViewById(R.id.stvDelete))
        val confirm = activity.supportFragmentManager.fragments.first { it is ConfirmDialogFragment } as DialogFragment
        // Deletion goes ahead only after OK is tapped in the confirmation fragment.
        tap(confirm.requireView().findViewById(R.id.stvOk))

        // The ids come back in the server's order, so comparing lists catches both reordered lines
        // and a line shown twice.
        val left = { call("shopcart/list").getJSONObject("data").getJSONArray("rows").map { (it as JSONObject).getString("id") } }
        // the line is gone, and the rest stand once, as the server lists them
        assertTrue(idleUntil { adapter.data.none { it.data.groupId == "G2-2" } && adapter.data.map { it.data.id } == left() })
    }
}
