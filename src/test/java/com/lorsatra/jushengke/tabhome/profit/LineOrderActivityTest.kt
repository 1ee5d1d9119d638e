/*
 * Opens the online and offline income screens with a fixed date range that covers all test data,
 * and checks the headline figure and the per-platform or per-shop rows. Each screen is started
 * from a plain Activity so that its own `start` helper builds the intent, and the test then
 * rebuilds the screen from that intent.
 */
package com.lorsatra.jushengke.tabhome.profit

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.profit.model.OfflineCheckStatics
import com.lorsatra.jushengke.tabhome.profit.model.OnOnlineCheck
import com.lorsatra.jushengke.tabhome.profit.model.ProfitDataBean
import com.lorsatra.jushengke.tabhome.profit.model.TotalIncomeStatic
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
class LineOrderActivityTest : AppTestBase() {
    @Test
    fun showsOnlineAndOfflineIncomeOfAPeriod() {
        signIn()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The bean carries the period's totals: overall, then online, then offline. Each is given
        // as three strings in the order their constructors take them.
        val bean = ProfitDataBean(TotalIncomeStatic("2103.98", "26757.00", "6"),
            OnOnlineCheck("1116.68", "968.84", "4"), OfflineCheckStatics("892.60", "2", "2"))
        // The range from 2000 to 2100 includes every order in the test data, so the rows below
        // show everything user 10001 has.
        LineOrderActivity.start(from, "2000-01-01", "2100-01-01", bean)
        val online = Robolectric.buildActivity(LineOrderActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // The header shows the second figure of the online bean, not its first.
        assertEquals("968.84", online.findViewById<TextView>(R.id.tvLineMoney).text.toString())
        val platforms = online.findViewById<RecyclerView>(R.id.rvLine)
        assertTrue(idleUntil { platforms.childCount == 2 })
        // The two platform rows, 138.80 and 977.88, add up to 1116.68, which is the first figure
        // of the online bean.
        assertTrue(texts(platforms).containsAll(listOf("淘宝", "京东", "138.80", "977.88")))

        // a caller without the period's figures passes no bean
        UnLineOrderActivity.start(from, "2000-01-01", "2100-01-01", null)
        val offline = Robolectric.buildActivity(UnLineOrderActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val shops = offline.findViewById<RecyclerView>(R.id.rvUnLine)
        assertTrue(idleUntil { shops.childCount == 2 })
        assertTrue(texts(shops).containsAll(listOf("海底捞科技园店", "海上皇宫酒楼", "880.00")))
    }
}
