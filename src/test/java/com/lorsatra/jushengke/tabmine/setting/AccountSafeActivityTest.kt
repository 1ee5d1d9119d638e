/*
 * Tests the Account Safety screen's flows: changing the phone after an SMS check of the old one,
 * setting a password with an SMS code, and cancelling the account. openFrom signs a user in and
 * opens the screen behind one row, then checks that the screen shows that user's phone. enterCode
 * requests a code, confirms the prompt and types in the code the backend last sent to the phone it
 * is given. It must therefore get the same phone that the screen sends to, or it waits for a code
 * that never arrives.
 */
package com.lorsatra.jushengke.tabmine.setting

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import app.common.lib.utils.SpHelper
import app.dialog2.DestroyAccountDialog
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.*
import com.lorsatra.jushengke.tabmine.login.LoginActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountSafeActivityTest : AppTestBase() {
    /** Signs [phone] in and opens the screen behind the Account Safety row [row]. */
    private fun <T : Activity> openFrom(phone: String, row: Int, screen: kotlin.reflect.KClass<T>): T {
        signInWithUser(phone)
        val safe = launch(AccountSafeActivity::class)
        safe.tap(row)
        // Each target screen shows the signed-in phone in setRealPhone, which ties it to the right
        // account before any code is sent.
        return opened(safe, screen).also { assertEquals(phone, it.shownText(R.id.setRealPhone)) }
    }

    /** Sends the SMS code to the phone shown on [screen] and types it in. */
    private fun enterCode(screen: Activity, phone: String) {
        screen.tap(R.id.getPhoneCodeBtn)
        // Sending goes through a confirm dialog, so the backend has no code for the phone until
        // that dialog is confirmed.
        confirmDialog()
        assertTrue(idleUntil { backend.lastCode(phone) != null })
        // The code is read from the backend again, not kept from the wait, because the wait only
        // proves that a code exists.
        screen.enter(R.id.etCode, backend.lastCode(phone))
    }

    @Test
    fun changesThePhoneAfterVerifyingTheOldOne() {
        val verify = openFrom("13800000007", R.id.rlUpdatePhone, UpdatePhoneActivity::class)
        enterCode(verify, "13800000007")
        verify.tap(R.id.stvNext)
        // The first step finishes once the old phone's code is accepted, and only then is the
        // second screen looked for.
        assertTrue(idleUntil { verify.isFinishing })
        val next = opened(verify, UpdateSurePhoneActivity::class)
        // The new number replaces the shown one, so the next code goes to 13900000007 and not to
        // the old phone.
        next.enter(R.id.setRealPhone, "13900000007")
        enterCode(next, "13900000007")
        next.tap(R.id.stvNext)
        assertTrue(idleUntil { next.isFinishing })
        assertEquals("手机号码修改成功", ShadowToast.getTextOfLatestToast())
        // The change is checked against the server's record as well as the toast.
        assertEquals("13900000007", fetchUser().phone)
    }

    @Test
    fun setsANewPasswordWithAnSmsCode() {
        val activity = openFrom("13800000005", R.id.rlUpdatePwd, UpdatePwdActivity::class)
        enterCode(activity, "13800000005")
        activity.enter(R.id.setNewPwd, "newpass88")
        activity.tap(R.id.stvNext)
        assertTrue(idleUntil { activity.isFinishing })
        assertEquals("设置密码成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cancelsTheAccountWhereTheReviewSwitchOffersIt() {
        signInWithUser("13800000010")
        // With ANDROID_CHECK_CODE unset, the cancellation row is hidden. The screen is launched
        // again after the flag is set to "1".
        assertEquals(View.GONE, launch(AccountSafeActivity::class).findViewById<View>(R.id.rlCancellation).visibility)
        SpHelper.put("ANDROID_CHECK_CODE", "1")
        val safe = launch(AccountSafeActivity::class)
        safe.tap(R.id.rlCancellation)
        val cancel = opened(safe, CancellationActivity::class)
        cancel.tap(R.id.stvSure)
        confirmDialog()
        // Success shows as the cancellation screen starting another activity, and that activity
        // must be the login screen.
        assertTrue(idleUntil { shadowOf(cancel).peekNextStartedActivity() != null })
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(cancel).nextStartedActivity.component!!.className)
        // the server now holds the account as pending deletion
        val login = launch(LoginActivity::class)
        login.enter(R.id.setLoginPhone, "13800000010")
        login.enter(R.id.setLoginPwd, "abc12345")
        login.findViewById<CheckBox>(R.id.cb).isChecked = true
        login.tap(R.id.btnLogin)
        // Signing in again with the cancelled account brings up DestroyAccountDialog.
        assertTrue(idleUntil { ShadowDialog.getLatestDialog() is DestroyAccountDialog })
    }
}
