package com.lorsatra.jushengke.tabmine.withdrawal

import app.ui.binding.RevenueAccountingDetailBinding
import app.withdrawal.adapter.RevenueAccountDetailAdapter
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import g.v.a.b.b.j_2
import g.v.a.b.f.e_2

class RevenueAccountingDetailActivity : MyBaseVBActivity<RevenueAccountingDetailBinding>() {


    /**
     * Created on first use, so the binding exists before the adapter is attached in initView.
     */
    private val adapter by lazy { RevenueAccountDetailAdapter() }


    private fun loadData(isRefresh: Boolean) {


    }

    override fun initView() {
        setTitle("入账明细")
        binding.apply {
            rvRevenueDetail.adapter = adapter

            // Load more moves to the next page before loading. Refresh resets paging to page 1 so
            // the list starts again from the first page.
            refreshLayout.F(object : e_2 {
                // Load more: next page
                override fun g(refreshLayout: j_2) {
                    page++
                    loadData(false)
                }

                // Refresh: back to the first page
                override fun m(refreshLayout: j_2) {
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
