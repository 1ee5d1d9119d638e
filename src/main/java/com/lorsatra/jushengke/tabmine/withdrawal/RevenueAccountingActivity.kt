/*
 * Loads revenue entry records and shows them in two lists, unAuditAdapter on top and auditAdapter
 * in the main list. initView attaches both adapters, turns off load-more and calls loadRecords.
 * loadRecords sends enterRecordList with an empty BodyEnterRecord and fills both adapters from the
 * result. Pull-to-refresh repeats the same request.
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import android.view.View
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyEnterRecord
import com.lorsatra.jushengke.tabmine.withdrawal.model.RevenueAccountBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.ui.binding.RevenueAccountingBinding as ActivityRevenueAccountingBinding
import app.util2.resetSmart
import app.withdrawal.adapter.RevenueAccountItemAdapter
import app.withdrawal.adapter.RevenueAccountTopAdapter
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class RevenueAccountingActivity : MyBaseVBActivity<ActivityRevenueAccountingBinding>() {

    private val unAuditAdapter: RevenueAccountTopAdapter by lazy {
        RevenueAccountTopAdapter()
    }
    private val auditAdapter: RevenueAccountItemAdapter by lazy {
        RevenueAccountItemAdapter()
    }

    override fun createBinding(): ActivityRevenueAccountingBinding {
        return ActivityRevenueAccountingBinding.inflate(layoutInflater)
    }

    /**
     * showProgressAble goes to ProgressSubscriber; initView passes true for the first load and the
     * refresh listener passes false.
     */
    private fun loadRecords(showProgressAble:Boolean){
        val reqEntity= BodyEnterRecord()
        RequestClient.getInstance().enterRecordList(reqEntity).subscribe(object : ProgressSubscriber<RevenueAccountBean>(mContext,showProgressAble){
            override fun onNext(objs: RevenueAccountBean) {
                // resetSmart runs on every successful response, for the first load as well as for
                // refreshes.
                mBinding.refreshLayout.resetSmart()
                unAuditAdapter.setList(objs.unAuditList)
                auditAdapter.setList(objs.auditList)
                // Only auditList decides the empty state; the top list is filled even when the
                // main list shows the empty view.
                if (objs.auditList.isEmpty()) {
                    mBinding.rvRevenue.visibility = View.GONE
                    mBinding.llEmpty.visibility = View.VISIBLE
                } else {
                    mBinding.rvRevenue.visibility = View.VISIBLE
                    mBinding.llEmpty.visibility = View.GONE
                }
            }
        })
    }

    override fun initView() {
        setPageTitle("收益入账")
        mBinding.rv.adapter=unAuditAdapter
        mBinding.rvRevenue.adapter=auditAdapter
        // Only pull-to-refresh is enabled, since loadRecords always sends the same empty request
        // and replaces both lists whole.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadRecords(false)
            }
        })
        loadRecords(true)
    }
}
