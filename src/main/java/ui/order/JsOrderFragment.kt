/*
 * Shows a paged, pull-to-refresh list of orders for one status passed in at creation. initViews
 * registers for EventBus, wires refresh, load-more and copy clicks, then makes the first request.
 * Every request goes through fetchOrders, which merges the time range and extra filters into the
 * paging parameters. A MessageOrderEvent replaces those filters and restarts at page one, and
 * later refreshes and load-mores reuse the stored filters, while a failed request rolls the page
 * counter back.
 */
package ui.order

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.model.CommonListBean
import com.lorsatra.jushengke.tabhome.jsorder.model.MessageOrderEvent
import com.lorsatra.jushengke.tabhome.jsorder.model.OrderListBean

import app.core.ActionConstants
import app.dialog.BaseBindingFragment
import app.ui.binding.JsOrderFragmentBinding as FragmentJsOrderBinding
import app.util2.copyToClipboard
import app.util2.finishRequest
import app.util2.setPagedData
import ui.order.adapter.OrderAdapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 订单列表
 */
class JsOrderFragment : BaseBindingFragment<FragmentJsOrderBinding>() {

    /**
     * These start empty, so the first request sends only status and paging; onMessageEvent later
     * overwrites the time range.
     */
    private var orderStatus = ""
    private var startTime = ""
    private var endTime = ""

    //额外的参数
    private var extraParams: HashMap<String, String>? = null

    private val adapter: OrderAdapter by lazy {
        OrderAdapter()
    }


    /**
     * Stores the status under "status", which initViews reads back into orderStatus.
     */
    companion object {
        @JvmStatic
        fun create(
            status: String?
        ): JsOrderFragment =
            JsOrderFragment().apply {
                arguments = Bundle().apply {
                    putString("status", status)
                }
            }
    }

    override fun createBinding(): FragmentJsOrderBinding =
        FragmentJsOrderBinding.inflate(layoutInflater)


    override fun initViews() {
        // The check stops a repeated initViews from registering the same subscriber twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val rvOrder = mBinding.rvOrder
        rvOrder.adapter = adapter
        arguments?.let {
            orderStatus = it.getString("status")!!
        }
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //加载更多

                pageNumber++
                fetchOrders(startTime, endTime, extraParams)

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                //刷新
                pageNumber = 1
                fetchOrders(startTime, endTime, extraParams)

            }

        })
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                i: Int
            ) {
                // Only the copy icon registered in OrderAdapter reaches this listener, and it
                // copies that row's parent order id.
                val bean: OrderListBean = adapter.getItem(i) as OrderListBean
                when (view.id) {
                    R.id.ivOrderCopy -> copyToClipboard(mContext, bean.parentOrderId!!)
                }

            }
        })


        fetchOrders(startTime, endTime, extraParams)
    }

    private fun fetchOrders(
        startTime: String?,
        endTime: String?,
        map: HashMap<String, String>?
    ) {
        // Times are added only when non-empty, while status, page and size are always sent; with
        // pageNumber 2 the map holds pageNum "2".
        val maps: HashMap<String, String> = HashMap()
        if (!TextUtils.isEmpty(startTime)) {
            maps["orderStartTime"] = startTime ?: ""
        }
        if (!TextUtils.isEmpty(endTime)) {
            maps["orderEndTime"] = endTime ?: ""
        }
        maps["orderStatus"] = orderStatus
        maps["pageNum"] = pageNumber.toString() + ""
        maps["pageSize"] = pageSize.toString() + ""
        // Extra parameters are added last, so any key they share with the fixed ones, such as
        // orderStatus, replaces it.
        if (map != null) {
            maps.putAll(map)
        }
        RequestClient.getInstance().orderList(maps).subscribe(object :
            ProgressSubscriber<CommonListBean<OrderListBean>>(
                mContext,
                false
            ) {
            override fun onNext(objs: CommonListBean<OrderListBean>) {
                // The rows and total go to shared helpers that load this page into the adapter and
                // end the refresh or load-more, with rlEmpty as the empty view.
                setPagedData(adapter, pageNumber, objs.rows)
                mBinding.refreshLayout.finishRequest(
                    adapter,
                    objs.total,
                    mBinding.layoutEmpty.rlEmpty,
                )
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Undoes the load-more increment: if a request for page 3 fails, pageNumber drops
                // back to 2, so the next swipe asks for page 3 again.
                if (pageNumber > 1) pageNumber--
                mBinding.refreshLayout.finishRequest(
                    adapter,
                    null,
                    mBinding.layoutEmpty.rlEmpty,
                )
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in initViews so the destroyed fragment stops receiving order
        // events.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: MessageOrderEvent) {
        // Only ACTION_ORDER events apply, and the filters are stored before fetching so later
        // refreshes and load-mores keep them.
        if (message.type == ActionConstants.ACTION_ORDER) {
            pageNumber = 1
            startTime = message.startTime
            endTime = message.endTime
            extraParams = message.map as HashMap<String, String>?
            fetchOrders(
                message.startTime,
                message.endTime,
                message.map as HashMap<String, String>?
            )
        }
    }

}
