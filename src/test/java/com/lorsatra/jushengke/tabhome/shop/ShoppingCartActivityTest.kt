package com.lorsatra.jushengke.tabhome.shop

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.lorsatra.jushengke.ShopTestBase
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.navigator.param.OrderConfirmParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShoppingCartActivityTest : ShopTestBase() {
    private fun cartLine(id: String) =
        call("shopcart/list").getJSONObject("data").getJSONArray("rows").map { it as JSONObject }.first { it.getString("id") == id }

    @Test
    fun changesAQuantityAndSettlesTheCheckedLine() {
        signIn()
        val before = cartLine("C1").getIntValue("totalNum")
        val activity = Robolectric.buildActivity(ShoppingCartActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv)
        assertTrue(idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        val position = (0 until list.adapter!!.itemCount).first { texts(row(list, it)).contains("热敏打印纸") }

        tap(row(list, position).findViewById(R.id.tvPlus))
        assertTrue(idleUntil { cartLine("C1").getIntValue("totalNum") == before + 1 })
        tap(row(list, position).findViewById(R.id.selector))
        tap(activity.findViewById(R.id.stvSubmit))

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ConfirmOrderActivity::class.java.name, started.component?.className)
        val line = started.getParcelableArrayListExtra<OrderConfirmParam>("args.param")!!.single()
        assertEquals("C1", line.cardId)
        assertEquals(before + 1, line.quality)
        assertEquals(2500L, line.unitPrice)
    }
}
