/*
 * Checks the feedback form. Sending empty text is refused with a toast, and typed text is capped
 * at 200 characters while the counter shows the length against that limit.
 */
package com.lorsatra.jushengke.tabmine.feedback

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
class FeedBackActivityTest : AppTestBase() {
    @Test
    fun limitsTheTextAndAsksForItBeforeSending() {
        val activity = launch(FeedBackActivity::class)
        val content = activity.findViewById<TextView>(R.id.etContent)
        activity.tap(R.id.btnFeedback)
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        // The text set here is 205 characters, five over the cap, so the field must cut it to 200
        // and the counter must read 200/200.
        content.text = "好".repeat(205)
        assertEquals(200, content.text.length)
        assertEquals("200/200", activity.shownText(R.id.tvCount))
    }
}
