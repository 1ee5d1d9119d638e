/*
 * Lists the signed-in user's inbound transfer records, opens the first one, then filters by type
 * until the list is empty. Both records must show, and tapping the first must start
 * TransferRecordDetailActivity with type 01 and id M3. Choosing the third filter option must set
 * the filter label, empty the list and show the empty-data view.
 */
package com.lorsatra.jushengke.tabhome.equipment

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class TransferRecordInActivityTest : AppTestBase() {
    @Test
    fun listsInboundRecordsFiltersThemAndOpensOne() {
        signIn()
        val activity = Robolectric.buildActivity(TransferRecordInActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val count = activity.findViewById<TextView>(R.id.tvCount)
        // user 10001 received terminals twice, both from the platform
        assertTrue(idleUntil { count.text == "2" && list.childCount == 2 })
        // The first row must carry the activity name, the source label and its terminal count, 2.
        assertTrue(texts(list.getChildAt(0)).containsAll(listOf("新机入网奖励", "平台入库", "2")))

        list.getChildAt(0).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(TransferRecordDetailActivity::class.java.name, detail.component?.className)
        assertEquals("01", detail.getStringExtra("type"))
        // type 01 marks an inbound record, the same value the detail test passes for M1.
        assertEquals("M3", detail.getStringExtra("id"))

        activity.findViewById<View>(R.id.tvFilter).performClick()
        // performItemClick at position 2 picks the third option, whose label "划拨入库" is then
        // checked on the filter, so reordering the options changes what this test covers.
        ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listView).performItemClick(null, 2, 0)
        // Both records came from the platform, so the transfer-in filter leaves 0.
        assertTrue(idleUntil { count.text == "0" })
        assertEquals("划拨入库", activity.findViewById<TextView>(R.id.tvFilter).text.toString())
        // With no rows, the empty-data view must be visible.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.emptyDataView).visibility)
    }
}
