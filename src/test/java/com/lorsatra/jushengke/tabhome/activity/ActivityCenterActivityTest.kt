/*
 * Signs in, opens the activity centre list, finds the row whose texts include "终端申领指南" and reads
 * its view count before tapping it. The tap must start MyCommonWebPageActivity with a link to the
 * terminal-agreement page. The row's count must then read one more than before.
 */
package com.lorsatra.jushengke.tabhome.activity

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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ActivityCenterActivityTest : AppTestBase() {
    @Test
    fun opensAnActivityAndCountsTheView() {
        signIn()
        val activity = Robolectric.buildActivity(ActivityCenterActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvActivity)
        // row and views are lambdas, not values, so each call scans the list's current children; a
        // view captured once could go stale after the list rebinds to show the new count.
        val row = { (0 until list.childCount).map(list::getChildAt).firstOrNull { texts(it).contains("终端申领指南") } }
        val views = { row()!!.findViewById<TextView>(R.id.tvActivityNum).text.toString() }
        assertTrue(idleUntil { row() != null })
        // before is read only after a row exists, because views() dereferences row() with !! and
        // would throw while the list is empty. For example, 41 here makes the last check wait for
        // "42".
        val before = views().toInt()

        row()!!.performClick()

        val page = shadowOf(activity).nextStartedActivity
        assertEquals(MyCommonWebPageActivity::class.java.name, page.component?.className)
        assertTrue(page.getStringExtra(MyCommonWebPageActivity.EXTRA_LINK_URL)!!.contains("/pages/terminalAgreement.html?"))
        // The count is compared as text, so "${before + 1}" must match the shown digits exactly,
        // with no padding or separators.
        assertTrue(idleUntil { views() == "${before + 1}" })
    }
}
