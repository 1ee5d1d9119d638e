/*
 * Robolectric tests that sign a seed user in, open the launcher activity, switch to its fourth tab
 * and drive the Mine fragment. mineTab gets there and waits until the fragment is visible and its
 * menu adapter holds the invite entry. tapMenu then finds a row by its shown text, and started
 * checks and returns the intent the tab fired. Replies arrive from the network threads, so each
 * check waits through idleUntil rather than asserting at once.
 */
package app.mine

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.common.lib.utils.SpHelper
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.MainActivity
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.base.MyCommonWebPageActivity
import com.lorsatra.jushengke.tabmine.*
import com.lorsatra.jushengke.tabmine.invitation.InvitationFriendsActivity
import android.widget.TextView
import app.core.UserSessionManager
import com.lorsatra.jushengke.tabmine.withdrawal.WithdrawalActivity
import mine.menu.MineTypeAdapter
import com.lorsatra.jushengke.tabhome.shop.ShopActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import android.os.Looper

/** The Mine tab and its menu: invite friends, help centre, clear the cache, claim membership. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MineFragmentTest : AppTestBase() {
    /**
     * Set by mineTab or by the test itself; started reads the intents this activity fires.
     */
    private lateinit var main: MainActivity

    /** Starts the app signed in as [phone] on the Mine tab, once its menu has the entries the config allows. */
    private fun mineTab(phone: String = "13800000001"): MineFragment {
        signInWithUser(phone)
        main = launch(MainActivity::class)
        tap(main.findViewById(R.id.tab4Layout))
        // Tab switching is asynchronous, so the test waits for the fragment to be both attached
        // and visible.
        assertTrue(idleUntil { main.supportFragmentManager.fragments.any { it is MineFragment && it.isVisible } })
        // single fails the test if the tab was added twice.
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        // The menu is filled after loading, and the invite entry marks that it has been filled.
        assertTrue(idleUntil { menu(mine).contains("邀请好友") })
        return mine
    }

    /** Taps the menu row showing [text]. */
    private fun tapMenu(mine: MineFragment, text: String) {
        val list = mine.requireView().findViewById<RecyclerView>(R.id.rvService)
        assertTrue(text, idleUntil { texts(list).contains(text) })
        // Only rows laid out as children can be tapped; the first one whose texts include the
        // label wins.
        tap((0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) })
    }

    /**
     * Reads the adapter's data, not its views, so rows off screen count too.
     */
    private fun menu(mine: MineFragment) =
        (mine.requireView().findViewById<RecyclerView>(R.id.rvService).adapter as MineTypeAdapter).data.map { it.text }

    /** The screen the Mine tab started, once it has started one (it must be in the manifest). */
    private fun started() = shadowOf(main).let { shadow ->
        assertTrue(idleUntil { shadow.peekNextStartedActivity() != null })
        shadow.nextStartedActivity.also { assertDeclared(it) }
    }

    @Test
    fun showsTheUsersFiguresAndMenu() {
        signIn("13800000001")
        // Clearing the saved config lets the wait below tell when the tab has fetched it again.
        UserSessionManager.getInstance().saveConfig(null)
        main = launch(MainActivity::class)
        tap(main.findViewById(R.id.tab4Layout))
        fun shown(id: Int) = main.findViewById<TextView?>(id)?.text?.toString()
        assertTrue(idleUntil { !shown(R.id.tvMinePhone).isNullOrEmpty() && UserSessionManager.getInstance().config != null })
        // The phone is shown with its middle four digits masked.
        assertEquals("138****0001", shown(R.id.tvMinePhone))
        assertEquals("V3", shown(R.id.tvMineLevel))
        assertEquals("金牌服务商", shown(R.id.tvMineLevelName))
        assertEquals("已认证", shown(R.id.tvMineAuth))
        // Compared with the balance fetchUser reports, not with a fixed figure.
        assertEquals(fetchUser().accountBalance, shown(R.id.tvMineBalance))
        assertEquals("10.00", UserSessionManager.getInstance().config.minAmount)
        val menu = listOf("关于我们", "在线客服", "帮助中心", "清理缓存", "收货地址", "购物车", "银行卡", "邀请好友")
        // Exact list equality, so the order of the menu rows is checked too.
        assertTrue(idleUntil { texts(main.findViewById<View>(R.id.rvService)) == menu })
        tap(main.findViewById(R.id.stvMineWithdrawal))
        assertEquals(WithdrawalActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun invitesFriendsWithTheUsersCodeAndQrCode() {
        val mine = mineTab()
        tapMenu(mine, "邀请好友")
        // The invite screen is built from the very intent the tab started.
        val invite = launch(InvitationFriendsActivity::class, started())
        assertTrue(idleUntil { invite.shownText(R.id.tvInvitationDesc) == "邀请码：JSK001" })
        assertEquals("聚省客老王", invite.shownText(R.id.tvInvitationName))
        assertTrue(invite.findViewById<ImageView>(R.id.tvInvitationCode).drawable is BitmapDrawable)
    }

    @Test
    fun opensTheHelpCentreWithTheSession() {
        val mine = mineTab()
        tapMenu(mine, "帮助中心")
        val page = started()
        assertEquals(MyCommonWebPageActivity::class.java.name, page.component!!.className)
        val url = page.getStringExtra(MyCommonWebPageActivity.EXTRA_LINK_URL)!!
        // The token must be the one the app has stored, carried in the link's query.
        assertTrue(url, url.contains("/pages/jskHelpCenter.html?") && url.contains("token=${SpHelper.getString("user_token")}"))
    }

    @Test
    fun clearsTheCacheAfterConfirming() {
        val mine = mineTab()
        val cached = File(main.cacheDir, "img/a.png").apply { parentFile!!.mkdirs(); writeText("x") }
        tapMenu(mine, "清理缓存")
        // Tapping only asks; nothing is deleted before the dialog is confirmed.
        assertTrue(cached.exists())
        confirmDialog()
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast())
        assertFalse(cached.exists())
        // The emptied subdirectory is removed as well, not just its file.
        assertFalse(cached.parentFile!!.exists())
    }

    @Test
    fun claimsMembershipInTheShop() {
        val mine = mineTab()
        tap(mine.requireView().findViewById(R.id.layoutMember))
        assertEquals(ShopActivity::class.java.name, started().component!!.className)
    }
}
