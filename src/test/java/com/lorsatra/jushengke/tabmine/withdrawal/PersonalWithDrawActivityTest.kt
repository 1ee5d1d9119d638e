/*
 * Withdraws to Alipay from the personal screen, past an input check and a tax notice, and checks
 * that the server balance falls by the amount. open signs in, launches the screen and returns only
 * once the balance text has loaded, so a test can use the screen at once.
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import android.widget.TextView
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class PersonalWithDrawActivityTest : AppTestBase() {
    private fun open(phone: String): PersonalWithDrawActivity {
        signInWithUser(phone)
        val activity = launch(PersonalWithDrawActivity::class)
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.tvAccountBalance).text.isNotEmpty() })
        return activity
    }

    @Test
    fun withdrawsToAlipayAfterTheTaxNotice() {
        val activity = open("13800000001")
        // The starting balance is read from the server so it can be compared exactly as a
        // BigDecimal at the end.
        val before = BigDecimal(fetchUser().accountBalance)
        assertTrue(idleUntil { activity.shownText(R.id.tvAccount) == "支付宝(5678)" })
        // an amount that is no number is refused as a missing one
        activity.enter(R.id.etMoney, ".")
        activity.tap(R.id.tvConfirm)
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast())
        // An amount of 801 brings up the tax notice. The notice is recognised by its stvDialogAuth
        // button and mentions 免税额度.
        activity.enter(R.id.etMoney, "801")
        activity.tap(R.id.tvConfirm)
        assertTrue(idleUntil { shownDialog()?.findViewById<TextView>(R.id.stvDialogAuth) != null })
        val notice = shownDialog()!!
        assertTrue(notice.findViewById<TextView>(R.id.tvDialogContent).text.contains("免税额度"))
        assertEquals("继续提现", notice.findViewById<TextView>(R.id.stvDialogAuth).text.toString())
        // 提升额度 opens the withdrawal of the user's certified company, started from the request's context
        tap(notice.findViewById(R.id.stvDialogDownload))
        // The start is recorded on the application's shadow, not the activity's, so that is where
        // it is looked for.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(idleUntil { app.peekNextStartedActivity() != null })
        assertEquals(CompanyWithDrawActivity::class.java.name, app.nextStartedActivity.component?.className)
        // Leaving the notice for the company screen did not withdraw anything. A second confirm
        // brings the notice back, and 继续提现 goes ahead.
        activity.tap(R.id.tvConfirm)
        assertTrue(idleUntil { shownDialog()?.findViewById<TextView>(R.id.stvDialogAuth) != null })
        tap(shownDialog()!!.findViewById(R.id.stvDialogAuth))
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "提现申请已提交" })
        // With a starting balance of B, the server must hold exactly B − 801 afterwards.
        assertEquals(before.subtract(BigDecimal("801")), BigDecimal(fetchUser().accountBalance))
    }
}
