/*
 * Shows a paged list of outgoing transfer records. It follows the same request and paging pattern
 * as the search screen, but uses "1" as the request argument and etCondition as the filter. The
 * first page loads as soon as initView finishes, and the total count from each response is shown
 * in tvCount. EventBus messages of type ACTION_REFRESH_DEVICE reload the list from page 1 on the
 * main thread.
 */
package com.lorsatra.jushengke.tabhome.equipment

import android.view.inputmethod.EditorInfo

import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyTransferRecord
import com.lorsatra.jushengke.common.model.CommonListBean
import com.lorsatra.jushengke.common.model.EventMessage
import com.lorsatra.jushengke.tabhome.equipment.model.TransferRecordBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import app.util2.finishRequest
import app.util2.setPagedData
import app.core.ActionConstants
import app.ui.binding.TransferRecordOutBinding as ActivityTransferRecordOutBinding
import app.tabhome.equipment.adapter.TransferRecordOutAdapter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TransferRecordOutActivity : MyBaseVBActivity<ActivityTransferRecordOutBinding>() {
    private val adapter by lazy { TransferRecordOutAdapter() }
    override fun useEventBus(): Boolean = true
    override fun createBinding(): ActivityTransferRecordOutBinding {
        return ActivityTransferRecordOutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setTitleText("出库记录")
        mBinding.apply {
            recyclerView.adapter = adapter
            adapter.setOnItemClickListener { adapter, _, position ->
                val data = adapter.data[position] as TransferRecordBean
                // The first argument here differs from the one the search screen passes for the
                // same detail screen.
                TransferRecordDetailActivity.start(
                    this@TransferRecordOutActivity,
                    "02",
                    data.id
                )
            }

            // Only the keyboard search action is consumed. Resetting pageNum to 1 makes a new
            // filter replace the listed rows.
            etCondition.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1
                    loadData(true)
                    true
                } else {
                    false
                }
            }

            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNum = 1
                    loadData(false)
                }

                // pageNum is incremented before the call and is stepped back if the request fails.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    pageNum = pageNum + 1
                    loadData(false)
                }
            })
        }
        // Runs after the adapter and listeners are attached, so the first response has a list to
        // fill and paging works right away.
        loadData(true)
    }

    private fun loadData(isRetry: Boolean) {
        // The filter text is taken from etCondition again for every page, together with the
        // current pageNum and pageSize.
        RequestClient.getInstance().moveList(
            BodyTransferRecord(
                "1",
                getText(mBinding.etCondition),
                pageNum,
                pageSize,
                ""
            )
        ).subscribe(object : ProgressSubscriber<CommonListBean<TransferRecordBean>>(mActivity, isRetry) {
            override fun onNext(t: CommonListBean<TransferRecordBean>) {
                adapter.setPagedData(pageNum, t.rows)
                // Shows the server's total, not the number of rows loaded so far. After only the
                // first page arrives, it can be larger than the visible count.
                mBinding.tvCount.text = t.total.toString()
                mBinding.refreshLayout.finishRequest(
                    adapter,
                    t.total,
                    mBinding.emptyDataView.rlEmpty
                )
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Steps back from a failed load more so the same page is requested again. Page 1
                // stays at 1.
                if (pageNum > 1) {
                    pageNum = pageNum - 1
                }
                // null stands in for the total, because a failed request returns none.
                mBinding.refreshLayout.finishRequest(
                    adapter,
                    null,
                    mBinding.emptyDataView.rlEmpty
                )
            }
        })
    }

    /**
     * Runs on the main thread so it can touch views and start a request. Message types other than
     * ACTION_REFRESH_DEVICE are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventMessage) {
        when (message.type) {
            ActionConstants.ACTION_REFRESH_DEVICE -> {
                // The reload starts again from the first page, so the whole list is fetched fresh
                // even if later pages have been loaded.
                pageNum = 1
                loadData(false)
            }
        }
    }
}
