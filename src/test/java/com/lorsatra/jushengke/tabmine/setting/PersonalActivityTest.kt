/*
 * Edits the profile on the personal screen: the nickname and gender through dialogs, and the
 * avatar through the photo picker. Each change is checked on the server through fetchUser, not
 * only on screen.
 */
package com.lorsatra.jushengke.tabmine.setting

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PersonalActivityTest : AppTestBase() {
    @Test
    fun changesNicknameAndGender() {
        signInWithUser("13800000006")
        val activity = launch(PersonalActivity::class)
        assertEquals("孙六", activity.shownText(R.id.tvPersonalName))
        activity.tap(R.id.rlPersonalName)
        // The nickname dialog takes its input in the setTerminalCode field.
        val nickname = shownDialog()!!
        nickname.findViewById<EditText>(R.id.setTerminalCode).setText("孙小六")
        tap(nickname.findViewById(R.id.stvSure))
        assertTrue(idleUntil { activity.shownText(R.id.tvPersonalName) == "孙小六" })
        activity.tap(R.id.rlPersonalSex)
        val sex = shownDialog()!!.findViewById<RecyclerView>(R.id.rvSex)
        // The main looper is idled so the gender list lays out its rows. Without this,
        // findViewHolderForAdapterPosition(0) returns null.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        tap(sex.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(idleUntil { fetchUser().gender == "男" })
        // Checked after the gender change to show that saving the gender kept the new nickname.
        assertEquals("孙小六", fetchUser().nickName)
    }

    @Test
    fun uploadsANewAvatar() {
        val before = signInWithUser("13800000006").headUrl
        // Storage permission is granted before picking. The new head URL must differ from the one
        // at sign-in and point at the upload path.
        grantStorage()
        val activity = launch(PersonalActivity::class)
        activity.tap(R.id.civHead)
        tap(shownPopup().contentView.findViewById(R.id.btn_pick_photo))
        answerPicker(activity)
        assertTrue(idleUntil { fetchUser().headUrl != before })
        assertTrue(fetchUser().headUrl!!.contains("/files/upload/"))
    }
}
