/*
 * Drives the About screen through its version check and its agreement links, against a backend
 * whose published version each test can change. The @After hook publishes V1.0.0 again without the
 * flag set, so a newer version published by one test is not left for the next.
 */
package com.lorsatra.jushengke.tabmine.setting

import app.dialog2.UpdateDialog
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.base.MyCommonWebPageActivity
import com.lorsatra.jushengke.tabmine.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest : AppTestBase() {
    @After
    fun firstVersionAgain() {
        backend.publishVersion("V1.0.0", false)
    }

    @Test
    fun checksForANewerVersion() {
        signIn()
        val about = launch(AboutActivity::class)
        // The shown version starts at V1.0.0, the same as the published one, so the first check
        // finds nothing newer.
        assertEquals("V1.0.0", about.shownText(R.id.tvAboutVersion))
        about.tap(R.id.llCheckVersion)
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "已是最新版本" })
        // An up-to-date result only toasts, and no dialog may be showing, or the later
        // is-UpdateDialog checks could pass on a leftover one.
        assertNull(shownDialog())
        backend.publishVersion("V1.0.1", false)
        about.tap(R.id.llCheckVersion)
        assertTrue(idleUntil { shownDialog() is UpdateDialog })
        // as wide as the screen, like the app's other centred dialogs, so its title and both buttons read on one line
        assertEquals(about.window.decorView.width, shownDialog()!!.window!!.decorView.width)
        // Dismissed so that the dialog found after the next check is a new one.
        shownDialog()!!.dismiss()
        // a newer version with fewer segments is still newer: 1.1 against 1.0.0
        backend.publishVersion("V1.1", false)
        about.tap(R.id.llCheckVersion)
        assertTrue(idleUntil { shownDialog() is UpdateDialog })
    }

    @Test
    fun opensTheAgreementsItLoaded() {
        signIn()
        val about = launch(AboutActivity::class)
        // the agreement list comes back from the network a moment after the page opens
        val link = { id: Int -> about.tap(id); shadowOf(about).nextStartedActivity.getStringExtra(MyCommonWebPageActivity.EXTRA_LINK_URL)!! }
        // The tap and URL read sit inside the wait, so they repeat until the privacy link carries
        // its page path.
        assertTrue(idleUntil { link(R.id.llPrivacy).contains("/pages/jskPrivacy.html?navHeight=") })
        // Once the list has loaded, the user agreement link needs no waiting.
        assertTrue(link(R.id.llUserXy).contains("/pages/jskUser.html?navHeight="))
    }
}
