/*
 * Shows the paged cash-back detail records for one activity rule, whose id arrives as the
 * "activityRuleId" intent extra written by Launcher.launch. It uses the same refresh and load-more
 * pattern as the summary list. Both listeners adjust the inherited pageNum before loadData, and
 * the response handlers pass that page to setPagedData and finishRequest. A successful response
 * also writes the response total into the count text view, and the status bar is set to dark font.
 */
package com.lorsatra.jushengke.tabhome.equipment

import android.content.Context
import android.content.Intent
import app.tabhome.equipment.adapter.CashBackQueryDetailAdapter
import app.ui.binding.ActivityCashBackQueryDetailBinding
import app.util2.finishRequest
import app.util2.setPagedData
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyCashDetail
import com.lorsatra.jushengke.common.model.CommonListBean
import com.lorsatra.jushengke.tabhome.equipment.model.CashBackQueryDetailBean
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 返现详情
 */
class CashBackQueryDetailActivity : MyBaseVBActivity<ActivityCashBackQueryDetailBinding>() {

    private val adapter: CashBackQueryDetailAdapter by lazy { CashBackQueryDetailAdapter() }

    override fun inflateBinding() = ActivityCashBackQueryDetailBinding.inflate(layoutInflater)

    override fun initView() {
        setTitle("返现详情")

        mBinding.rvCashBackDetail.adapter = adapter

        // Switches the status bar icons and text to a dark colour for this screen.
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            //加载下一页
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                loadData(false)
            }

            //从第一页重新加载
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh goes back to page 1, which setPagedData receives with the new
                // rows.
                pageNum = 1
                loadData(false)
            }
        })
        loadData(true)
    }

    private fun loadData(show: Boolean) {
        // A missing extra sends an empty string as the rule id. Here pageSize and pageNum go into
        // BodyCashDetail without conversion to strings.
        RequestClient.getInstance()
            .getCashBackSummaryDetailsList(
                BodyCashDetail(
                    intent.getStringExtra("activityRuleId") ?: "",
                    pageSize,
                    pageNum
                )
            )
            .subscribe(object : ProgressSubscriber<CommonListBean<CashBackQueryDetailBean>>(mContext, show) {

                override fun onNext(objs: CommonListBean<CashBackQueryDetailBean>) {
                    // The count text comes from objs.total through toInt, so it always shows as a
                    // whole number.
                    setPagedData(adapter, pageNum, objs.rows)
                    //设置返现总数
                    mBinding.tvCashBackDetailNum.text = "${objs.total.toInt()}"

                    mBinding.refreshLayout.finishRequest(
                        adapter,
                        objs.total,
                        mBinding.layoutEmpty.rlEmpty
                    )
                }

                // A failed load-more steps the page counter back; the refresh state and empty
                // view are updated.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Stepping back only above page 1 keeps pageNum from reaching 0 after a failed
                    // first load.
                    if (pageNum > 1) pageNum--
                    mBinding.refreshLayout.finishRequest(
                        adapter,
                        null,
                        mBinding.layoutEmpty.rlEmpty
                    )
                }
            })
    }

    companion object Launcher {

        /**
         * A null activityRuleId is still put into the intent; getStringExtra then returns null and
         * loadData falls back to an empty id.
         */
        fun launch(mContext: Context, activityRuleId: String?){
            val intent = Intent(mContext, CashBackQueryDetailActivity::class.java)
            intent.putExtra("activityRuleId", activityRuleId)
            mContext.startActivity(intent)
        }
    }


}
