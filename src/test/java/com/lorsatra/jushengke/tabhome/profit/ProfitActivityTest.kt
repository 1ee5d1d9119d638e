package com.lorsatra.jushengke.tabhome.profit

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.base.MyCommonWebPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ProfitActivityTest : AppTestBase() {
    @Test
    fun showsIncomePerTypeAndOpensIntroAndDetails() {
        signIn()
        val activity = Robolectric.buildActivity(ProfitActivity::class.java).setup().get()
        // user 10001's income, without the order that became invalid
        assertTrue("" + activity.findViewById<TextView>(R.id.tvTotalProfit).text + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), idleUntil { activity.findViewById<TextView>(R.id.tvTotalProfit).text == "2211.53" })
        assertEquals("10", activity.findViewById<TextView>(R.id.tvTotalNum).text.toString())
        val types = activity.findViewById<RecyclerView>(R.id.rvProfit)
        assertTrue(idleUntil { types.childCount == 4 })
        val online = types.getChildAt(0)
        assertEquals("线上买单", online.findViewById<TextView>(R.id.tvTypeName).text.toString())
        assertEquals("1116.68", online.findViewById<TextView>(R.id.tvTotalProfit).text.toString())
        assertEquals("4", online.findViewById<TextView>(R.id.tvTotalNum).text.toString())

        activity.findViewById<View>(R.id.ivDesc).performClick()
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val intro = shadowOf(activity).nextStartedActivity
        assertEquals(MyCommonWebPageActivity::class.java.name, intro.component?.className)
        assertTrue(intro.getStringExtra(MyCommonWebPageActivity.EXTRA_LINK_URL)!!.endsWith("/pages/jskProfitIntro.html"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.ivDetail).performClick()
        assertEquals(ProfitDetailNewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
