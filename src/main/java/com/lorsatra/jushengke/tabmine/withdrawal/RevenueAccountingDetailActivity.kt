/*
 * Shows the revenue entries list in a RecyclerView with pull-to-refresh and load-more. Each
 * gesture first updates the inherited page counter and then calls loadData, so loadData takes the
 * page to fetch from that shared field rather than from a parameter.
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import app.ui.binding.RevenueAccountingDetailBinding
import app.withdrawal.adapter.RevenueAccountDetailAdapter
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RevenueAccountingDetailActivity : MyBaseVBActivity<RevenueAccountingDetailBinding>() {


    /**
     * Created lazily on first access, which happens when initView attaches it to the RecyclerView,
     * so one instance serves the whole screen.
     */
    private val adapter by lazy { RevenueAccountDetailAdapter() }


    private fun loadData(isRefresh: Boolean) {


    }

    override fun initView() {
        setTitle("入账明细")
        binding.apply {
            rvRevenueDetail.adapter = adapter

            // One listener object handles both gestures. Load-more steps page up by one, for
            // example from 1 to 2. Refresh resets it to 1.
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // Load more: next page
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page++
                    loadData(false)
                }

                // Refresh: back to the first page
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    loadData(false)
                }
            })
        }
    }

    override fun inflateBinding(): RevenueAccountingDetailBinding {
        return RevenueAccountingDetailBinding.inflate(layoutInflater)
    }
}
