/*
 * Searches the signed-in user's fans by part of a phone number and opens the match. Exactly one
 * row must appear, and tapping it must start FansDetailActivity with that fan's userId, 10005.
 */
package com.lorsatra.jushengke.tabhome.fans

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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SearchFansActivityTest : AppTestBase() {
    @Test
    fun findsAFanByPhoneAndOpensThem() {
        signIn("13800000002")
        val activity = Robolectric.buildActivity(SearchFansActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvSearch)
        val search = activity.findViewById<EditText>(R.id.etSearch)
        // The fragment is submitted through the editor's search action, not by typing alone.
        search.setText("00005")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(idleUntil { list.childCount == 1 })
        assertEquals("钱五", list.getChildAt(0).findViewById<TextView>(R.id.tvFansName).text.toString())

        list.getChildAt(0).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(FansDetailActivity::class.java.name, detail?.component?.className)
        // 10005 is the user id behind the matched row.
        assertEquals("10005", detail.getStringExtra("userId"))
    }
}
