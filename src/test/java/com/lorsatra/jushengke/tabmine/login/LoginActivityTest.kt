/*
 * Tests of signing in from the login screen: password login, the checks made before a request is
 * sent, messages for forced sign-out codes, restoring an account whose deletion is pending,
 * resetting a forgotten password, and the agreement and policy links. The shared helpers fill in
 * and submit the form. A login counts as successful only when the main screen is started, the
 * login screen finishes, a stored key is present, and the user fetched afterwards has the expected
 * phone.
 */
package com.lorsatra.jushengke.tabmine.login

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.CheckBox
import android.widget.TextView
import app.common.lib.utils.SpHelper
import app.dialog2.DestroyAccountDialog
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.MainActivity
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.base.MyCommonWebPageActivity
import com.lorsatra.jushengke.tabmine.*
import com.lorsatra.jushengke.tabmine.login.forgetpwd.ForgetPwdActivity
import com.lorsatra.jushengke.tabmine.setting.SettingActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Password login, restoring an account pending deletion, password reset and the policy links. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : AppTestBase() {
    private fun loginWith(phone: String, password: String, agree: Boolean = true): LoginActivity {
        val activity = launch(LoginActivity::class)
        activity.enter(R.id.setLoginPhone, phone)
        activity.enter(R.id.setLoginPwd, password)
        // The agreement checkbox is set directly, so each test decides whether the terms are
        // accepted.
        activity.findViewById<CheckBox>(R.id.cb).isChecked = agree
        activity.tap(R.id.btnLogin)
        return activity
    }

    /** Waits until [activity] opens the main screen, and checks the stored token now signs [phone] in. */
    private fun assertSignedIn(activity: Activity, phone: String) {
        // peekNextStartedActivity leaves the intent in place, so the next line can still consume
        // it and read its component.
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // A login that opens the main screen must also have stored a non-empty "aes_key" through
        // SpHelper.
        assertFalse(SpHelper.getString("aes_key").isNullOrEmpty())
        assertEquals(phone, fetchUser().phone)
    }

    /** Taps [tap] until the screen has its links from the backend; the web page's address it opened. */
    private fun openedLink(from: Activity, tap: () -> Unit): String {
        var url: String? = null
        // The links come from the backend, so a tap before they load starts nothing. The tap is
        // therefore repeated inside the wait until it opens the web page with a non-empty URL.
        idleUntil {
            tap()
            // Intents for other activities are ignored. Because nextStartedActivity consumes each
            // one, stale intents do not build up between taps.
            url = shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == MyCommonWebPageActivity::class.java.name }
                ?.getStringExtra(MyCommonWebPageActivity.EXTRA_LINK_URL)
            !url.isNullOrEmpty()
        }
        return url!!
    }

    @Test
    fun logsInWithPhoneAndPassword() {
        assertSignedIn(loginWith("13800000002", "abc12345"), "13800000002")
    }

    @Test
    fun checksTheFormBeforeSendingAndShowsTheServersRefusal() {
        // Each of the first three calls breaks one rule (phone, password or agreement), and the
        // latest toast must be that rule's message.
        loginWith("", "abc12345")
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast())
        loginWith("13800000002", "")
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        loginWith("13800000002", "abc12345", agree = false)
        assertEquals("请勾选阅读相关协议", ShadowToast.getTextOfLatestToast())
        val wrong = loginWith("13800000002", "wrong999")
        // With valid input the request is sent, and the server's refusal must come back as a toast
        // while no main screen starts.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "手机号或密码错误" })
        assertNull(shadowOf(wrong).nextStartedActivity)
    }

    @Test
    fun saysWhyTheUserMustSignInAgain() {
        // The "code" extra gives the reason the screen was opened: "401" must show a toast, and
        // "201" must show a dialog whose text starts with the signed-in-elsewhere message.
        launch(LoginActivity::class, android.content.Intent().putExtra("code", "401"))
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast())
        launch(LoginActivity::class, android.content.Intent().putExtra("code", "201"))
        assertTrue(texts(shownDialog()!!.window!!.decorView).any { it.startsWith("您的账号已在其他设备登录") })
    }

    @Test
    fun restoresAnAccountPendingDeletion() {
        val activity = loginWith("13800000008", "abc12345")
        // This dialog type must appear for the account pending deletion, and the login only
        // continues through the dialog's login button.
        assertTrue(idleUntil { ShadowDialog.getLatestDialog() is DestroyAccountDialog })
        val dialog = shownDialog()!!
        assertEquals("该账号已申请注销，是否撤销注销并登录？", dialog.findViewById<TextView>(R.id.tvDialogContent).text.toString())
        tap(dialog.findViewById(R.id.stvDialogLogin))
        assertSignedIn(activity, "13800000008")
    }

    @Test
    fun resetsAForgottenPassword() {
        val login = launch(LoginActivity::class)
        login.tap(R.id.tvForgetPwd)
        val reset = opened(login, ForgetPwdActivity::class)
        reset.enter(R.id.setForgetPhone, "13800000009")
        reset.tap(R.id.getPhoneCodeBtn)
        confirmDialog()
        // The code is read back from the test backend instead of being typed by hand. The wait
        // covers the request sent after the prompt is confirmed.
        assertTrue(idleUntil { backend.lastCode("13800000009") != null })
        reset.enter(R.id.setForgetCode, backend.lastCode("13800000009"))
        reset.enter(R.id.setForgetPwd, "fresh2024")
        reset.tap(R.id.btnForgetPwd)
        assertTrue(idleUntil { reset.isFinishing })
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast())
        // The new password is proven by a fresh login that uses it.
        assertSignedIn(loginWith("13800000009", "fresh2024"), "13800000009")
    }

    @Test
    fun opensTheAgreementsAndPolicies() {
        val login = launch(LoginActivity::class)
        val privacy = login.findViewById<TextView>(R.id.tvLoginPrivacy)
        // The privacy text holds clickable spans in order: the first must open the user agreement
        // page and the second the privacy page.
        val links = (privacy.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        assertTrue(openedLink(login) { links[0].onClick(privacy) }.endsWith("/pages/jskUser.html"))
        assertTrue(openedLink(login) { links[1].onClick(privacy) }.endsWith("/pages/jskPrivacy.html"))
        signInWithUser("13800000001")
        val setting = launch(SettingActivity::class)
        // Each settings row must open the page named by its key, under the same /pages/ path as
        // the login links.
        mapOf(R.id.rlUser to "jskUser", R.id.rlPrivacy to "jskPrivacy", R.id.rlPlatform to "jskThirdSDK",
            R.id.rlPersonalMessage to "jskPersonCollect").forEach { (row, key) ->
            assertTrue(openedLink(setting) { setting.tap(row) }.endsWith("/pages/$key.html"))
        }
    }
}
