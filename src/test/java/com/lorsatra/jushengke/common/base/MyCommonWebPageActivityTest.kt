/*
 * Signs in, asks Navigator to open the help-center link, and builds MyCommonWebPageActivity from
 * the intent that call started. This way the screen gets exactly the extras the navigator sets.
 * The test checks that the loaded URL carries the session. It then drives the bridge through
 * JsAction with deviceQuery, saveImgAction and shareMethod. Finally it taps back and expects the
 * screen to be finishing.
 */
package com.lorsatra.jushengke.common.base

import com.lorsatra.jushengke.tabmine.tap
import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import android.view.View
import android.webkit.WebView
import app.common.lib.utils.SpHelper
import app.navigator.Navigator
import app.params.WebParams
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.ShopTestBase
import com.lorsatra.jushengke.tabhome.equipment.TerminalQueryActivity
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The in-app web page: a link opened with the session, what the page asks through its bridge, and back. */
@RunWith(RobolectricTestRunner::class)
class MyCommonWebPageActivityTest : ShopTestBase() {
    @Test
    fun loadsTheLinkWithTheSessionAndServesItsBridge() {
        signIn()
        SpHelper.put("aes_key", "k+y/Z=")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val link = call("agreement/list").getJSONObject("data").getString("jskHelpCenter")
        // A plain Activity serves only as the caller, so its next started intent is the one
        // Navigator built.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.navigateToWebPage(caller, WebParams("", link))
        val activity = Robolectric.buildActivity(MyCommonWebPageActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val web = shadowOf(activity.findViewById<WebView>(R.id.webview))
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith("$link?navHeight=") && web.lastLoadedUrl.contains("&token=${SpHelper.getString("user_token")}&"))
        assertEquals("k+y/Z=", Uri.parse(web.lastLoadedUrl).getQueryParameter("key"))

        activity.JsAction("""{"actionTag":"deviceQuery"}""")
        // deviceQuery carries no fields and must start TerminalQueryActivity.
        assertEquals(TerminalQueryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // PNG is lossless, so the quality of 100 is ignored. The 4x4 bitmap only needs to produce
        // valid image bytes.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // NO_WRAP keeps the Base64 text on one line. A newline would break the JSON string
        // literal.
        activity.JsAction("""{"actionTag":"saveImgAction","url":"data:image/png;base64,${Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)}"}""")
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "保存成功" })
        // Exactly one non-empty file must sit under the "image" folder of the external cache. A
        // leftover or second saved file would make the count 2, and a missing folder makes
        // listFiles null, which fails the test.
        assertEquals(1, File(activity.externalCacheDir, "image").listFiles()!!.count { it.length() > 0 })

        // a link shared to WeChat Moments, through the share SDK (which can reach no WeChat here, so the share ends cancelled)
        activity.JsAction("""{"actionTag":"shareMethod","type":"0","link":"$link","title":"帮助中心"}""")
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.llWebWXCircle))
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "分享取消" })

        tap(activity.findViewById(R.id.ab_back))
        assertTrue(activity.isFinishing)
    }
}
