/*
 * Opens the inbound transfer record M1 (type 01) and checks its total, its counts line, one row's
 * contents and the link to a terminal's binding. The total and the list are waited for first, then
 * the tips line, which is filled separately. Tapping the second row's bind detail must start
 * TerminalDetailActivity, and building that intent must load the same serial.
 */
package com.lorsatra.jushengke.tabhome.equipment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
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
class TransferRecordDetailActivityTest : AppTestBase() {
    @Test
    fun listsAnInboundRecordsTerminalsAndOpensOnesBinding() {
        signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), TransferRecordDetailActivity::class.java)
            .putExtra("type", "01").putExtra("id", "M1")
        val activity = Robolectric.buildActivity(TransferRecordDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // childCount > 1 is required because the checks below read child 1, the second row.
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.tvCount).text == "8" && list.childCount > 1 })
        // the counts come with their own request
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.tvTips).text.isNotEmpty() })
        // The tips line is compared whole, so both its wording and its two counts must match.
        assertEquals("未绑定4台，已返现4台", activity.findViewById<TextView>(R.id.tvTips).text.toString())
        // abRight, the action that opens the call-back screen, is hidden for this inbound record.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.abRight).visibility)
        // The second row must show JSX1000002 with its bound and cashed-back labels; the set
        // comparison ignores their order.
        assertEquals(setOf("JSX1000002", "已绑定", "已返现"), texts(list.getChildAt(1)).toSet())

        // The click goes to llBindDetail inside the row, not to the row itself.
        list.getChildAt(1).findViewById<View>(R.id.llBindDetail).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(TerminalDetailActivity::class.java.name, detail.component?.className)
        // Building the detail from the started intent checks that its extras are enough to load
        // JSX1000002.
        val terminal = Robolectric.buildActivity(TerminalDetailActivity::class.java, detail).setup().get()
        assertTrue(idleUntil { terminal.findViewById<TextView>(R.id.tv_device_num).text == "JSX1000002" })
    }
}
