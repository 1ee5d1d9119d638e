/*
 * Shows one order's details. The order id comes from the launching intent, and the order is
 * fetched once from initView. The response fills the header views and the item list. When the
 * response carries a positive ttl, a one-second countdown runs in tvCountDownTimer. The response
 * handler writes countDownMillis before startCountDown reads it, and the timer it creates is kept
 * so onDestroy can cancel it.
 */
package com.lorsatra.jushengke.tabmine.order

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import app.order.adapter.ConfirmItemAdapter
import app.ui.binding.OrderDetailBinding as ActivityMyOrderDetailBinding
import app.util2.copyToClipboard
import app.util2.ContentUtils
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.tabmine.order.model.OrderDetailBean

class MyOrderDetailActivity : MyBaseVBActivity<ActivityMyOrderDetailBinding>() {

    /**
     * Stays null unless a countdown was started; kept only so onDestroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Milliseconds left before the order closes, taken from the response's ttl in seconds; it must
     * be set before startCountDown, which reads it as the timer length.
     */
    var countDownMillis: Long = 0

    private val adapterLazy = lazy { ConfirmItemAdapter() }
    private val adapter: ConfirmItemAdapter by adapterLazy

    override fun initView() {
        setTitleText("订单详情")
        mBinding.rv.adapter = adapter
        mBinding.tvOrderDetailCopy.setOnClickListener {
            // Copies whatever text the uuid view shows at click time, which is "-" until the
            // response arrives or when uuid is null.
            copyToClipboard(this, getText(mBinding.tvOrderDetailUuid))
        }
        loadOrderDetail()
    }

    private fun loadOrderDetail() {
        // A missing "id" extra is sent as an empty string rather than skipping the request.
        RequestClient.getInstance().getOrderDetails(intent.getStringExtra("id") ?: "")
            .subscribe(object : ProgressSubscriber<OrderDetailBean>(mContext, true) {
                override fun onNext(objs: OrderDetailBean) {
                    mBinding.apply {
                        tvOrderDetailStatue.text = objs.statusDesc ?: ""
                        // Missing fees fall back to "0.00", so the currency sign is always
                        // followed by a number string.
                        tvOrderDetailMoney.text = "￥${objs.orderFee ?: "0.00"}"
                        tvOrderDetailFee.text = "￥${objs.shippingFee ?: "0.00"}"
                        ContentUtils.setPriceTextDefault(tvOrderDetailAmount, objs.payFee ?: "0.00")
                        tvOrderDetailUuid.text = objs.uuid ?: "-"
                        tvOrderDetailTime.text = objs.createTime ?: "-"
                        tvOrderDetailAddress.text = "${objs.receiver ?: "-"} ${objs.receiverTel ?: "-"}"
                        // Province, city and region each fall back to "-" and are joined with no
                        // separator before the street address.
                        tvOrderDetailFullAddress.text =
                            "${objs.province ?: "-"}${objs.city ?: "-"}${objs.region ?: "-"}${objs.receiverAddress}"
                        tvOrderDetailPayType.text = objs.payWayDesc ?: "-"
                    }

                    adapter.setList(objs.itemList)

                    // When ttl is null, the timer view keeps whatever visibility it already has.
                    objs.ttl?.let {
                        // For example, a ttl of 90 gives 90000 ms, which is positive, so the view
                        // is shown and the timer starts.
                        countDownMillis = it * 1000
                        if (countDownMillis > 0) {
                            mBinding.tvCountDownTimer.visibility = View.VISIBLE
                            startCountDown()
                        } else {
                            mBinding.tvCountDownTimer.visibility = View.GONE
                        }
                    }
                }
            })
    }

    private fun startCountDown() {
        // Counts down from countDownMillis in 1000 ms steps; each tick rewrites the label, and
        // onFinish hides it.
        countDownTimer = object : CountDownTimer(countDownMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 3725000 ms gives 3725 s, so minute is 62, hours is 1, minutes is 2
                // and second is 5, and the label reads "01:02:05".
                var second = millisUntilFinished / 1000
                val minute = second / 60
                val hours = minute / 60
                val minutes = minute % 60
                second %= 60

                val sb = StringBuilder()
                // Each field is padded to two digits; hours of 10 or more print as they are.
                val hoursStr = if (hours in 0..9) "0$hours" else if (hours > 9) "$hours" else ""
                val minutesStr = if (minutes in 0..9) "0$minutes" else "$minutes"
                val secondStr = if (second in 0..9) "0$second" else "$second"
                sb.append(hoursStr).append(':').append(minutesStr).append(':').append(secondStr)
                sb.append("后订单关闭，请及时付款哦")
                mBinding.tvCountDownTimer.text = sb.toString()
            }

            override fun onFinish() {
                mBinding.tvCountDownTimer.visibility = View.GONE
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks from writing to this screen's views after it is destroyed.
        countDownTimer?.cancel()
    }

    companion object {
        fun launch(mContext: Context, uuid: String?) {
            val intent = Intent(mContext, MyOrderDetailActivity::class.java)
            // Stored under "id", the key loadOrderDetail reads back.
            intent.putExtra("id", uuid)
            mContext.startActivity(intent)
        }
    }

    override fun createBinding(): ActivityMyOrderDetailBinding {
        return ActivityMyOrderDetailBinding.inflate(layoutInflater)
    }
}
