package com.lorsatra.jushengke.tabmine.address

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.tap
import com.lorsatra.jushengke.tabmine.tapText
import com.lorsatra.jushengke.tabmine.shownDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MyAddressActivityTest : AppTestBase() {
    private fun openList(phone: String): MyAddressActivity {
        signIn(phone)
        val activity = Robolectric.buildActivity(MyAddressActivity::class.java).setup().get()
        assertTrue(idleUntil { activity.findViewById<View>(R.id.refreshLayout).visibility == View.VISIBLE })
        return activity
    }

    private fun shown(list: Activity) = texts(list.findViewById(R.id.rvAddress))

    private fun row(list: Activity, position: Int) =
        list.findViewById<RecyclerView>(R.id.rvAddress).findViewHolderForAdapterPosition(position)!!.itemView

    /** Adds an address through the list's add button and the form, and hands the result back to the list. */
    private fun addAddress(list: MyAddressActivity, name: String) {
        tap(list.findViewById<View>(R.id.stvAdd))
        val intent = shadowOf(list).nextStartedActivity
        val form = Robolectric.buildActivity(AddAddressActivity::class.java, intent).setup().get()
        form.findViewById<TextView>(R.id.etConsignee).text = name
        form.findViewById<TextView>(R.id.etPhone).text = "13912345678"
        form.findViewById<TextView>(R.id.etAddressDetail).text = "深南大道1号"
        tap(form.findViewById<View>(R.id.etRegion))
        assertTrue(idleUntil { shownDialog() != null })
        tapText(shownDialog()!!.window!!.decorView, "确定")
        assertEquals("广东省深圳市南山区", form.findViewById<TextView>(R.id.etRegion).text.toString())
        tap(form.findViewById<View>(R.id.stvSubmit))
        assertTrue(idleUntil { form.isFinishing })
        shadowOf(list).receiveResult(intent, Activity.RESULT_OK, null)
    }

    @Test
    fun listsTheUsersAddresses() {
        assertTrue(shown(openList("13800000001")).contains("王建国"))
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
        tap(row(list, 1))
        val intent = shadowOf(list).nextStartedActivity
        val form = Robolectric.buildActivity(UpdateAddressActivity::class.java, intent).setup().get()
        assertEquals("浙江省杭州市西湖区", form.findViewById<TextView>(R.id.etRegion).text.toString())
        form.findViewById<TextView>(R.id.etAddressDetail).text = "文三路100号"
        tap(form.findViewById<View>(R.id.stvSubmit))
        assertTrue(idleUntil { form.isFinishing })
        shadowOf(list).receiveResult(intent, Activity.RESULT_OK, null)
        assertTrue(idleUntil { shown(list).contains("浙江省杭州市西湖区文三路100号") })
    }

    @Test
    fun removesAnAddressOnLongPress() {
        val list = openList("13800000003")
        addAddress(list, "赵六")
        assertTrue(idleUntil { shown(list).contains("赵六") })
        row(list, 0).performLongClick()
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok))
        assertTrue(idleUntil { !shown(list).contains("赵六") })
        assertFalse(shown(list).contains("深南大道1号"))
    }
}
