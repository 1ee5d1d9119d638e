/*
 * Signs in, stores an AES key, opens MainActivity and switches to its second tab, then checks that
 * SchoolFragment's web view loads the college link with the session in its query. It then drives
 * the page bridge by handing JSON strings to the fragment's JsAction: getAppInfo, copy, redirect
 * and shareMethod. Each answer is read back through Robolectric shadows: the last URL the web view
 * loaded, the clipboard, the next started activity, and the latest dialog and toast.
 */
package app.school

import com.lorsatra.jushengke.tabmine.tap
import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.view.View
import android.webkit.WebView
import app.common.lib.utils.SpHelper
import app.core.UserSessionManager
import com.lorsatra.jushengke.MainActivity
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.ShopTestBase
import com.lorsatra.jushengke.common.base.MyCommonWebPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The business college tab: its page with the session, and what the page asks of the app through its bridge. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SchoolFragmentTest : ShopTestBase() {
    @Test
    fun showsTheCollegePageAndServesItsBridge() {
        // Sign-in and the key have to be stored before MainActivity is built, because the URL
        // checked below must carry both.
        signIn()
        SpHelper.put("aes_key", "k+y/Z=")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab indices start at zero, so tapping tab2Layout must make currentTab 1.
        tap(activity.findViewById(R.id.tab2Layout))
        // single() fails the test if the tab holds no SchoolFragment or more than one.
        val school = activity.supportFragmentManager.fragments.filterIsInstance<SchoolFragment>().single()
        val web = shadowOf(school.view!!.findViewById<WebView>(R.id.webview))
        assertTrue(idleUntil { activity.currentTab == 1 && web.lastLoadedUrl != null })
        // The expected link comes from the agreement/list reply rather than being written into the
        // test.
        val college = call("agreement/list").getJSONObject("data").getString("jskBusinessCollege")
        // The token must be followed by another "&", so it is neither the first parameter nor the
        // last.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith("$college?navHeight=") && web.lastLoadedUrl.contains("&token=${SpHelper.getString("user_token")}&"))
        // Android's getQueryParameter turns a raw "+" into a space. The key "k+y/Z=" therefore
        // only comes back intact if the URL percent-encodes its "+", "/" and "=".
        assertEquals("k+y/Z=", Uri.parse(web.lastLoadedUrl).getQueryParameter("key"))

        school.JsAction("""{"actionTag":"getAppInfo"}""")
        // getAppInfo answers by loading a javascript: URL that passes a quoted JSON string holding
        // appVersion to the page function.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith("javascript:getAppVersionInfoFromApp('") &&
            web.lastLoadedUrl.contains("\"appVersion\":\"${UserSessionManager.VERSION}\""))

        school.JsAction("""{"actionTag":"copy","text":"JSK001"}""")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("JSK001", clipboard.primaryClip!!.getItemAt(0).text.toString())

        school.JsAction("""{"actionTag":"redirect","url":"$college","isNative":false}""")
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(MyCommonWebPageActivity::class.java.name, page.component?.className)
        // The redirect hands over the URL unchanged; no session parameters are added to the extra.
        assertEquals(college, page.getStringExtra(MyCommonWebPageActivity.EXTRA_LINK_URL))

        // a link shared to a WeChat friend, through the share SDK (which can reach no WeChat here, so the share ends cancelled)
        school.JsAction("""{"actionTag":"shareMethod","type":"0","link":"$college","title":"商学院"}""")
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.llWebWechat))
        // The toast is waited for rather than read at once, since the share result may arrive
        // after the tap returns.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "分享取消" })
    }
}
