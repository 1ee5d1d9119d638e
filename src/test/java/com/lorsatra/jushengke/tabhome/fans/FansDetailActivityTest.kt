/*
 * Opens one fan's detail by userId and checks the name, account line, level and fan count, then
 * the list of that fan's own fans. The name is waited for as the sign that the detail arrived. The
 * list is waited for separately before its single row is read.
 */
package com.lorsatra.jushengke.tabhome.fans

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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FansDetailActivityTest : AppTestBase() {
    @Test
    fun showsAFanAndTheirOwnFans() {
        signIn("13800000002")
        // userId 10004 is the fan who has one invitee of their own.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), FansDetailActivity::class.java).putExtra("userId", "10004")
        val activity = Robolectric.buildActivity(FansDetailActivity::class.java, intent).setup().get()
        val text = { id: Int -> activity.findViewById<TextView>(id).text.toString() }
        assertTrue(idleUntil { text(R.id.tvFansDetailName) == "赵四" })
        assertEquals("账号：13800000004", text(R.id.tvFansDetailAccount))
        assertEquals("V1", text(R.id.tvFansDetailLevel))
        // The count of 1 matches the single row expected in the list below.
        assertEquals("1", text(R.id.tvFansDetailNum))
        val fans = activity.findViewById<RecyclerView>(R.id.rvFansDetail)
        assertTrue(idleUntil { fans.childCount == 1 })
        assertEquals("周七", fans.getChildAt(0).findViewById<TextView>(R.id.tvFansName).text.toString())
    }
}
