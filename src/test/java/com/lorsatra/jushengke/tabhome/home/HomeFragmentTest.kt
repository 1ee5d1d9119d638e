/*
 * Covers the home dashboard, the merchant-management link and customer service. Every test first
 * calls start(), which signs in, clears the stored user and waits for the home tab's first
 * replies. Shown values are compared with replies fetched through call(...). Grid entries are
 * opened by their label and the started intent is read. Two private fields are read by reflection:
 * HomeFragment's businessManageUrl and Unicorn's static userInfo.
 */
package com.lorsatra.jushengke.tabhome.home

import app.home.HomeFragment
import com.lorsatra.jushengke.tabmine.tap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.lib.utils.SpHelper
import app.core.UserSessionManager
import com.lorsatra.jushengke.MainActivity
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.ShopTestBase
import com.lorsatra.jushengke.common.base.MyCommonWebPageActivity
import com.lorsatra.jushengke.tabhome.activity.CommonViewImageActivity
import com.lorsatra.jushengke.tabhome.equipment.EquipmentManagementActivity
import com.lorsatra.jushengke.tabhome.fans.FansActivity
import com.lorsatra.jushengke.tabhome.jsorder.MyJuShengOrderActivity
import com.lorsatra.jushengke.tabhome.profit.ProfitActivity
import com.lorsatra.jushengke.tabhome.shop.ShopActivity
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The home tab, its merchant management page and the customer-service chat. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class HomeFragmentTest : ShopTestBase() {
    /** The app as a signed-in user opens it, on the home tab with every first reply shown. */
    private fun start(): MainActivity {
        signIn()
        // Clearing the stored user means the later non-null check proves the app fetched the user
        // again on start.
        UserSessionManager.getInstance().saveUser(null)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The wait lasts until three things hold: the day commission is shown, the message list
        // has two rows, and a user is stored.
        assertTrue(idleUntil {
            activity.findViewById<TextView>(R.id.dayEstCommission).text.isNotEmpty() &&
                activity.findViewById<RecyclerView>(R.id.rvMessage).childCount == 2 && UserSessionManager.getInstance().user != null
        })
        return activity
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps the home grid's entry [label]; returns the screen it opened. */
    private fun MainActivity.openFromGrid(label: String) = findViewById<RecyclerView>(R.id.rvNewItemFun).let { grid ->
        tap((0 until grid.childCount).map(grid::getChildAt).single { texts(it) == listOf(label) })
        shadowOf(this).nextStartedActivity
    }

    @Test
    fun showsTheDashboardAndOpensEachArea() {
        val activity = start()
        val home = call("user/my/firstHome").getJSONObject("data")
        // The five reply fields map in order onto the five views. For example, dayEstCommission
        // must be the text of R.id.dayEstCommission.
        assertEquals(listOf(home["dayDealFee"], home["dayAddOrderNum"], home["dayEstCommission"], home["monthEstCommission"], home["monthPayOrderNum"]),
            listOf(R.id.dayDealFee, R.id.tvDayOrderNum, R.id.dayEstCommission, R.id.monthEstCommission, R.id.monthPayOrderNum).map { activity.text(it) })
        assertEquals(call("user/msg/getUnReadCount").getString("data"), activity.text(R.id.stvUnReadMessage))
        // A page size of 2 on page 1 matches the two message rows that start() waited for.
        val latest = call("user/msg/list", """{"pageSize":2,"pageNum":1}""").getJSONObject("data").getJSONArray("rows")
        val messages = activity.findViewById<RecyclerView>(R.id.rvMessage)
        assertEquals((0 until 2).map { latest.getJSONObject(it).getString("content") },
            (0 until 2).map { messages.getChildAt(it).findViewById<TextView>(R.id.tvBannerContent).text.toString() })
        // This id is the one customer service later shows as "jsk10001".
        assertEquals("10001", UserSessionManager.getInstance().user.userId)

        // the activity banner's first page (盛夏激活返现, a picture) opens the picture
        val banner = activity.findViewById<Banner<*, *>>(R.id.banner)
        // realCount counts the banner's own items, without the extra pages a looping banner adds.
        assertTrue(idleUntil { banner.realCount == 2 })
        tap(findFirst(banner) { it is ImageView }!!)
        assertEquals(CommonViewImageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        mapOf("我的粉丝" to FansActivity::class.java, "商城" to ShopActivity::class.java, "设备管理" to EquipmentManagementActivity::class.java,
            "我的收益" to ProfitActivity::class.java, "聚省订单" to MyJuShengOrderActivity::class.java).forEach { (label, screen) ->
            assertEquals(label, screen.name, activity.openFromGrid(label).component?.className)
        }
    }

    @Test
    fun merchantManagementOpensItsPageWithTheSession() {
        val activity = start()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // getDeclaredField throws if the field is renamed, which fails the test before any
        // assertion runs.
        val link = HomeFragment::class.java.getDeclaredField("businessManageUrl").apply { isAccessible = true }
        // the link comes with its own request, which shows nothing on the screen
        assertTrue(idleUntil { (link.get(home) as String).isNotEmpty() })
        // The key is stored after the page loaded but before the tap, so the URL must be built at
        // tap time for the key to show up in it.
        SpHelper.put("aes_key", "k+y/Z=")
        val page = activity.openFromGrid("商户管理")
        assertEquals(MyCommonWebPageActivity::class.java.name, page.component?.className)
        val url = page.getStringExtra(MyCommonWebPageActivity.EXTRA_LINK_URL)!!
        assertTrue(url, url.startsWith(call("agreement/list").getJSONObject("data").getString("businessManage") + "?navHeight="))
        assertTrue(url, url.contains("&token=${SpHelper.getString("user_token")}&"))
        assertEquals("k+y/Z=", Uri.parse(url).getQueryParameter("key"))
    }

    @Test
    fun customerServiceOpensForTheUserFromHomeAndMine() {
        val activity = start()
        // There are two ways in: the home icon, and on the mine tab the row whose texts include
        // "在线客服" once the menu has rows.
        for (open in listOf({ tap(activity.findViewById(R.id.ivHomeCustom)) }, {
            tap(activity.findViewById(R.id.tab4Layout))
            val menu = activity.findViewById<RecyclerView>(R.id.rvService)
            assertTrue(idleUntil { hasRows(menu) })
            tap((0 until menu.adapter!!.itemCount).map { row(menu, it) }.single { texts(it).contains("在线客服") })
        })) {
            // Logging out and clearing toasts before each pass keeps the second pass from passing
            // on state left by the first.
            Unicorn.logout()
            ShadowToast.reset()
            open()
            val user = Unicorn::class.java.getDeclaredField("userInfo").apply { isAccessible = true }.get(null) as YSFUserInfo
            // The chat user id is "jsk" followed by the user id, so 10001 gives "jsk10001".
            assertEquals("jsk10001", user.userId)
            // The data must hold the nickname combined with "jsk-10001" and the phone masked to
            // its first three and last four digits, "138****0001".
            assertTrue(user.data, user.data.contains("聚省客老王-jsk-10001") && user.data.contains("138****0001"))
            assertEquals("在线客服暂不可用", ShadowToast.getTextOfLatestToast())
        }
    }

    /**
     * Searches depth-first, checking the view itself before its children in order. It returns the
     * first match, or null if nothing matches.
     */
    private fun findFirst(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findFirst(view.getChildAt(it), match) }
        else -> null
    }
}
