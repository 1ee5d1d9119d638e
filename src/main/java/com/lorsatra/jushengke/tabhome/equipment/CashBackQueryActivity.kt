/*
 * Shows a paged list of cash-back summaries from RequestClient, with pull-to-refresh and load-more
 * handled by a smart refresh layout. initView wires the adapter, row clicks and the refresh
 * listener, then starts the first load. Each refresh path sets the inherited pageNum before
 * calling loadData. The response handlers pass pageNum, rows and total to setPagedData and
 * finishRequest. Tapping a row opens CashBackQueryDetailActivity for that row's activityRuleId.
 */
package com.lorsatra.jushengke.tabhome.equipment

import app.tabhome.equipment.adapter.CashBackQueryAdapter
import app.ui.binding.ActivityCashBackQueryBinding
import app.util2.finishRequest
import app.util2.setPagedData
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyPageList
import com.lorsatra.jushengke.common.model.CommonListBean
import com.lorsatra.jushengke.tabhome.equipment.model.CashBackQueryBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 返现查询
 */
class CashBackQueryActivity : MyBaseVBActivity<ActivityCashBackQueryBinding>() {

    /**
     * Built lazily, on its first access in initView.
     */
    private val adapter: CashBackQueryAdapter by lazy { CashBackQueryAdapter() }

    override fun inflateBinding() = ActivityCashBackQueryBinding.inflate(layoutInflater)

    override fun initView() {
        setTitle("返现查询")

        //适配器
        mBinding.rvCashBackQuery.adapter = adapter

        //点击条目进入返现详情
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as CashBackQueryBean
            CashBackQueryDetailActivity.launch(mContext, bean.activityRuleId)
        }

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            //加载下一页
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is raised before the request because setPagedData reads pageNum
                // when the response arrives. A failed request steps it back.
                pageNum++
                loadData(false)
            }

            //从第一页重新加载
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Restarts from the first page, so after pages 1 to 3 have loaded, a
                // pull-to-refresh requests page 1 again.
                pageNum = 1
                loadData(false)
            }
        })
        // Only this first load passes true for the progress indicator; refresh and load-more pass
        // false.
        loadData(true)
    }

    /**
     * 加载数据
     */
    private fun loadData(show: Boolean) {
        // Page number and page size are sent as strings inside BodyPageList.
        RequestClient.getInstance()
            .getCashBackSummaryList(BodyPageList(pageNum.toString(), pageSize.toString()))
            .subscribe(object : ProgressSubscriber<CommonListBean<CashBackQueryBean>>(mContext, show) {

                override fun onNext(objs: CommonListBean<CashBackQueryBean>) {
                    setPagedData(adapter, pageNum, objs.rows)
                    mBinding.refreshLayout.finishRequest(
                        adapter,
                        objs.total,
                        mBinding.layoutEmpty.rlEmpty
                    )
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The step back happens only above page 1. A failed request for page 3 leaves
                    // pageNum at 2, so the next load-more asks for page 3 again. A failed first
                    // page stays at 1.
                    if (pageNum > 1) pageNum--
                    mBinding.refreshLayout.finishRequest(
                        adapter,
                        null,
                        mBinding.layoutEmpty.rlEmpty
                    )
                }

            })
    }
}
