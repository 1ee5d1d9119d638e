/*
 * Tests of the order screens: the list with its tabs, an order's detail, search by order number,
 * opening a tab from a status extra, and deleting a closed order. openOrders signs in, waits for
 * seven tabs with 全部 first, and waits for the list to have rows. Rows are then found by order id
 * through the OrderMultiAdapter data rather than by position. Row actions go through each row's
 * stvStatus button, which here opens payment or deletes, depending on the order.
 */
package com.lorsatra.jushengke.tabmine.order

import com.lorsatra.jushengke.tabmine.tap
import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.order.adapter.OrderMultiAdapter
import app.order.list.MyOrderFragment
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.ShopTestBase
import com.lorsatra.jushengke.common.view.SlidingTabLayout
import com.lorsatra.jushengke.tabmine.signInWithUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MyOrderActivityTest : ShopTestBase() {
    /** My orders, 全部 tab, loaded; returns the screen and its list. */
    private fun openOrders(): Pair<Activity, RecyclerView> {
        signInWithUser("13800000001")
        val activity = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()
        val tabs = activity.findViewById<SlidingTabLayout>(R.id.stl)
        // The tabs appear only after loading, so the test waits on their count instead of reading
        // them at once.
        assertTrue(idleUntil { tabs.childCount == 7 })
        assertEquals("全部", texts(tabs).first())
        assertTrue(idleUntil { hasRows(activity.findViewById<RecyclerView>(R.id.rvOrder)) })
        val list = activity.findViewById<RecyclerView>(R.id.rvOrder)
        return activity to list
    }

    private fun rowOf(list: RecyclerView, id: String) =
        row(list, (list.adapter as OrderMultiAdapter).data.indexOfFirst { it.id == id })

    @Test
    fun listsMyOrdersAndShowsOnesDetail() {
        val (activity, list) = openOrders()
        tap(rowOf(list, "O3"))
        // Tapping the row itself, rather than its status button, must start the detail screen,
        // which is built from that intent.
        val detail = Robolectric.buildActivity(MyOrderDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val uuid = detail.findViewById<TextView>(R.id.tvOrderDetailUuid)
        assertTrue(idleUntil { uuid.text.toString() == "JSK202401010003" })
        assertEquals("已发货", detail.findViewById<TextView>(R.id.tvOrderDetailStatue).text.toString())
        assertEquals("银行转账", detail.findViewById<TextView>(R.id.tvOrderDetailPayType).text.toString())
        // The detail's list must hold exactly two entries for this order.
        assertEquals(2, detail.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
    }

    @Test
    fun searchFindsAnOrderByItsNumberAndPaysItsTotal() {
        signInWithUser("13800000001")
        // A newly placed order has a fresh uuid, so the search must return exactly that one order.
        val placed = call("order/generate", """{"receiverId":"AD1","orderItemList":[{"goodsId":"G3","goodsGroupId":"G3-1","num":1}]}""").getJSONObject("data")
        val activity = Robolectric.buildActivity(MyOrderSearchActivity::class.java).setup().get()
        val input = activity.findViewById<EditText>(R.id.etSearch)
        input.setText(placed.getString("uuid"))
        // The search is triggered by the keyboard's search action sent to the field, not by a
        // button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = activity.findViewById<RecyclerView>(R.id.rvSearch)
        assertTrue(idleUntil { hasRows(list) })
        assertEquals(listOf(placed.getString("id")), (list.adapter as OrderMultiAdapter).data.map { it.id })

        tap(row(list, 0).findViewById(R.id.stvStatus))
        val pay = shadowOf(activity).nextStartedActivity
        assertEquals(ChoosePayActivity::class.java.name, pay.component?.className)
        // The chooser's "money" extra must equal the order's payFee.
        assertEquals(placed.getString("payFee"), pay.getStringExtra("money"))
    }

    @Test
    fun aStatusShortcutOpensItsTab() {
        signInWithUser("13800000001")
        // The "status" extra "3" must select the tab at index 3.
        val activity = Robolectric.buildActivity(MyOrderActivity::class.java, Intent().putExtra("status", "3")).setup().get()
        val tabs = activity.findViewById<SlidingTabLayout>(R.id.stl)
        assertTrue(idleUntil { tabs.childCount == 7 })
        assertEquals(3, tabs.currentTab)
        // Each tab has its own MyOrderFragment, and userVisibleHint picks the single one being
        // shown.
        val shown = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MyOrderFragment>().single { it.userVisibleHint }
        val list = shown.requireView().findViewById<RecyclerView>(R.id.rvOrder)
        assertTrue(idleUntil { hasRows(list) })
        // Every order loaded into that tab must have status "3".
        assertEquals(setOf("3"), (list.adapter as OrderMultiAdapter).data.map { it.status }.toSet())
    }

    @Test
    fun deletesAClosedOrderAfterConfirmation() {
        val (_, list) = openOrders()
        tap(rowOf(list, "O4").findViewById(R.id.stvStatus))
        // The deletion goes ahead only after OK is tapped in the dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok))
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "订单删除成功" })
        // After the deletion, the detail request for O4 must no longer answer with code "0".
        assertNotEquals("0", call("order/getOrderDetails/O4").getString("code"))
        // The list must also drop O4 from its adapter data.
        assertTrue(idleUntil { (list.adapter as OrderMultiAdapter).data.none { it.id == "O4" } })
    }
}
