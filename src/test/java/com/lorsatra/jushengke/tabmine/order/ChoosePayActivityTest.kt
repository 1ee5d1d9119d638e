/*
 * Tests of the payment chooser for a freshly placed order: paying from the balance, an Alipay
 * payment that is not confirmed, and a bank transfer that needs a card and an uploaded voucher.
 * Each test places an order through the backend, opens the chooser with that order's uuid and
 * amount, picks the method by its row text and taps pay. The order's status is then read back from
 * the backend order list. In the transfer test each screen is built from the intent the previous
 * screen started, and results are delivered by hand with receiveResult.
 */
package com.lorsatra.jushengke.tabmine.order

import com.lorsatra.jushengke.tabmine.tap
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.ShopTestBase
import com.lorsatra.jushengke.tabmine.bankcard.BankCardListActivity
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChoosePayActivityTest : ShopTestBase() {
    /** A fresh unpaid order of one roll pack at the default address: its uuid and amount. */
    private fun placeOrder(): Pair<String, String> {
        // One unit of goods G3 in group G3-1 is ordered for receiver AD1. The uuid and payFee come
        // from the response's data object.
        val data = call("order/generate", """{"receiverId":"AD1","orderItemList":[{"goodsId":"G3","goodsGroupId":"G3-1","num":1}]}""")
            .getJSONObject("data")
        return data.getString("uuid") to data.getString("payFee")
    }

    private fun status(uuid: String) = call("order/getMyOrderlist", """{"uuid":"$uuid"}""")
        .getJSONObject("data").getJSONArray("rows").map { it as JSONObject }.single().getString("status")

    /** Opens payment of the order and taps the pay method named [way], then "pay". */
    private fun pay(uuid: String, money: String, way: String): Activity {
        val intent = Intent().putExtra("orderId", uuid).putExtra("money", money)
        val activity = Robolectric.buildActivity(ChoosePayActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvPay)
        // All three payment rows must be loaded before the method is looked up by its text.
        assertTrue(idleUntil { list.adapter?.itemCount == 3 })
        // first throws when no row contains the method's name, which fails the test.
        tap(row(list, (0..2).first { texts(row(list, it)).contains(way) }))
        tap(activity.findViewById(R.id.stvPay))
        return activity
    }

    @Test
    fun paysFromTheBalanceAndReturnsToTheOrders() {
        signIn()
        val (uuid, money) = placeOrder()
        val activity = pay(uuid, money, "余额支付")
        assertTrue(idleUntil { activity.isFinishing })
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertEquals(MyOrderActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("1", status(uuid))
    }

    @Test
    fun anOrderPaidThroughAlipayStaysUnpaidWhenAlipayDoesNotConfirm() {
        signIn()
        val (uuid, money) = placeOrder()
        val activity = pay(uuid, money, "支付宝")
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "支付失败" })
        // When Alipay does not confirm, the chooser must stay open and the order's status must not
        // change.
        assertTrue(!activity.isFinishing)
        assertEquals("0", status(uuid))
    }

    @Test
    fun aBankTransferSendsTheVoucherAndTheCardForConfirmation() {
        signIn()
        val (uuid, money) = placeOrder()
        val choose = pay(uuid, money, "银行转账")
        val bankPay = Robolectric.buildActivity(BankPayActivity::class.java, shadowOf(choose).nextStartedActivity).setup().get()
        assertEquals("755912345610802", bankPay.findViewById<TextView>(R.id.tvBankCode).text.toString())
        tap(bankPay.findViewById(R.id.stvCommit))
        // Committing with no voucher must be refused with a toast.
        assertEquals("请上传支付凭证", ShadowToast.getTextOfLatestToast())

        tap(bankPay.findViewById(R.id.llBankAdd))
        val pickCard = shadowOf(bankPay).nextStartedActivity
        val cards = Robolectric.buildActivity(BankCardListActivity::class.java, pickCard).setup().get()
        val cardList = cards.findViewById<RecyclerView>(R.id.rvBanks)
        assertTrue(idleUntil { hasRows(cardList) })
        tap(row(cardList, 0))
        // The picker's own resultCode and resultIntent are passed to the transfer screen, which is
        // what the platform would deliver on return.
        shadowOf(bankPay).receiveResult(pickCard, shadowOf(cards).resultCode, shadowOf(cards).resultIntent)

        // The storage and media-image permissions are granted up front for the photo picker.
        // READ_MEDIA_IMAGES is the permission newer Android versions use for images.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES
        )
        tap(bankPay.findViewById(R.id.rivPic))
        // Tapping the picture opens a popup window, and its pick-photo button starts the gallery.
        tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.btn_pick_photo))
        val gallery = shadowOf(bankPay).nextStartedActivity
        // The file holds only three bytes. The screen receives only its path, through
        // LocalMedia.realPath.
        val photo = File.createTempFile("voucher", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val picked = arrayListOf(LocalMedia.create().apply { realPath = photo.path })
        // The picked media list is returned under "extra_result_media", the key the screen reads
        // for the gallery's result.
        shadowOf(bankPay).receiveResult(gallery, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("extra_result_media", picked))
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "图片上传成功" })

        tap(bankPay.findViewById(R.id.stvCommit))
        // Once the voucher and card are sent, both the transfer screen and the chooser must
        // finish.
        assertTrue(idleUntil { bankPay.isFinishing && choose.isFinishing })
        assertEquals("2", status(uuid))
    }
}
