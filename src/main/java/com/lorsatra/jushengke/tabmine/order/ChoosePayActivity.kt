/*
 * Shows the amount due for an order, lets the user pick one payment method and submits the
 * payment. The order id and amount arrive as extras from start; initView reads them, fetches the
 * method list into payAdapter, and records a tap as selectedPay. The pay button branches on
 * selectedPay.value: values "1" and "2" go through submitPay, and "3" hands off to
 * BankPayActivity. After a successful payment, and on confirmed cancellation or an
 * action_close_pay_page event, it returns to MyOrderActivity and finishes. Successful payments
 * also post action_refresh_order.
 */
package com.lorsatra.jushengke.tabmine.order

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChoosePayBinding as ActivityChoosePayBinding
import app.order.adapter.PayTypeAdapter
import app.util2.ContentUtils as CommonUtils
import app.util2.DialogHelper
import app.util2.showToastMessage
import app.shop.core.util.pay.alipay.AlipayHelper
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyPayType
import com.lorsatra.jushengke.common.model.EventMessage
import com.lorsatra.jushengke.common.model.PayResultBean
import com.lorsatra.jushengke.tabmine.order.model.BodyPayBean
import com.lorsatra.jushengke.tabmine.order.model.PayListBean
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brabeno.basetools.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChoosePayActivity : MyBaseVBActivity<ActivityChoosePayBinding>() {
    /**
     * Replaced whole by each successful loadPayList response rather than merged.
     */
    private var payList: MutableList<PayListBean> = mutableListOf()
    private val payAdapter: PayTypeAdapter by lazy {
        PayTypeAdapter()
    }
    private var orderId = ""
    private var money = ""
    /**
     * Null until the user taps a row; while null the pay button's when matches no branch, so
     * nothing happens.
     */
    private var selectedPay: PayListBean? = null

    override fun initView() {
        setToolbarTitle("支付订单")
        val extra = intent
        if (extra != null) {
            orderId = extra.getStringExtra("orderId") ?: ""
            // The "0.00" fallback applies only when the extra is absent; an amount passed as an
            // empty string stays empty.
            money = extra.getStringExtra("money") ?: "0.00"
        }
        val rv: RecyclerView = binding.rvPay
        rv.adapter = payAdapter
        binding.tvPayPrice.text = CommonUtils.spanDecimalSmall(money)
        payAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val bean = adapter.data[position] as PayListBean
                val items = adapter.data
                // Clearing every flag before setting the tapped one keeps a single selection;
                // tapping row 2 after row 0 leaves only row 2 marked.
                for (item in items as List<PayListBean>) {
                    item.isSelect = false
                }
                bean.isSelect = true
                selectedPay = bean
                // A full refresh is used because two rows change: the previous selection and the
                // new one.
                adapter.notifyDataSetChanged()
            }
        })
        binding.stvPay.setOnClickListener {
            // Any value other than "1", "2" or "3", including null, falls through with no action.
            when (selectedPay?.value) {
                "1" -> submitPay("", "", "")
                "2" -> submitPay("", "", "")
                "3" -> {
                    val intent = Intent(this@ChoosePayActivity, BankPayActivity::class.java)
                    // Passing the bean as an extra requires PayListBean to be Serializable or
                    // Parcelable.
                    intent.putExtra("bankInfo", selectedPay)
                    intent.putExtra("id", orderId)
                    intent.putExtra("price", money)
                    startActivityForResult(intent, 10001)
                }
            }
        }
        binding.abBack.setOnClickListener {
            showCancelConfirm()
        }
        loadPayList()
    }

    private fun loadPayList() {
        RequestClient.getInstance().payList(BodyPayType("android_1")).subscribe(object : ProgressSubscriber<String>(mContext, false) {
            override fun onNext(obj: String) {
                // The response is a raw JSON array string, parsed here into PayListBean items.
                payList = CommonUtils.fromJsonArray(obj, PayListBean::class.java)
                payAdapter.setList(payList)
            }
        })
    }

    private fun submitPay(voucher: String, payCard: String, payCardName: String) {
        // Both current callers pass empty strings for voucher, payCard and payCardName, so only
        // the method value and orderId vary.
        val body = BodyPayBean(selectedPay?.value, orderId, voucher, payCard, payCardName)
        RequestClient.getInstance().orderPay(body).subscribe(object : ProgressSubscriber<PayResultBean>(mContext) {
            override fun onNext(t: PayResultBean) {
                // The branch is chosen from selectedPay at the moment the response arrives, not
                // from the value sent in the request.
                when (selectedPay?.value) {
                    "1" -> if (t.toString().isNotEmpty()) payWithAlipay(t.payParam ?: "") else showToast("返回数据异常")
                    "2" -> if (t.success == true) {
                        this@ChoosePayActivity.showToastMessage(t.message ?: "")
                        // CLEAR_TOP with SINGLE_TOP brings an existing MyOrderActivity forward and
                        // removes the activities above it, instead of stacking a new copy.
                        val refresh = Intent(mContext, MyOrderActivity::class.java)
                        refresh.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(refresh)
                        // Lets any subscribed order list reload so the paid order shows its new
                        // state.
                        EventBus.getDefault().post(EventMessage("action_refresh_order", ""))
                        finish()
                    } else this@ChoosePayActivity.showToastMessage(t.message ?: "")
                    "3" -> {
                        this@ChoosePayActivity.showToastMessage("支付成功")
                        EventBus.getDefault().post(EventMessage("action_refresh_order", ""))
                        finish()
                    }
                    else -> {}
                }
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Skipping super for the back key stops the default handling from closing the page;
            // leaving happens only through the dialog's confirm.
            showCancelConfirm()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun showCancelConfirm() {
        val cancelDialog = DialogHelper(mContext)
        // On confirm it returns to the order list without posting action_refresh_order, unlike the
        // success paths.
        cancelDialog.showInfoDialog("温馨提示", "是否确认取消支付？", "确定", "取消", object : DialogHelper.ConfirmListener {
            override fun onConfirm() {
                val backRefresh = Intent(mContext, MyOrderActivity::class.java)
                backRefresh.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(backRefresh)
                finish()
            }
        })
    }

    override fun isFullScreenAllowed(): Boolean {
        return true
    }

    override fun createViewBinding(): ActivityChoosePayBinding {
        return ActivityChoosePayBinding.inflate(layoutInflater)
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, where starting an activity and
     * finishing are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventMessage) {
        if (message.type == "action_close_pay_page") {
            val intent = Intent(mContext, MyOrderActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
            finish()
        }
    }

    /**
     * 支付宝支付
     */
    fun payWithAlipay(payValue: String?) {
        AlipayHelper(mContext).pay(payValue, object : AlipayHelper.PayCallback {
            override fun onResult(resultStatus: String?, result: String?) {
                // Only the status string "9000" counts as success; any other status, or null,
                // shows a failure toast and keeps the page open for another try.
                if (resultStatus != null && resultStatus == "9000") {
                    showToast("支付成功")
                    val refresh = Intent(mContext, MyOrderActivity::class.java)
                    refresh.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(refresh)
                    EventBus.getDefault().post(EventMessage("action_refresh_order", ""))
                    finish()
                } else {
                    ToastUtils.show("支付失败")
                }
            }
        })
    }

    companion object ChoosePayLauncher {
        /**
         * @param context 上下文
         * @param orderId 订单Id
         * @param money 金额
         */
        fun start(context: Context, orderId: String?, money: String?) {
            // Null orderId or money become "" and "0.00" when initView reads them.
            val intent = Intent(context, ChoosePayActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("money", money)
            context.startActivity(intent)
        }
    }
}
