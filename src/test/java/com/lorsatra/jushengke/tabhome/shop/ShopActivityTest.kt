/*
 * Checks the shop screen: the category tabs it builds from the server, the goods listed under the
 * first category, and a tap on a goods row opening the detail screen with that goods' bean. The
 * tabs and the list are both polled, because they are filled after the screen's first layout.
 */
package com.lorsatra.jushengke.tabhome.shop

import com.lorsatra.jushengke.tabmine.tap
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.ShopTestBase
import com.lorsatra.jushengke.common.view.SlidingTabLayout
import com.lorsatra.jushengke.tabhome.shop.model.ShopGoodsItemBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShopActivityTest : ShopTestBase() {
    @Test
    fun listsTheGoodsOfEachCategoryAndOpensOne() {
        signIn()
        val activity = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        val tabs = activity.findViewById<SlidingTabLayout>(R.id.stl)
        // The tab strip gets one child per category, so waiting for two means both categories have
        // arrived.
        assertTrue(idleUntil { tabs.childCount == 2 })
        assertEquals(listOf("机具设备", "耗材配件"), texts(tabs))
        // The list view is inside the first category's page, so the safe call handles the case
        // where that page is not built yet.
        assertTrue(idleUntil { activity.findViewById<RecyclerView>(R.id.rvOrder)?.adapter?.itemCount == 2 })
        val list = activity.findViewById<RecyclerView>(R.id.rvOrder)
        assertTrue(texts(row(list, 0)).contains("智能POS机 JS-X1"))

        tap(row(list, 0))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GoodsDetailActivity::class.java.name, started.component?.className)
        // The detail screen gets the goods as a Serializable extra under "args.param", and the id
        // confirms it is the first row's goods.
        assertEquals("G1", (started.getSerializableExtra("args.param") as ShopGoodsItemBean).id)
    }
}
