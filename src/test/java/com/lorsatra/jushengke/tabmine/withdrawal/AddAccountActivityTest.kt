/*
 * Signs in as 13800000004, opens the withdraw screen and taps add account. AddAccountActivity is
 * built from the intent that screen started for a result. The first row (Alipay, unbound) is bound
 * through AuthorizeAccountActivity, and the test waits until both screens close. A fresh
 * AddAccountActivity must then show the row without "未绑定".
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import android.view.View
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
class AddAccountActivityTest : AppTestBase() {
    @Test
    fun bindsAnAlipayAccountThroughAlipayAuth() {
        signInWithUser("13800000004")
        val withdraw = launch(PersonalWithDrawActivity::class)
        withdraw.tap(R.id.llAddAccount)
        // Only an intent started for a result is accepted here; a plain startActivity would leave
        // nextStartedActivityForResult empty.
        val accounts = launch(AddAccountActivity::class, shadowOf(withdraw).nextStartedActivityForResult.intent)
        val rows = accounts.findViewById<RecyclerView>(R.id.rvPay)
        assertTrue(idleUntil { rows.findViewHolderForAdapterPosition(0) != null })
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(row).containsAll(listOf("支付宝账户", "未绑定")))
        tap(row.findViewById(R.id.tvBind))
        val authorize = opened(accounts, AuthorizeAccountActivity::class)
        assertEquals("前往支付宝授权", authorize.shownText(R.id.stvAuth))
        authorize.findViewById<View>(R.id.stvAuth).performClick()
        // the screen waits for the authorisation's answer, to bind its code under its own loading dialog
        assertFalse(authorize.isFinishing)
        // the authorisation's code is bound by the server, which closes both screens
        assertTrue(idleUntil { accounts.isFinishing && authorize.isFinishing })
        // This is a new screen instance, so the bound state must come from a fresh load rather
        // than from the closed screen's list.
        val again = launch(AddAccountActivity::class)
        val bound = again.findViewById<RecyclerView>(R.id.rvPay)
        assertTrue(idleUntil { bound.findViewHolderForAdapterPosition(0) != null })
        val texts = texts(bound.findViewHolderForAdapterPosition(0)!!.itemView)
        // Printing the texts as the message shows what the row held if the check fails.
        assertTrue(texts.toString(), texts.contains("支付宝账户") && !texts.contains("未绑定"))
    }
}
