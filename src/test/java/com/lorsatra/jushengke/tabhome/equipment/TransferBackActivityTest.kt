/*
 * Opens an outbound transfer record (type 02, id M2), starts the call-back screen from the
 * record's right action and calls back one terminal. The call-back screen must offer two of the
 * record's three terminals. Picking JSX1000007 sets the total to 1, and confirming must finish the
 * screen with a success toast. The record screen, still open, must then mark two rows as called
 * back.
 */
package com.lorsatra.jushengke.tabhome.equipment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class TransferBackActivityTest : AppTestBase() {
    @Test
    fun callsBackAnUnusedTerminal() {
        signIn()
        val record = Robolectric.buildActivity(TransferRecordDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TransferRecordDetailActivity::class.java)
                .putExtra("type", "02").putExtra("id", "M2")).setup().get()
        // The record's count of 3 is waited for so its data has loaded before the right action is
        // tapped.
        assertTrue(idleUntil { record.findViewById<TextView>(R.id.tvCount).text == "3" })
        record.findViewById<View>(R.id.abRight).performClick()
        // The call-back screen is built from the intent the record started.
        val back = Robolectric.buildActivity(TransferBackActivity::class.java, shadowOf(record).nextStartedActivity).setup().get()
        val list = back.findViewById<RecyclerView>(R.id.recycler_view)
        val shown = back.findViewById<TextView>(R.id.tvTransferBackNum)
        // of the three terminals sent to 小李 one was called back already
        assertTrue(idleUntil { shown.text == "可回拨终端2台" && list.childCount == 2 })

        // The serial's index in the flattened texts is used directly as the child index, which
        // holds only while each row gives exactly one text.
        list.getChildAt(texts(list).indexOf("JSX1000007")).performClick()
        // total counts the selected terminals, and one tap selects one.
        assertEquals("1", back.findViewById<TextView>(R.id.total).text.toString())
        tap(back.findViewById(R.id.btnConfirm))

        assertTrue(idleUntil { back.isFinishing })
        assertEquals("回拨成功", ShadowToast.getTextOfLatestToast())
        // the open record hears of it and shows the terminal as called back
        val rows = record.findViewById<RecyclerView>(R.id.recyclerView)
        // Two rows must now show tvTransferBack: the terminal called back earlier plus JSX1000007.
        assertTrue(idleUntil { (0 until rows.childCount).count { rows.getChildAt(it).findViewById<View>(R.id.tvTransferBack).visibility == View.VISIBLE } == 2 })
    }
}
