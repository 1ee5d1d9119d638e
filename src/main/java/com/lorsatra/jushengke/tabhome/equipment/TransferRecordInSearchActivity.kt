/*
 * Shows a searchable, paged list of transfer records fetched with moveList, using "0" as the first
 * request argument and the search box text as the query. Nothing loads when the screen opens: a
 * request starts only when the user submits a search or pulls to refresh or load more. The
 * inherited pageNum drives paging. Search and refresh set it back to 1, load more moves it
 * forward, and the response handlers read it to place or roll back a page. Tapping a row opens
 * TransferRecordDetailActivity with "01" and that row's id.
 */
package com.lorsatra.jushengke.tabhome.equipment

import android.view.inputmethod.EditorInfo

import com.gyf.immersionbar.ImmersionBar
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyTransferRecord
import com.lorsatra.jushengke.common.model.CommonListBean
import com.lorsatra.jushengke.tabhome.equipment.model.TransferRecordBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import app.util2.finishRequest
import app.util2.setPagedData
import app.ui.binding.ActivityTransferRecordInSearchBinding
import app.tabhome.equipment.adapter.TransferRecordInAdapter

class TransferRecordInSearchActivity : MyBaseVBActivity<ActivityTransferRecordInSearchBinding>() {
    /**
     * Created on first use in initView and shared by the list, the item click handler and the
     * request callbacks, so every page lands in the same adapter.
     */
    private val adapter by lazy { TransferRecordInAdapter() }
    override fun createBinding(): ActivityTransferRecordInSearchBinding {
        return ActivityTransferRecordInSearchBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor("#f9f9f9")
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
        mBinding.apply {
            rvSearch.adapter = adapter
            ivBack.setOnClickListener { finish() }
            // The lambda's adapter parameter shadows the field, and the cast expects every item to
            // be a TransferRecordBean.
            adapter.setOnItemClickListener { adapter, _, position ->
                val data = adapter.data[position] as TransferRecordBean
                TransferRecordDetailActivity.start(
                    this@TransferRecordInSearchActivity,
                    "01",
                    data.id
                )
            }
            // Only the keyboard's search action starts a request and is consumed by returning
            // true; any other action returns false and is left to default handling.
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Starting again from page 1 means a new query replaces the earlier results
                    // instead of being appended after them.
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

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // pageNum is incremented before the request and is rolled back in onError,
                    // so a failed load-more requests the same page again next time.
                    pageNum = pageNum + 1
                    loadData(false)
                }
            })
        }
    }

    /**
     * The query is read from etSearch on every call, so editing the box and then loading more
     * sends the new text with the next page number.
     */
    private fun loadData(isRetry: Boolean) {
        RequestClient.getInstance().moveList(
            BodyTransferRecord(
                "0",
                getText(mBinding.etSearch),
                pageNum,
                pageSize,
                ""
            )
        ).subscribe(object : ProgressSubscriber<CommonListBean<TransferRecordBean>>(mActivity, isRetry) {
            override fun onNext(t: CommonListBean<TransferRecordBean>) {
                // pageNum is read when the response arrives, so it is the page that was requested
                // unless another call changed it while this one was in flight.
                adapter.setPagedData(pageNum, t.rows)
                mBinding.refreshLayout.finishRequest(
                    adapter,
                    t.total,
                    mBinding.emptyDataView.rlEmpty
                )
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // For example, if loading page 3 fails, pageNum goes back to 2. Page 1 is never
                // decremented, so the value stays at 1 or above.
                if (pageNum > 1) pageNum = pageNum - 1
                // No total is known after a failure, so null is passed in its place.
                mBinding.refreshLayout.finishRequest(
                    adapter,
                    null,
                    mBinding.emptyDataView.rlEmpty
                )
            }
        })
    }

}
