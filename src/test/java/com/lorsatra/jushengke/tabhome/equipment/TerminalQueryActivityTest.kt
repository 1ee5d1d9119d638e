/*
 * Drives the terminal query screen through both filter dialogs, a search and a tap into one
 * terminal. The state filter narrows the list to three activated serials, and the date filter over
 * the last year keeps the same three. A serial search then leaves one row, and tapping it must
 * start TerminalDetailActivity for D2. Each dialog is fetched as ShadowDialog's latest, so the
 * taps that open the dialogs must run in this order.
 */
package com.lorsatra.jushengke.tabhome.equipment

import com.lorsatra.jushengke.tabmine.pickAYearBack
import com.lorsatra.jushengke.tabmine.tap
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
class TerminalQueryActivityTest : AppTestBase() {
    @Test
    fun filtersSearchesAndOpensATerminal() {
        signIn()
        val activity = Robolectric.buildActivity(TerminalQueryActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val total = activity.findViewById<TextView>(R.id.tvNum)
        // The first load is waited for so the filter acts on rows that have arrived, not on an
        // empty list.
        assertTrue(idleUntil { list.childCount > 0 })

        // sift: activation state "已激活" (the activated terminals of user 10001 can never be moved)
        tap(activity.findViewById(R.id.ivDeviceFilter))
        val groups = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvPopOrder)
        assertTrue(idleUntil { texts(groups).contains("已激活") })
        // Group 0 of the popup holds the activation states; the option inside it is found by its
        // label, not by position.
        val state = groups.getChildAt(0).findViewById<RecyclerView>(R.id.rv)
        // The click goes to the option's tvItemStatus view, not to the row itself.
        state.getChildAt(texts(state).indexOf("已激活")).findViewById<android.view.View>(R.id.tvItemStatus).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvConfirm).performClick()
        // A total of 3 matches the three serials asserted next, in ascending order.
        assertTrue(idleUntil { total.text == "3" })
        assertEquals(listOf("JSX1000001", "JSX1000002", "JSX1000003"), (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.tvSerialNum).text.toString() })

        // the activation date: the last year holds them all
        tap(activity.findViewById(R.id.ivFilterDate))
        pickAYearBack(ShadowDialog.getLatestDialog().window!!.decorView)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm))
        // Waiting for the dialog to close ensures the date filter was applied before the count is
        // read again; the unchanged 3 shows the year range drops none of them.
        assertTrue(idleUntil { !ShadowDialog.getLatestDialog().isShowing })
        assertEquals("3", total.text.toString())

        val search = activity.findViewById<EditText>(R.id.etSearch)
        // The fragment "1000002" matches only JSX1000002 among the three shown serials, which
        // leaves one row.
        search.setText("1000002")
        // The query is submitted through the editor's search action, as the keyboard's search key
        // would do.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(idleUntil { total.text == "1" && list.childCount == 1 })
        list.getChildAt(0).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(TerminalDetailActivity::class.java.name, detail.component?.className)
        // D2 is the id carried for JSX1000002, the row left by the search.
        assertEquals("D2", detail.getStringExtra("id"))
    }
}
