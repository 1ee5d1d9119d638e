/*
 * Checks the order list screen for the signed-in user 10001 in three steps: the full list, the
 * list narrowed by platform and a date range, and the separate search screen. Each step acts the
 * way a user would and then polls with idleUntil until the screens show what the server returns.
 * The lambdas `all` and `titles` look the list up again on every call, so each poll reads whatever
 * rows the fragment shows at that moment.
 */
package com.lorsatra.jushengke.tabhome.jsorder

import com.lorsatra.jushengke.tabmine.pickAYearBack
import com.lorsatra.jushengke.tabmine.tap
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.ShopTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ui.order.JsOrderFragment

/**
 * The 2000dp-tall screen lets the list lay out all of its rows, so childCount and the rows it
 * counts cover every order rather than only those that fit on a phone screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MyJuShengOrderActivityTest : ShopTestBase() {
    @Test
    fun listsOrdersFiltersThemByPlatformAndSearches() {
        signIn()
        val activity = Robolectric.buildActivity(MyJuShengOrderActivity::class.java).setup().get()
        // Picks the page whose "status" argument is the empty string, which is the unfiltered tab;
        // `first` throws if no fragment has that argument.
        val all = { activity.supportFragmentManager.fragments.filterIsInstance<JsOrderFragment>()
            .first { it.arguments?.getString("status") == "" }.view!!.findViewById<RecyclerView>(R.id.rvOrder) }
        // Reads the titles only from child views that are laid out, which is why the tall screen
        // matters here.
        val titles = { (0 until all().childCount).map { all().getChildAt(it).findViewById<TextView>(R.id.tvOrderName).text.toString() }.toSet() }
        // user 10001's eight orders, newest first; the filter's platforms come under a loading dialog that a user waits out
        assertTrue(idleUntil { all().adapter?.itemCount == 8 && titles().containsAll(listOf("夏季纯棉T恤", "双人套餐", "蓝牙耳机"))
            && ShadowDialog.getShownDialogs().none { it.isShowing } })

        // the filter icon: platform 京东
        tap(activity.findViewById(R.id.ivOrderSearch))
        // The filter opens as a dialog, and its outer list holds groups of options; the first
        // group's inner list holds the platform choices.
        val groups = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvPopOrder)
        assertTrue(idleUntil { texts(groups).contains("京东") })
        val platforms = groups.getChildAt(0).findViewById<RecyclerView>(R.id.rv)
        // Finds the platform by its shown text rather than by position, so the order of the
        // platforms from the server can change without breaking the test.
        platforms.getChildAt(texts(platforms).indexOf("京东")).findViewById<TextView>(R.id.tvItemStatus).performClick()
        // The date-range fields sit in the same dialog, so the range is set to run from a year ago
        // to today before the filter is confirmed.
        pickAYearBack(ShadowDialog.getLatestDialog().window!!.decorView)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm))
        // Two of the eight orders match both the platform and the date range, and the check
        // compares them as a set, so their order does not matter.
        assertTrue(idleUntil { all().adapter?.itemCount == 2 && titles() == setOf("蓝牙耳机", "办公笔记本电脑") })

        // the search icon
        tap(activity.findViewById(R.id.ivOrderFilter))
        // The screen started by the icon is built from the intent the order screen sent, so it
        // receives the same extras as in the app.
        val search = Robolectric.buildActivity(SearchOrderActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        search.findViewById<EditText>(R.id.et_search).setText("耳机")
        search.findViewById<TextView>(R.id.tvSearch).performClick()
        val found = search.findViewById<RecyclerView>(R.id.rvOrder)
        // Only one order matches the keyword; its number, shown with a prefix, is how the test
        // knows it is the right order.
        assertTrue(idleUntil { found.childCount == 1 })
        assertEquals("订单号 JD2002", found.getChildAt(0).findViewById<TextView>(R.id.tvOrderNum).text.toString())
    }
}
