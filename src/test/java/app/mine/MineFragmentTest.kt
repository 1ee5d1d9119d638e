package app.mine

import android.view.View
import android.widget.TextView
import app.core.UserSessionManager
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.MainActivity
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.fetchUser
import com.lorsatra.jushengke.tabmine.launch
import com.lorsatra.jushengke.tabmine.tap
import com.lorsatra.jushengke.tabmine.withdrawal.WithdrawalActivity
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J40: the Mine tab, filled from the user's home figures and the withdrawal settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MineFragmentTest : AppTestBase() {
    @Test
    fun showsTheUsersFiguresAndMenu() {
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.lorsatra.jushengke.com.squareup.picasso")
        signIn("13800000001")
        UserSessionManager.getInstance().saveConfig(null)
        val main = launch(MainActivity::class)
        tap(main.findViewById(R.id.tab4Layout))
        fun shown(id: Int) = main.findViewById<TextView?>(id)?.text?.toString()
        assertTrue(idleUntil { !shown(R.id.tvMinePhone).isNullOrEmpty() && UserSessionManager.getInstance().config != null })
        assertEquals("138****0001", shown(R.id.tvMinePhone))
        assertEquals("V3", shown(R.id.tvMineLevel))
        assertEquals("金牌服务商", shown(R.id.tvMineLevelName))
        assertEquals("已认证", shown(R.id.tvMineAuth))
        assertEquals(fetchUser().accountBalance, shown(R.id.tvMineBalance))
        assertEquals("10.00", UserSessionManager.getInstance().config.minAmount)
        val menu = listOf("关于我们", "在线客服", "帮助中心", "清理缓存", "收货地址", "购物车", "银行卡", "邀请好友")
        assertTrue(idleUntil { texts(main.findViewById<View>(R.id.rvService)) == menu })
        tap(main.findViewById(R.id.stvMineWithdrawal))
        assertEquals(WithdrawalActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
