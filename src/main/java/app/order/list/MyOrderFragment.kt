/*
 * Shows a paged list of the user's orders, filtered by the status passed to newInstance. The list
 * loads on the first lazy load, moves to the next page on load-more, and reloads from page 1 on
 * pull-to-refresh, after a deletion, and on an "action_refresh_order" event. Taps on a row's
 * status or pay button go by the order's status code to payment, logistics or a delete
 * confirmation, and a tap on the row opens the order detail. The fragment registers on EventBus in
 * initViews and unregisters in onDestroy.
 */
package app.order.list

import android.os.Bundle
import android.view.View
import app.core.UserSessionManager as AppData
import app.dialog.BaseBindingFragment
import app.util2.DialogHelper
import app.util2.finishRequest
import app.util2.setPagedData
import app.ui.binding.OrderFragmentBinding as FragmentOrderBinding
import app.order.adapter.OrderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.model.BodyOrder
import com.lorsatra.jushengke.common.model.CommonListBean
import com.lorsatra.jushengke.common.model.EventMessage
import com.lorsatra.jushengke.tabmine.order.ChoosePayActivity
import com.lorsatra.jushengke.tabmine.order.LogisticsActivity
import com.lorsatra.jushengke.tabmine.order.MyOrderDetailActivity
import com.lorsatra.jushengke.tabmine.order.model.MyOrderBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brabeno.basetools.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyOrderFragment : BaseBindingFragment<FragmentOrderBinding>() {
    private val adapter by lazy { OrderMultiAdapter() }

    /**
     * The status filter is sent with every list request; an absent argument leaves it empty.
     */
    private var status: String = ""

    companion object {
        /**
         * The status is stored in the arguments bundle so initViews can read it back, even when
         * the fragment is recreated from its arguments.
         */
        @JvmStatic
        fun newInstance(status: String) =
            MyOrderFragment().apply {
                arguments = Bundle().apply {
                    putString("status", status)
                }
            }
    }

    override fun createBinding(): FragmentOrderBinding {
        return FragmentOrderBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        arguments?.apply {
            status = this.getString("status") ?: ""
        }
        // 未注册时注册事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mBinding.rvOrder.apply {
            adapter = this@MyOrderFragment.adapter
        }
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // 加载下一页
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, so the reply is placed by the new page
                // number; a failed load steps it back.
                pageNumber++
                loadOrders(false)
            }

            // 刷新第一页
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh resets to page 1 and passes false for showLoading, since the pull
                // gesture already shows the refresh header.
                pageNumber = 1
                loadOrders(false)
            }
        })

        // OrderMultiAdapter registers both stvPay and stvStatus as child click ids; each tap is
        // routed to handleOrderStatus with the bean at the tapped position.
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val b = adapter.data[position] as MyOrderBean
                when (view.id) {
                    R.id.stvPay, R.id.stvStatus -> {
                        handleOrderStatus(b)
                    }
                }
            }
        })
    }

    private fun removeOrder(id: String) {
        RequestClient.getInstance().removeOrder(id)
            .subscribe(object : ProgressSubscriber<Any>(mContext, true) {
                override fun onNext(objs: Any) {
                    ToastUtils.show("订单删除成功")
                    // Reloads from the first page so the list is replaced, without a
                    // loading indicator.
                    pageNumber = 1
                    loadOrders(false)
                }
            })
    }

    private fun loadOrders(showLoading:Boolean) {
        // The request carries the current page, the page size and the status filter; the user id
        // comes from the session and is sent empty when null.
        val payOrder =
            BodyOrder(
                pageNumber,
                pageSize,
                status,
                "",
                AppData.getInstance().getUser().userId ?: "",
                "1"
            )
        RequestClient.getInstance().getMyOrderList(payOrder)
            .subscribe(object :
                ProgressSubscriber<CommonListBean<MyOrderBean>>(mContext, showLoading) {
                public override fun onNext(objs: CommonListBean<MyOrderBean>) {
                    adapter.setPagedData(pageNumber, objs.rows)
                    // finishRequest gets the server total here but null on error, with the same
                    // empty view, so both paths end the request through the same call.
                    mBinding.refreshLayout.finishRequest(
                        adapter,
                        objs.total,
                        mBinding.layoutEmpty.rlEmpty,
                        false
                    )
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Page 1 is never stepped back, so a failed refresh stays on page 1.
                    if (pageNumber > 1) pageNumber--
                    mBinding.refreshLayout.finishRequest(
                        adapter,
                        null,
                        mBinding.layoutEmpty.rlEmpty,
                        false
                    )
                }
            })
    }

    /**
     * The status codes match the buttons OrderItemAdapter draws, and any other code or a null bean
     * does nothing. Payment receives the uuid and total, while logistics and deletion use the id.
     */
    private fun handleOrderStatus(b: MyOrderBean?) {
        when (b?.status) {
            "0" -> ChoosePayActivity.start(mContext, b.uuid, b.totalFee)
            "3" -> LogisticsActivity.start(mContext, b.id)
            "-2" -> {
                DialogHelper(mContext).showInfoDialog(
                    "提示",
                    "确认删除订单吗？",
                    "删除",
                    "取消",
                    object : DialogHelper.ConfirmListener {
                        override fun onConfirm() {
                            // Deletion runs only after the user confirms in the dialog; a null id
                            // is sent as an empty string.
                            removeOrder(b.id ?: "")
                        }
                    })
            }
        }
    }

    /**
     * The first lazy load shows the loading indicator and attaches the row click listener, which
     * opens the detail screen with the order's id.
     */
    override fun onLazyLoad() {
        loadOrders(true)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                i: Int
            ) {
                val b = adapter.data[i] as MyOrderBean
                MyOrderDetailActivity.launch(mContext,b.id)
            }
        })
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventMessage) {
        // ThreadMode.MAIN delivers the event on the main thread, where the adapter and views can
        // be updated. Other event types are ignored, and a refresh event returns to page 1 with
        // the loading indicator shown.
        if (message.type == "action_refresh_order") {
            pageNumber = 1
            loadOrders(true)
        }
    }

}
