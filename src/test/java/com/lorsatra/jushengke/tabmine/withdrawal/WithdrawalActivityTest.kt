/*
 * Robolectric test of the withdrawal screen for a signed-in user. It waits for the balance text to
 * fill, then matches it to fetchUser's account balance. It taps the personal-withdrawal entry and
 * waits for that activity to show the same balance. Last, it taps the intro link and checks that
 * the started intent's link extra ends with the intro page path.
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import android.widget.TextView
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.base.MyCommonWebPageActivity
import com.lorsatra.jushengke.tabmine.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WithdrawalActivityTest : AppTestBase() {
    @Test
    fun showsTheBalanceOpensPersonalWithdrawalAndTheIntro() {
        signInWithUser("13800000001")
        val activity = launch(WithdrawalActivity::class)
        val balance = activity.findViewById<TextView>(R.id.tvAccountBalance)
        assertTrue(idleUntil { balance.text.isNotEmpty() })
        assertEquals(fetchUser().accountBalance, balance.text.toString())
        activity.tap(R.id.sllPersonalWithDraw)
        val personal = opened(activity, PersonalWithDrawActivity::class)
        assertTrue(idleUntil { personal.shownText(R.id.tvAccountBalance) == balance.text.toString() })
        activity.tap(R.id.tvWithdrawalNow)
        // peek leaves the intent queued, so the next line can still read it.
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertTrue(shadowOf(activity).nextStartedActivity.getStringExtra(MyCommonWebPageActivity.EXTRA_LINK_URL)!!.endsWith("/pages/jskWithdrawIntro.html"))
    }
}
