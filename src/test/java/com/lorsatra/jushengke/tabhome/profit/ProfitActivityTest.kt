/*
 * Checks the income overview of user 10001: the totals at the top, the row for each income type,
 * the link to the explanation web page, and the button that opens the details screen. The totals
 * and the rows both use the ids tvTotalProfit and tvTotalNum, so the totals are looked up only
 * among the direct children of the list's parent.
 */
package com.lorsatra.jushengke.tabhome.profit

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.tap
import com.lorsatra.jushengke.common.base.MyCommonWebPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ProfitActivityTest : AppTestBase() {
    @Test
    fun showsIncomePerTypeAndOpensIntroAndDetails() {
        signIn()
        val activity = Robolectric.buildActivity(ProfitActivity::class.java).setup().get()
        val types = activity.findViewById<RecyclerView>(R.id.rvProfit)
        // the rows use the same ids as the totals above them
        val header = types.parent as ViewGroup
        // A findViewById on the whole activity could return a row's view before the total's view,
        // so this searches only the direct children of the header; `first` throws if no child has
        // the id.
        val total = { id: Int -> (0 until header.childCount).map(header::getChildAt).first { it.id == id } as TextView }
        // user 10001's income, without the order that became invalid
        assertTrue(idleUntil { total(R.id.tvTotalProfit).text == "2211.53" })
        assertEquals("10", total(R.id.tvTotalNum).text.toString())
        assertTrue(idleUntil { types.childCount == 4 })
        // The first of the four type rows is the online type. Its sum and count match the online
        // figures used in LineOrderActivityTest.
        val online = types.getChildAt(0)
        assertEquals("线上买单", online.findViewById<TextView>(R.id.tvTypeName).text.toString())
        assertEquals("1116.68", online.findViewById<TextView>(R.id.tvTotalProfit).text.toString())
        assertEquals("4", online.findViewById<TextView>(R.id.tvTotalNum).text.toString())

        activity.findViewById<View>(R.id.ivDesc).performClick()
        // The web screen may be started after a round trip through the main looper, so the test
        // peeks without taking the intent until one is there.
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val intro = shadowOf(activity).nextStartedActivity
        assertEquals(MyCommonWebPageActivity::class.java.name, intro.component?.className)
        // Only the path at the end of the link is checked, so the base address can change between
        // builds without breaking the test.
        assertTrue(intro.getStringExtra(MyCommonWebPageActivity.EXTRA_LINK_URL)!!.endsWith("/pages/jskProfitIntro.html"))
        tap(activity.findViewById(R.id.ivDetail))
        // This uses tap rather than performClick, so the screen's double-tap guard lets the click
        // through after the click above.
        assertEquals(ProfitDetailNewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
