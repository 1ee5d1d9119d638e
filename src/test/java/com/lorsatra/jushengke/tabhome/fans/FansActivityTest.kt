/*
 * Signs in as a different user and checks the fans screen: its counts, its direct-fan list, the
 * validity and date filter, a tap into one fan and the intro link. The total counts fans two
 * levels deep, while the list and the my-fans count hold only direct invitees. After filtering for
 * valid fans over the last year only one remains, and its tap must pass userId 10004. The intro
 * tap's link is waited for before it is read.
 */
package com.lorsatra.jushengke.tabhome.fans

import com.lorsatra.jushengke.tabmine.pickAYearBack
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FansActivityTest : AppTestBase() {
    @Test
    fun showsFanCountsFiltersValidFansAndOpensOne() {
        // This account, not the default one, is the inviter whose fans are checked.
        signIn("13800000002")
        val activity = Robolectric.buildActivity(FansActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvFans)
        val names = { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvFansName).text.toString() } }
        // 小李 invited 赵四 and 钱五; 赵四 invited 周七
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.tvFansTotal).text == "3" })
        assertEquals("2", activity.findViewById<TextView>(R.id.tvMyFansNum).text.toString())
        // names is compared as a set here, so the two rows may come in any order; the check after
        // filtering uses a list.
        assertTrue(idleUntil { names().toSet() == setOf("赵四", "钱五") })

        // only 赵四 has orders, which makes a fan valid
        activity.findViewById<View>(R.id.ivOrderFilter).performClick()
        val groups = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvPopOrder)
        assertTrue(idleUntil { texts(groups).contains("有效") })
        // Group 0 of the popup holds the validity options, and the option is found by its label
        // within it.
        val validity = groups.getChildAt(0).findViewById<RecyclerView>(R.id.rv)
        validity.getChildAt(texts(validity).indexOf("有效")).findViewById<View>(R.id.tvItemStatus).performClick()
        // The date range is chosen in the same dialog before confirming, so both filters apply
        // together.
        pickAYearBack(ShadowDialog.getLatestDialog().window!!.decorView)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        assertTrue(idleUntil { names() == listOf("赵四") })

        // Child 0 is the only row left after the filter.
        list.getChildAt(0).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(FansDetailActivity::class.java.name, detail.component?.className)
        assertEquals("10004", detail.getStringExtra("userId"))

        activity.findViewById<View>(R.id.llFansDesc).performClick()
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it and
        // check its link.
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertTrue(shadowOf(activity).nextStartedActivity.getStringExtra(MyCommonWebPageActivity.EXTRA_LINK_URL)!!.endsWith("/pages/jskFansIntro.html"))
    }
}
