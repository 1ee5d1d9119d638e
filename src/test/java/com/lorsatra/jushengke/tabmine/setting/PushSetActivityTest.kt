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
    @Test
    fun switchesANotificationTypeOn() {
        signInWithUser("13800000002")
        val activity = launch(PushSetActivity::class)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)?.itemView
        assertTrue(idleUntil { row(1) != null })
        assertEquals(setOf("粉丝通知", "有新粉丝加入时提醒", "已关闭"), texts(row(1)!!).toSet())
        tap(row(1)!!)
        assertTrue(idleUntil { texts(row(1)!!).contains("已开启") })
        assertEquals(View.VISIBLE, list.visibility)
    }
}
