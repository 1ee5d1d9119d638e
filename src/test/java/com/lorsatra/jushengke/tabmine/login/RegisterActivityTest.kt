/*
 * Tests of the code-based login screen, which also covers one-tap login and registering a new
 * phone with an invitation code. A user counts as signed in when the main screen is started and
 * the user fetched afterwards has the expected phone. One-tap login takes its phone from a system
 * property, which the After method clears so that it cannot carry over into other tests.
 */
package com.lorsatra.jushengke.tabmine.login

import android.app.Activity
import android.widget.CheckBox
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.MainActivity
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.*
import com.lorsatra.jushengke.tabmine.setting.InvitationLoginCodeActivity
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** SMS-code login, one-click login and registering a new phone with an inviter's code. */
@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest : AppTestBase() {
    @After
    fun noSimNumber() {
        System.clearProperty("stubs.verify.phone")
    }

    /** Asks for the SMS code for [phone], types it in and logs in with it. */
    private fun loginByCode(phone: String): RegisterActivity {
        val activity = launch(RegisterActivity::class)
        activity.enter(R.id.setRegisterPhone, phone)
        activity.tap(R.id.getPhoneCodeBtn)
        // Requesting the code first shows a dialog, which must be accepted before anything is
        // sent.
        confirmDialog()
        // The code must exist on the backend, and the send button must also have turned
        // unclickable, before the code is typed.
        assertTrue(idleUntil { backend.lastCode(phone) != null && !activity.findViewById<android.view.View>(R.id.getPhoneCodeBtn).isClickable })
        activity.enter(R.id.setRegisterCode, backend.lastCode(phone))
        activity.findViewById<CheckBox>(R.id.cb).isChecked = true
        activity.tap(R.id.btnLogin)
        return activity
    }

    /** Waits until [activity] opens the main screen, and checks the stored token now signs [phone] in. */
    private fun assertSignedIn(activity: Activity, phone: String) {
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(phone, fetchUser().phone)
    }

    @Test
    fun logsInWithAnSmsCode() {
        assertSignedIn(loginByCode("13800000003"), "13800000003")
    }

    @Test
    fun logsInWithTheSimsNumberInOneTap() {
        // This property supplies the number that one-tap login signs in with.
        System.setProperty("stubs.verify.phone", "13800000004")
        val activity = launch(RegisterActivity::class)
        activity.tap(R.id.tvOneLogin)
        assertSignedIn(activity, "13800000004")
    }

    @Test
    fun registersANewPhoneWithAnInvitersCode() {
        val register = loginByCode("13700000021")
        // A phone with no account yet is routed to the invitation screen rather than to the main
        // screen.
        val invite = opened(register, InvitationLoginCodeActivity::class)
        invite.enter(R.id.setInvitation, "JSK003")
        invite.tap(R.id.stvCommit)
        assertSignedIn(invite, "13700000021")
        // The user's parentPhone must be the phone of the account that owns the entered invitation
        // code.
        assertEquals("13800000003", fetchUser().parentPhone)
    }
}
