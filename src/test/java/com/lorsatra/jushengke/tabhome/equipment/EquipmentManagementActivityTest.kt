/*
 * Opens equipment management as the signed-in user and checks its totals and its menu. The total
 * must reach 12 and equal the direct count plus the team count, and the refresh line must carry
 * its prefix. The menu must list six entries in a fixed order, and its fourth entry must start
 * CashBackQueryActivity. The device picture must open the intro page once its link has loaded.
 */
package com.lorsatra.jushengke.tabhome.equipment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.base.MyCommonWebPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class EquipmentManagementActivityTest : AppTestBase() {
    @Test
    fun showsTheDeviceCountsAndTheFullMenu() {
        signIn()
        val activity = Robolectric.buildActivity(EquipmentManagementActivity::class.java).setup().get()
        val menu = activity.findViewById<RecyclerView>(R.id.rvEquipment)
        // count reads the TextView's text by id on every call, so it sees values set after the
        // first load.
        val count = { id: Int -> activity.findViewById<TextView>(id).text.toString() }
        // every seed terminal belongs to user 10001 or the team, whoever holds it after a transfer
        assertTrue(idleUntil { count(R.id.tvEquipmentAll) == "12" })
        // Only the sum is fixed, not the split: for example, 9 direct plus 3 team and 12 plus 0
        // both pass.
        assertEquals(12, count(R.id.tvEquipmentZy).toInt() + count(R.id.tvEquipmentTeam).toInt())
        assertTrue(count(R.id.tvRefreshTime).startsWith("终端激活数据统计时间"))
        // the server's check code is not "1", so transfer and cash-back query are offered
        assertTrue(idleUntil { texts(menu).size == 6 })
        assertEquals(listOf("设备统计", "设备查询", "设备划拨", "返现查询", "入库记录", "出库记录"), texts(menu))

        // Index 3 is the fourth label, "返现查询", in the order asserted above, so reordering the menu
        // changes which screen this tap opens.
        menu.getChildAt(3).performClick()
        assertEquals(CashBackQueryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // the intro link comes with its own request: tap until it has arrived
        assertTrue(idleUntil {
            // The tap is repeated inside the condition, so a tap made before the link loaded does
            // not decide the result; each pass checks the newest started intent.
            activity.findViewById<View>(R.id.ivDevice).performClick()
            shadowOf(activity).nextStartedActivity.getStringExtra(MyCommonWebPageActivity.EXTRA_LINK_URL)!!.endsWith("/pages/jskDeviceManageIntro.html")
        })
    }
}
