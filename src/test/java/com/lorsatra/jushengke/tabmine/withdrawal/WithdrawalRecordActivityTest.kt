/*
 * Robolectric test of the withdrawal record list for a signed-in user. It waits until three known
 * records are listed and no dialog is up. It opens the filter dialog, scrolls its group list to
 * reach 对公账户, picks that and a date range through pickAYearBack, and confirms; record
 * TX202401010003 must stay and TX202401010001 must go. It then searches for TX202401010003 through
 * the keyboard search action and expects exactly that row. Last, it taps the row and checks the
 * detail screen's rows.
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import com.lorsatra.jushengke.tabmine.pickAYearBack
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.withdrawal.adapter.WithdrawalRecordAdapter
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WithdrawalRecordActivityTest : AppTestBase() {
    @Test
    fun filtersAndSearchesRecordsAndOpensOne() {
        signInWithUser("13800000001")
        val activity = launch(WithdrawalRecordActivity::class)
        val list = activity.findViewById<RecyclerView>(R.id.rvWithdrawalRecord)
        // Reads the adapter's data afresh on every call, so each wait below sees the latest list.
        fun shown() = (list.adapter as WithdrawalRecordAdapter).data.map { it.outTradeNo }
        // the filter's groups come with their own request, under a loading dialog that a user waits out
        assertTrue(idleUntil { shown().containsAll(listOf("TX202401010001", "TX202401010002", "TX202401010003")) && shownDialog() == null })
        tap(activity.findViewById(R.id.llFilter))
        val filter = shownDialog()!!.window!!.decorView
        // the withdrawal methods are the second group, scrolled to under the status group
        val groups = filter.findViewById<RecyclerView>(R.id.rvPopOrder)
        assertTrue(idleUntil { groups.scrollToPosition(1); texts(filter).contains("对公账户") })
        tapText(filter, "对公账户")
        pickAYearBack(filter)
        tap(filter.findViewById(R.id.tvConfirm))
        // Only TX202401010003 staying and TX202401010001 going are required; TX202401010002 is
        // left unchecked.
        assertTrue(idleUntil { "TX202401010003" in shown() && "TX202401010001" !in shown() })
        val search = activity.findViewById<EditText>(R.id.etSearch)
        search.setText("TX202401010003")
        // onEditorAction hands the search action to the field's editor-action listener, as the
        // keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(idleUntil { shown() == listOf("TX202401010003") && texts(list).contains("流水号：TX202401010003") })
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = opened(activity, WithDrawalRecordDetailActivity::class)
        val rows = detail.findViewById<RecyclerView>(R.id.rvDetail)
        assertTrue(idleUntil { texts(rows).contains("对公账户") })
        assertTrue(texts(rows).containsAll(listOf("提现金额", "500.00", "提现单号", "TX202401010003")))
    }
}
