/*
 * Tests of the message center: reading a message through its type list and detail page, deleting a
 * message by long press, and marking all read before deleting all. open signs in and waits for the
 * first row to be bound, then returns the screen and its all-messages list. Unread messages are
 * counted from the visible dot view in each attached row, so only rows that are currently laid out
 * are counted.
 */
package com.lorsatra.jushengke.tabmine.message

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
class MessageCenterActivityTest : AppTestBase() {
    private fun open(phone: String): Pair<MessageCenterActivity, RecyclerView> {
        signInWithUser(phone)
        val activity = launch(MessageCenterActivity::class)
        // The ?. covers the time before the list view exists. A holder at position 0 means the
        // first rows are bound.
        assertTrue(idleUntil { activity.findViewById<RecyclerView>(R.id.rvMessage)?.findViewHolderForAdapterPosition(0) != null })
        return activity to activity.findViewById(R.id.rvMessage)
    }

    private fun unreadDots(list: RecyclerView) =
        (0 until list.childCount).count { list.getChildAt(it).findViewById<View>(R.id.sv).visibility == View.VISIBLE }

    @Test
    fun readsAMessageOfAType() {
        val (center, all) = open("13800000002")
        // This account must start with exactly one unread message among its shown rows.
        assertEquals(1, unreadDots(all))
        val types = center.findViewById<RecyclerView>(R.id.rvMessageType)
        tap(types.findViewHolderForAdapterPosition(0)!!.itemView)
        val typeList = opened(center, MessageListActivity::class)
        assertEquals("系统通知", typeList.title.toString())
        val list = typeList.findViewById<RecyclerView>(R.id.rvMessage)
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = opened(typeList, MessageDetailActivity::class)
        assertEquals("欢迎使用聚省客", detail.shownText(R.id.tvTitle))
        assertEquals("感谢您注册聚省客，祝您使用愉快。", detail.shownText(R.id.tvContent))
        // Opening the detail must clear the unread dot both in the type list and in the center's
        // own list.
        assertTrue(idleUntil { unreadDots(all) == 0 && unreadDots(list) == 0 })
    }

    @Test
    fun deletesAMessageOnLongPress() {
        val (_, all) = open("13800000005")
        // itemCount is taken before the deletion, so the check is relative to whatever the account
        // holds.
        val count = all.adapter!!.itemCount
        all.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        confirmDialog()
        assertTrue(idleUntil { all.adapter!!.itemCount == count - 1 })
        // A fresh launch reloads the list, so the lower count shows that the deletion reached the
        // backend and did not only change the adapter.
        val reopened = launch(MessageCenterActivity::class)
        assertTrue(idleUntil { reopened.findViewById<RecyclerView>(R.id.rvMessage)?.adapter?.itemCount == count - 1 })
    }

    @Test
    fun marksAllReadThenDeletesAll() {
        val (center, all) = open("13800000006")
        assertEquals(1, unreadDots(all))
        center.tap(R.id.tvMessageClearAll)
        assertEquals("确定设置所有未读消息为已读吗？", texts(shownDialog()!!.window!!.decorView).first { it.contains("已读") })
        confirmDialog()
        // Marking all read must clear the dots but keep both messages.
        assertTrue(idleUntil { unreadDots(all) == 0 && all.adapter!!.itemCount == 2 })
        center.tap(R.id.tvMessageDeleteAll)
        confirmDialog()
        // Once every message is deleted the refresh layout must no longer be visible.
        assertTrue(idleUntil { center.findViewById<View>(R.id.refreshLayout).visibility != View.VISIBLE })
    }
}
