package com.lorsatra.jushengke.tabmine.address

import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyAddressActivityTest : AppTestBase() {
    @Test
    fun listsTheUsersAddresses() {
        signIn()
        val activity = Robolectric.buildActivity(MyAddressActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvAddress)
        assertTrue(idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
    }
}
