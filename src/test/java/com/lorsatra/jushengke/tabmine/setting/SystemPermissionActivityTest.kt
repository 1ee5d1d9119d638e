/*
 * Checks that the system permission screen hands off to Android's own settings. The notice row
 * opens this app's notification settings and the photo row opens its app details page, with no
 * sign-in needed.
 */
package com.lorsatra.jushengke.tabmine.setting

import android.provider.Settings
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SystemPermissionActivityTest : AppTestBase() {
    @Test
    fun opensTheSystemSettingsPages() {
        val activity = launch(SystemPermissionActivity::class)
        activity.tap(R.id.sll_notice)
        val notice = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notice.action)
        // EXTRA_APP_PACKAGE names the app whose notification settings are shown, and here it must
        // be this app's own package.
        assertEquals(activity.packageName, notice.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        activity.tap(R.id.sll_photo)
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        // The details page is chosen by a package: URI that holds the app's id.
        assertEquals("package:com.lorsatra.jushengke", details.dataString)
    }
}
