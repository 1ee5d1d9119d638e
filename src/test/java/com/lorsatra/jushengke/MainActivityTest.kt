/*
 * Robolectric tests of the launcher activity against the shared backend. start signs in, builds
 * the activity and waits for the home figures. Each test then checks a tab, the update dialog, the
 * check-code config or the back-to-exit path. Backend settings a test changes are put back
 * afterwards.
 */
package com.lorsatra.jushengke

import android.view.View
import android.widget.TextView
import app.common.lib.utils.SpHelper
import app.dialog2.UpdateDialog
import app.home.HomeFragment
import app.mine.MineFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.security.Permission

/** The program's start: the Application, then the launcher with its four tabs, update check and remote config. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTestBase() {
    @After
    fun resetBackend() {
        // The backend lives for the whole JVM, so a test's config and version would otherwise leak
        // into later tests.
        backend.setConfig("jskAndroidCheckCode", "0")
        backend.publishVersion("V1.0.0", false)
    }

    private fun start(): MainActivity {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The result of this wait is not checked here; tests that need the figures assert them.
        idleUntil { activity.findViewById<TextView>(R.id.dayEstCommission)?.text?.isNotEmpty() == true }
        return activity
    }

    @Test
    fun startsOnTheHomeTabFilledFromTheBackend() {
        val activity = start()
        assertEquals(0, activity.currentTab)
        // The launch must have recorded the privacy agreement as accepted.
        assertTrue(SpHelper.getBoolean("privacy_agreement"))
        assertTrue(activity.findViewById<TextView>(R.id.dayEstCommission).text.isNotEmpty())
    }

    @Test
    fun tabClicksSwitchTheShownFragment() {
        val activity = start()
        activity.findViewById<View>(R.id.tab4Layout).performClick()
        // The fourth tab is index 3.
        idleUntil { activity.currentTab == 3 }
        assertEquals(3, activity.currentTab)
        assertTrue(activity.supportFragmentManager.fragments.single { it.isVisible } is MineFragment)
        Thread.sleep(500) // the tabs' click guard drops a second tap within its wall-clock window
        activity.findViewById<View>(R.id.tab1Layout).performClick()
        idleUntil { activity.currentTab == 0 }
        assertEquals(0, activity.currentTab)
        assertTrue(activity.supportFragmentManager.fragments.single { it.isVisible } is HomeFragment)
    }

    @Test
    fun newerServerVersionShowsTheUpdateDialog() {
        backend.publishVersion("V9.9.9", false)
        start()
        assertTrue(idleUntil { ShadowDialog.getShownDialogs().any { it is UpdateDialog && it.isShowing } })
    }

    @Test
    fun checkCodeOneHidesTheSecondTab() {
        // Set before start so the app reads it on launch.
        backend.setConfig("jskAndroidCheckCode", "1")
        val activity = start()
        assertTrue(idleUntil { activity.findViewById<View>(R.id.tab2Layout).visibility == View.GONE })
        assertEquals("1", SpHelper.getString("ANDROID_CHECK_CODE"))
    }

    @Test
    fun backTwiceEndsTheApp() {
        val activity = start()
        var exitStatus: Int? = null
        val previous = System.getSecurityManager()
        // Catches System.exit: every other permission is allowed, and checkExit records the status
        // and throws so the JVM keeps running.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                exitStatus = status
                throw SecurityException("exit")
            }
        })
        try {
            activity.onBackPressedDispatcher.onBackPressed()
            assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
            // The first back press only shows the toast.
            assertFalse(exitStatus != null)
            try {
                // The second press exits, which the manager turns into this SecurityException.
                activity.onBackPressedDispatcher.onBackPressed()
            } catch (expected: SecurityException) {
            }
        } finally {
            // Restored even when an assertion fails, so later tests can exit normally.
            System.setSecurityManager(previous)
        }
        assertEquals(0, exitStatus)
    }
}
