/*
 * Switches one notification type on in the push settings and confirms that it is still on when the
 * screen is opened again.
 */
package com.lorsatra.jushengke.tabmine.setting

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushSetActivityTest : AppTestBase() {
    /** Opens the push settings and waits for the notification type in row [i]. */
    private fun openRow(i: Int): View {
        val list = launch(PushSetActivity::class).findViewById<RecyclerView>(R.id.recyclerView)
        // Rows appear only after loading, so the row at i must exist before its view is returned.
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(i) != null })
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun switchesANotificationTypeOn() {
        signInWithUser("13800000002")
        val row = openRow(1)
        // Row 1 is the fan notification, and it shows as closed before the tap.
        assertEquals(setOf("粉丝通知", "有新粉丝加入时提醒", "已关闭"), texts(row).toSet())
        tap(row)
        assertTrue(idleUntil { texts(row).contains("已开启") })
        // A new screen loads the setting again, which shows the change was saved and not only
        // redrawn.
        assertTrue(texts(openRow(1)).contains("已开启"))
    }
}
