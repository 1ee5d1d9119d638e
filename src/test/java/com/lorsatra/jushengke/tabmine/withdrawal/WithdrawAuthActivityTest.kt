package com.lorsatra.jushengke.tabmine.withdrawal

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
    fun verifiesTheRealNameWithAnSmsCode() {
        signInWithUser("13800000002")
        val activity = launch(WithdrawAuthActivity::class)
        assertEquals("13800000002", activity.shownText(R.id.tvAuthAccount))
        activity.tap(R.id.getPhoneCodeBtn)
        confirmDialog()
        assertTrue(idleUntil { backend.lastCode("13800000002") != null })
        activity.enter(R.id.etAuthName, "李小丽")
        activity.enter(R.id.etAuthIDCard, "110105198506150022")
        activity.enter(R.id.etAuthCode, backend.lastCode("13800000002"))
        activity.tap(R.id.stvWithdrawAuth)
        assertTrue(idleUntil { activity.isFinishing })
        assertEquals("认证身份成功", ShadowToast.getTextOfLatestToast())
    }
}
