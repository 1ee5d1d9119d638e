/*
 * Robolectric tests of the shipping-address list: it lists a signed-in user's addresses, returns
 * the tapped row when opened for selection, and adds, edits and removes addresses. Each test signs
 * a phone in, launches the list and waits for its refresh layout to become visible before it reads
 * any rows. A form opened from the list is launched from the intent the list started. Its outcome
 * is handed back by giving RESULT_OK to the list with that same intent, and the list must then
 * show the change.
 */
package com.lorsatra.jushengke.tabmine.address

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.address.model.ShippingAddressBean
import com.lorsatra.jushengke.tabmine.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyAddressActivityTest : AppTestBase() {
    private fun openList(phone: String): MyAddressActivity {
        signIn(phone)
        val activity = launch(MyAddressActivity::class)
        // The refresh layout turning visible is the point at which the test treats the first load
        // as done, so later row lookups see the loaded adapter.
        assertTrue(idleUntil { activity.findViewById<View>(R.id.refreshLayout).visibility == View.VISIBLE })
        return activity
    }

    private fun shown(list: Activity) = texts(list.findViewById(R.id.rvAddress))

    private fun row(list: Activity, position: Int) =
        list.findViewById<RecyclerView>(R.id.rvAddress).findViewHolderForAdapterPosition(position)!!.itemView

    /** Adds an address through the list's add button and the form, and hands the result back to the list. */
    private fun addAddress(list: MyAddressActivity, name: String) {
        list.tap(R.id.stvAdd)
        // nextStartedActivity consumes the intent the list fired. The same object is used to
        // launch the form and later as the request that receiveResult matches.
        val intent = shadowOf(list).nextStartedActivity
        val form = launch(AddAddressActivity::class, intent)
        form.enter(R.id.etConsignee, name)
        form.enter(R.id.etPhone, "13912345678")
        form.enter(R.id.etAddressDetail, "深南大道1号")
        form.tap(R.id.etRegion)
        // the region picker, once its regions have come under their loading dialog
        assertTrue(idleUntil { shownDialog()?.let { texts(it.window!!.decorView).contains("确定") } == true })
        tapText(shownDialog()!!.window!!.decorView, "确定")
        // The region confirmed in the picker must read back into the region field as exactly this
        // string.
        assertEquals("广东省深圳市南山区", form.shownText(R.id.etRegion))
        form.tap(R.id.stvSubmit)
        assertTrue(idleUntil { form.isFinishing })
        // Robolectric does not route a finished activity's result back to its caller, so the test
        // delivers RESULT_OK to the list by hand, with the same request intent.
        shadowOf(list).receiveResult(intent, Activity.RESULT_OK, null)
    }

    @Test
    fun listsTheUsersAddresses() {
        assertTrue(shown(openList("13800000001")).contains("王建国"))
    }

    @Test
    fun returnsTheTappedRowInSelectionMode() {
        signIn("13800000001")
        // With the boolean under "args.param" set, tapping a row must return that row to the
        // caller instead of opening the edit form.
        val list = launch(MyAddressActivity::class, Intent().putExtra("args.param", true))
        assertTrue(idleUntil { list.findViewById<View>(R.id.refreshLayout).visibility == View.VISIBLE })
        // The name is read from the row before the tap, so the returned bean is compared with what
        // was displayed rather than with a fixed value.
        val shownName = row(list, 0).findViewById<TextView>(R.id.tvName).text.toString()
        tap(row(list, 0))
        assertTrue(list.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        assertEquals(shownName, (shadowOf(list).resultIntent.getSerializableExtra("args.result") as ShippingAddressBean).name)
        // In selection mode, tapping a row must not start any other activity.
        assertNull(shadowOf(list).nextStartedActivity)
    }

    @Test
    fun addsAnAddressThroughTheForm() {
        val list = openList("13800000002")
        addAddress(list, "李四")
        assertTrue(idleUntil { shown(list).contains("李四") })
    }

    @Test
    fun editsAnAddress() {
        val list = openList("13800000001")
        // Row 1 is tapped, so this account needs at least two addresses, and the second must be in
        // the region checked below.
        tap(row(list, 1))
        val intent = shadowOf(list).nextStartedActivity
        val form = launch(UpdateAddressActivity::class, intent)
        assertEquals("浙江省杭州市西湖区", form.shownText(R.id.etRegion))
        form.enter(R.id.etAddressDetail, "文三路100号")
        form.tap(R.id.stvSubmit)
        assertTrue(idleUntil { form.isFinishing })
        shadowOf(list).receiveResult(intent, Activity.RESULT_OK, null)
        // The list row must show the region and the new detail joined with no separator.
        assertTrue(idleUntil { shown(list).contains("浙江省杭州市西湖区文三路100号") })
    }

    @Test
    fun removesAnAddressOnLongPress() {
        val list = openList("13800000003")
        // The address is added first so that the long press has a known row to remove. The test
        // relies on that new address being at position 0.
        addAddress(list, "赵六")
        assertTrue(idleUntil { shown(list).contains("赵六") })
        row(list, 0).performLongClick()
        // The prompt raised by the long press is accepted before the test checks that the row is
        // gone.
        confirmDialog()
        assertTrue(idleUntil { !shown(list).contains("赵六") })
    }
}
