/*
 * Searches the outbound transfer records by recipient, checks the single match, opens its
 * cash-back standard dialog and then opens the record. The search must narrow the list to one row
 * with 3 terminals, the activity name and the recipient. The standard dialog must show its title
 * and 50.00. Tapping the row must start TransferRecordDetailActivity with type 02 and id M2.
 */
package com.lorsatra.jushengke.tabhome.equipment

import android.view.inputmethod.EditorInfo
import android.widget.EditText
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
class TransferRecordOutActivityTest : AppTestBase() {
    @Test
    fun searchesOutboundRecordsAndOpensOne() {
        signIn()
        val activity = Robolectric.buildActivity(TransferRecordOutActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val count = activity.findViewById<TextView>(R.id.tvCount)
        // The first page is waited for so the search replaces loaded rows instead of racing the
        // first request.
        assertTrue(idleUntil { list.childCount > 0 })

        val search = activity.findViewById<EditText>(R.id.etCondition)
        search.setText("小李")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Both the count and the row count must reach 1, since either one alone could change
        // first.
        assertTrue(idleUntil { count.text == "1" && list.childCount == 1 })
        val row = list.getChildAt(0)
        assertTrue(texts(row).containsAll(listOf("3", "盛夏激活返现", "小李")))

        // The cash-back standard opens a dialog without leaving the list, and the row tap after it
        // must still start the detail.
        row.findViewById<TextView>(R.id.tvCashBackStandard).performClick()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).containsAll(listOf("返现标准", "50.00")))
        row.performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(TransferRecordDetailActivity::class.java.name, detail.component?.className)
        // 02 marks an outbound record, the type whose record offers the call-back action in
        // TransferBackActivityTest.
        assertEquals("02", detail.getStringExtra("type"))
        assertEquals("M2", detail.getStringExtra("id"))
    }
}
