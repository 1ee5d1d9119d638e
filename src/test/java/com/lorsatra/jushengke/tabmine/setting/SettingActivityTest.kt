/*
 * Logs out from settings and checks each effect: the toast, the login screen started with a
 * cleared task, the stored token emptied and the session's user removed.
 */
package com.lorsatra.jushengke.tabmine.setting

import android.content.Intent
import app.common.lib.utils.SpHelper
import app.core.UserSessionManager
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.*
import com.lorsatra.jushengke.tabmine.login.LoginActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest : AppTestBase() {
    @Test
    fun logsOutAfterConfirming() {
        signInWithUser("13800000001")
        val setting = launch(SettingActivity::class)
        setting.tap(R.id.stvLogout)
        // The tap alone only asks, and the token stays stored until the dialog is confirmed.
        assertFalse(SpHelper.getString("user_token").isNullOrEmpty())
        confirmDialog()
        assertTrue(setting.isFinishing)
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast())
        val login = shadowOf(setting).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK makes the login screen replace every activity in the task, so
        // Back cannot return to the signed-in screens.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("", SpHelper.getString("user_token"))
        // The in-memory user is cleared as well as the stored token.
        assertNull(UserSessionManager.getInstance().user)
    }
}
