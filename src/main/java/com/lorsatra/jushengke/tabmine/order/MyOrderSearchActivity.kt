/*
 * Searches the user's orders by the text in etSearch and pages the results into a multi-type
 * adapter. pageNum and pageSize are shared state. IME search, pull-to-refresh, load-more and the
 * refresh event each set pageNum before calling fetchOrderList, which reads them when it builds
 * the request. On success the rows and total go to setPagedData and finishRequest; a failed
 * load-more steps pageNum back. The item buttons act on the order's status: they open payment or
 * logistics, or confirm and delete the order and then post "action_refresh_order".
 */
package com.lorsatra.jushengke.tabmine.order

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.core.UserSessionManager as AppData
import app.ui.binding.ActivityMyOrderSearchBinding
import app.order.adapter.OrderMultiAdapter
import app.util2.DialogHelper
import app.util2.finishRequest
import app.util2.setPagedData
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyOrder
import com.lorsatra.jushengke.common.model.CommonListBean
import com.lorsatra.jushengke.common.model.EventMessage
import com.lorsatra.jushengke.tabmine.order.model.MyOrderBean
import com.brabeno.basetools.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyOrderSearchActivity : MyBaseVBActivity<ActivityMyOrderSearchBinding>() {
    private val adapterLazy = lazy { OrderMultiAdapter() }
    private val orderAdapter: OrderMultiAdapter by adapterLazy
    private var keyword: String = ""

    override fun initView() {
        with(mBinding) {
            rvSearch.adapter = orderAdapter
            ivBack.setOnClickListener { finish() }
            orderAdapter.setOnItemClickListener { adapter, view, position ->
                val item: MyOrderBean = adapter.data[position] as MyOrderBean
                // Passes the order's id, which the detail screen sends as the id of its request.
                MyOrderDetailActivity.launch(mContext, item.id)
            }
            etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Only the search key consumes the event; other actions return false, so the
                    // default handling still runs.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // A new search shows the progress dialog and resets pageNum to 1.
                        pageNum = 1
                        fetchOrderList(true)
                        return true
                    }
                    return false
                }
            })
            // g：加载更多，m：下拉刷新
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshlayout: RefreshLayout) {
                    // The page advances before the request; onError steps it back if the load
                    // fails.
                    pageNum = pageNum + 1
                    fetchOrderList(false)
                }

                override fun onRefresh(refreshlayout: RefreshLayout) {
                    // Refresh restarts at page 1 but passes false, so unlike an IME search no
                    // progress dialog is shown.
                    pageNum = 1
                    fetchOrderList(false)
                }
            })
            orderAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item: MyOrderBean = adapter.data[position] as MyOrderBean
                when (view.id) {
                    // Both buttons go through handleOrderAction, which picks the action from the
                    // order status.
                    R.id.stvPay, R.id.stvStatus -> {
                        handleOrderAction(item)
                    }
                }
            }

        }
    }

    private fun fetchOrderList(showLoading: Boolean) {
        // Fields are positional: the page, the page size, an empty string, the current search
        // text, the user id (an empty string when null) and "1".
        val body = BodyOrder(
            pageNum, pageSize,
            "", getText(mBinding.etSearch), AppData.getInstance().user.userId ?: "", "1"
        )
        RequestClient.getInstance().getMyOrderList(body)
            .subscribe(object : ProgressSubscriber<CommonListBean<MyOrderBean>>(mContext, showLoading) {
                override fun onNext(objs: CommonListBean<MyOrderBean>) {
                    // The current pageNum goes with the rows, so it must still match the page this
                    // response was requested for.
                    setPagedData(orderAdapter, pageNum, objs.rows)
                    mBinding.refreshLayout.finishRequest(
                        orderAdapter, objs.total,
                        mBinding.layoutEmpty.rlEmpty
                    )
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // For example, a load-more from page 2 to 3 that fails puts pageNum back to 2,
                    // so the next load-more asks for page 3 again; page 1 is never decremented.
                    if (pageNum > 1) pageNum--
                    mBinding.refreshLayout.finishRequest(orderAdapter, null, mBinding.layoutEmpty.rlEmpty)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventMessage) {
        // The event is posted by deleteOrder below; this screen reloads from page 1 with the
        // dialog shown.
        if (message.type == "action_refresh_order") {
            pageNum = 1
            fetchOrderList(true)
        }
    }

    private fun deleteOrder(orderId: String) {
        RequestClient.getInstance().removeOrder(orderId)
            .subscribe(object : ProgressSubscriber<Any>(mContext, true) {
                override fun onNext(objs: Any) {
                    ToastUtils.show("订单删除成功")
                    // Posting the event tells other subscribers to reload their lists after the
                    // deletion.
                    EventBus.getDefault().post(EventMessage("action_refresh_order", ""))
                    // Reloads the current page without a progress dialog.
                    fetchOrderList(false)
                }
            })
    }

    override fun createBinding(): ActivityMyOrderSearchBinding {
        return ActivityMyOrderSearchBinding.inflate(layoutInflater)
    }

    override fun shouldTrackPage(): Boolean = true

    //根据订单状态处理 立即支付 查看物流 删除
    private fun handleOrderAction(b: MyOrderBean?) {
        // A null order or any status other than "0", "3" or "-2" does nothing.
        when (b?.status) {
            "0" -> { // 立即支付
                // Payment takes the order's uuid and totalFee, while logistics and deletion use
                // its id.
                ChoosePayActivity.start(mContext, b?.uuid, b?.totalFee)
            }

            "3" -> { // 查看物流
                LogisticsActivity.start(mContext, b?.id)
            }

            "-2" -> { // 删除订单
                DialogHelper(mContext).showInfoDialog("提示", "确认删除订单吗？", "删除", "取消",
                    object : DialogHelper.ConfirmListener {
                        override fun onConfirm() {
                            // Runs only when the dialog is confirmed; a missing id is sent as an
                            // empty string.
                            deleteOrder(b?.id ?: "")
                        }
                    })
            }
        }
    }
}
