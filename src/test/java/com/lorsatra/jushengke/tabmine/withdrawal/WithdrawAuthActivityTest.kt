/*
 * Follows a withdrawal that first asks for real-name verification. The notice's button reads 认证身份
 * and opens the verification screen, where a name, an ID number and an SMS code are entered. Once
 * verified, the same withdrawal screen submits the request.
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WithdrawAuthActivityTest : AppTestBase() {
    @Test
    fun verifiesTheRealNameWithAnSmsCodeWhenAWithdrawalAsksForIt() {
        signInWithUser("13800000002")
        val withdraw = launch(PersonalWithDrawActivity::class)
        // Both the Alipay account and the balance must have loaded before the amount is entered.
        assertTrue(idleUntil { withdraw.shownText(R.id.tvAccount) == "支付宝(4321)" && withdraw.shownText(R.id.tvAccountBalance).isNotEmpty() })
        withdraw.enter(R.id.etMoney, "10")
        withdraw.tap(R.id.tvConfirm)
        assertTrue(idleUntil { shownDialog()?.findViewById<TextView>(R.id.stvDialogAuth) != null })
        val notice = shownDialog()!!.findViewById<TextView>(R.id.stvDialogAuth)
        // For this user the notice offers 认证身份, not 继续提现, and tapping it opens the verification
        // screen.
        assertEquals("认证身份", notice.text.toString())
        tap(notice)
        val activity = opened(withdraw, WithdrawAuthActivity::class)
        assertEquals("13800000002", activity.shownText(R.id.tvAuthAccount))
        activity.tap(R.id.getPhoneCodeBtn)
        // Confirming sends the code, which the backend then holds for this phone.
        confirmDialog()
        assertTrue(idleUntil { backend.lastCode("13800000002") != null })
        activity.enter(R.id.etAuthName, "李小丽")
        activity.enter(R.id.etAuthIDCard, "110105198506150022")
        activity.enter(R.id.etAuthCode, backend.lastCode("13800000002"))
        activity.tap(R.id.stvWithdrawAuth)
        assertTrue(idleUntil { activity.isFinishing })
        assertEquals("认证身份成功", ShadowToast.getTextOfLatestToast())
        // Confirming again on the withdrawal screen, which is still open, now ends in the
        // submitted toast.
        withdraw.tap(R.id.tvConfirm)
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "提现申请已提交" })
    }
}
