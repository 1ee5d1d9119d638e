/*
 * Drives the goods detail screen's option dialog, which is added under the tag "Option". The
 * dialog chooses a spec and a quantity, shows the price of each spec, and then either adds the
 * choice to the cart or goes on to the confirm screen. Both tests pick a spec by tapping the
 * second value of the first spec row and wait for the price to change. Only then do they act on
 * the confirm button, whose label and effect depend on whether the dialog was opened from the cart
 * button or the buy button.
 */
package com.lorsatra.jushengke.tabhome.shop

import com.lorsatra.jushengke.tabmine.tap
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.ShopTestBase
import com.lorsatra.jushengke.navigator.param.OrderConfirmParam
import com.lorsatra.jushengke.tabhome.shop.model.ShopGoodsItemBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GoodsDetailActivityTest : ShopTestBase() {
    /**
     * The bean gives only the fields the screen reads when it opens; the prices of the specs come
     * from the server after the dialog is shown.
     */
    private fun goods(id: String) = ShopGoodsItemBean().apply {
        this.id = id; goodName = "收款音箱 S2"; category = "1"; price = "59.00"; img = "http://127.0.0.1/img/4a4a4a.png"
    }

    @Test
    fun picksASpecAndQuantityAndAddsItToTheCart() {
        signIn()
        val intent = Intent().putExtra("args.param", goods("G2"))
        val activity = Robolectric.buildActivity(GoodsDetailActivity::class.java, intent).setup().get()
        tap(activity.findViewById(R.id.stvAddShopCart))
        // Opening the dialog from the cart button sets its confirm button to add to the cart.
        val dialog = (activity.supportFragmentManager.findFragmentByTag("Option") as DialogFragment).requireView()
        val price = dialog.findViewById<TextView>(R.id.tvGoodsPrice)
        assertTrue(idleUntil { price.text.contains("59") })
        // The dialog starts at a quantity of two, so one tap on plus gives three.
        assertEquals("2", dialog.findViewById<TextView>(R.id.tvQuantity).text.toString())

        // The inner list of the first spec row holds that spec's values; index 1 is the second
        // value, which is the 89 variant for G2.
        val values = row(dialog.findViewById(R.id.rvGoodsType), 0).findViewById<RecyclerView>(R.id.rv)
        tap(row(values, 1))
        assertTrue(idleUntil { price.text.contains("89") })
        tap(dialog.findViewById(R.id.tvPlus))
        assertTrue(idleUntil { dialog.findViewById<TextView>(R.id.tvQuantity).text.toString() == "3" })
        assertEquals("加入购物车", dialog.findViewById<TextView>(R.id.tvConfirm).text.toString())
        tap(dialog.findViewById(R.id.tvConfirm))

        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "添加购物车成功" })
        val rows = call("shopcart/list").getJSONObject("data").getJSONArray("rows")
        // The choice is stored as group G2-2 with three units; `single` fails unless exactly one
        // cart line has that group.
        val line = rows.map { it as com.alibaba.fastjson.JSONObject }.single { it.getString("groupId") == "G2-2" }
        assertEquals(3, line.getIntValue("totalNum"))
    }

    @Test
    fun buysNowOnlyASpecInStock() {
        signIn()
        val intent = Intent().putExtra("args.param", goods("G1"))
        val activity = Robolectric.buildActivity(GoodsDetailActivity::class.java, intent).setup().get()
        tap(activity.findViewById(R.id.stvBuy))
        val dialog = (activity.supportFragmentManager.findFragmentByTag("Option") as DialogFragment).requireView()
        val price = dialog.findViewById<TextView>(R.id.tvGoodsPrice)
        // G1's first spec costs 199.
        assertTrue(idleUntil { price.text.contains("199") })
        assertEquals("立即购买", dialog.findViewById<TextView>(R.id.tvConfirm).text.toString())

        val values = row(dialog.findViewById(R.id.rvGoodsType), 0).findViewById<RecyclerView>(R.id.rv)
        tap(row(values, 1))
        assertTrue(idleUntil { price.text.contains("209") })
        // The second spec, at 209, is out of stock, so the invalid-buy notice is shown, a toast is
        // the only reply to confirm, and no screen is started.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tvInvalidBuy).visibility)
        tap(dialog.findViewById(R.id.tvConfirm))
        assertEquals("该商品暂时无货", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        tap(row(values, 0))
        assertTrue(idleUntil { price.text.contains("199") })
        tap(dialog.findViewById(R.id.tvConfirm))
        val confirm = shadowOf(activity).nextStartedActivity
        assertEquals(ConfirmOrderActivity::class.java.name, confirm.component?.className)
        val line = confirm.getParcelableArrayListExtra<OrderConfirmParam>("args.param")!!.single()
        // The buy-now line carries G1's first group, one unit, and 19900, which is 199.00 in
        // hundredths.
        assertEquals(listOf("G1", "G1-1", "1", "19900"), listOf(line.goodsId, line.goodsGroupId, "${line.quality}", "${line.unitPrice}"))
    }
}
