/*
 * Binds an inviter's code from the settings screen, then checks that the server records the
 * inviter's phone as the user's parent and that the settings row is hidden.
 */
package com.lorsatra.jushengke.tabmine.setting

import android.view.View
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InvitationCodeActivityTest : AppTestBase() {
    @Test
    fun bindsAnInvitersCodeFromSettings() {
        signInWithUser("13800000009")
        val setting = launch(SettingActivity::class)
        // The same row view is kept so its visibility can be read again after the bind, on the
        // settings screen that is still open.
        val row = setting.findViewById<View>(R.id.rlInvitationCode)
        assertEquals(View.VISIBLE, row.visibility)
        row.performClick()
        val activity = opened(setting, InvitationCodeActivity::class)
        activity.enter(R.id.setInvitation, "JSK003")
        activity.tap(R.id.stvCommit)
        assertTrue(idleUntil { activity.isFinishing })
        // The code JSK003 resolves to the backend user 13800000003.
        assertEquals("13800000003", fetchUser().parentPhone)
        assertEquals(View.GONE, row.visibility)
    }
}
