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
class AddAccountActivityTest : AppTestBase() {
    private fun openAccounts(withdraw: PersonalWithDrawActivity): Pair<android.content.Intent, AddAccountActivity> {
        withdraw.tap(R.id.llAddAccount)
        val intent = shadowOf(withdraw).nextStartedActivityForResult.intent
        val accounts = launch(AddAccountActivity::class, intent)
        assertTrue(idleUntil { accounts.findViewById<RecyclerView>(R.id.rvPay).findViewHolderForAdapterPosition(0) != null })
        return intent to accounts
    }

    @Test
    fun picksTheBoundAccountForTheWithdrawal() {
        signInWithUser("13800000001")
        val withdraw = launch(PersonalWithDrawActivity::class)
        val (intent, accounts) = openAccounts(withdraw)
        val row = accounts.findViewById<RecyclerView>(R.id.rvPay).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(row).containsAll(listOf("支付宝账户", "去换绑")))
        tap(row)
        assertTrue(accounts.isFinishing)
        shadowOf(withdraw).receiveResult(intent, shadowOf(accounts).resultCode, shadowOf(accounts).resultIntent)
        assertEquals("支付宝(5678)", withdraw.shownText(R.id.tvAccount))
    }

    @Test
    fun bindsAnAlipayAccountThroughAlipayAuth() {
        signInWithUser("13800000002")
        val withdraw = launch(PersonalWithDrawActivity::class)
        val (_, accounts) = openAccounts(withdraw)
        val row = accounts.findViewById<RecyclerView>(R.id.rvPay).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(row).containsAll(listOf("支付宝账户", "未绑定")))
        tap(row.findViewById(R.id.tvBind))
        val authorize = opened(accounts, AuthorizeAccountActivity::class)
        assertEquals("前往支付宝授权", authorize.shownText(R.id.stvAuth))
        authorize.tap(R.id.stvAuth)
        val alipay = shadowOf(authorize).nextStartedActivity
        assertEquals("com.alipay.sdk.app.H5OpenAuthActivity", alipay.component!!.className)
        assertDeclared(alipay)
    }
}
