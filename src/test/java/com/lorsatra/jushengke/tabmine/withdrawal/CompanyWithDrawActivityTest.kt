/*
 * Withdraws against a company's invoiced amount and checks that the amount shown drops by exactly
 * what was withdrawn. It then checks that the invoice rows open the submit and record screens.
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class CompanyWithDrawActivityTest : AppTestBase() {
    @Test
    fun withdrawsAgainstTheInvoicedAmount() {
        signInWithUser("13800000001")
        val overview = launch(WithdrawalActivity::class)
        overview.tap(R.id.sllCompanyWithDraw)
        val activity = opened(overview, CompanyWithDrawActivity::class)
        val invoiced = activity.findViewById<TextView>(R.id.tvCompanyMoney)
        // The amount counts as loaded once it shows a decimal point, and only then is it parsed as
        // a BigDecimal.
        assertTrue(idleUntil { invoiced.text.contains(".") })
        assertEquals("深圳市聚省科技有限公司", activity.shownText(R.id.tvCompanyName))
        // Read from the screen, not the server, so the later comparison uses the same format.
        val before = BigDecimal(invoiced.text.toString())
        activity.enter(R.id.etMoney, "100")
        activity.tap(R.id.tvConfirm)
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "提现申请已提交" })
        // Compared as strings. With 1000.00 shown, withdrawing 100 gives 900.00, because subtract
        // keeps the scale BigDecimal took from the text.
        assertTrue(idleUntil { invoiced.text.toString() == before.subtract(BigDecimal(100)).toPlainString() })
        activity.tap(R.id.sllAddInvoice)
        assertEquals(SubmitInvoiceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.tap(R.id.sllInvoiceRecord)
        assertEquals(InvoiceRecordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
