/*
 * Searches orders by keyword and pages through the results. The search button, the keyboard's
 * search action, pull-to-refresh and load-more all set pageNum, which comes from the base
 * activity, and then call loadOrders with the text currently in the field. loadOrders sends the
 * keyword, pageNum and pageSize to orderList. Page 1 replaces the adapter's rows, later pages
 * append to them, and the empty view follows the adapter's total size. A failed load-more steps
 * pageNum back so that the next attempt asks for the same page again.
 */
package com.lorsatra.jushengke.tabhome.jsorder

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.ui.binding.SearchOrderBinding as ActivitySearchOrderBinding
import app.util2.ContentUtils
import app.util2.resetSmart
import ui.order.adapter.OrderAdapter
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.CommonListBean
import com.lorsatra.jushengke.tabhome.jsorder.model.OrderListBean
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchOrderActivity : MyBaseVBActivity<ActivitySearchOrderBinding>(){


    private val adapter by lazy {
        OrderAdapter()
    }

    private fun loadOrders(keyword: String){
        // For example, after two load-mores on keyword "abc", this map carries pageNum=3 together
        // with the current pageSize.
        var map = HashMap<String, String>()
        map["keyword"] = keyword
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        RequestClient.getInstance().orderList(map).subscribe(object : ProgressSubscriber<CommonListBean<OrderListBean>>(mActivity,false){
            override fun onNext(objs: CommonListBean<OrderListBean>) {
                var refreshLayout = mBinding.refreshLayout
                // Stop the refresh / load-more indicators
                refreshLayout.resetSmart()
                // Replacing on page 1 means a new search or refresh discards the previous
                // keyword's rows.
                if (pageNum == 1){
                    adapter.setList(objs.rows)
                }else{
                    adapter.addData(objs.rows)
                }
                // This checks the adapter's whole list, not just this page, so an empty later page
                // still leaves the list showing.
                if (adapter.data.size == 0){
                    mBinding.layoutEmpty.rlEmpty.setVisibility(View.VISIBLE)
                }else{
                    mBinding.layoutEmpty.rlEmpty.setVisibility(View.GONE)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // If load-more moved pageNum from 2 to 3 and failed, it goes back to 2 and the
                // next load-more requests 3 again. A failure on page 1 leaves it at 1.
                if (pageNum > 1) pageNum--
                mBinding.refreshLayout.resetSmart()
            }
        })


    }
    override fun createBinding(): ActivitySearchOrderBinding {
        return ActivitySearchOrderBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.ys_bg).fitsSystemWindows(true).statusBarDarkFont(true).init()
        var rvOrder = mBinding.rvOrder
        rvOrder.setAdapter(adapter)
        mBinding.tvSearch.setOnClickListener {
            var keyword = mBinding.etSearch.text.toString()
            pageNum = 1
            loadOrders(keyword)
        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        // Only the copy icon is handled. It copies parentOrderId, and the !! requires that id to
        // be set.
        adapter.setOnItemChildClickListener{ adapter, view, position ->
            var info = adapter.getItem(position) as OrderListBean
            when(view.id){
                R.id.ivOrderCopy->ContentUtils.copyToClipboard(mActivity,info.parentOrderId!!)

            }

        }



        // Returning true consumes only the IME search action. Every other action returns false so
        // that the default handling still runs.
        v@ mBinding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageNum = 1
                loadOrders(v.text.toString())
                true
            } else {
                false
            }
        })


        // Both paths reread the field, so paging uses the text as it is now, even if it was edited
        // after the last search.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request is sent, and onError undoes it.
                pageNum = pageNum + 1
                loadOrders(mBinding.etSearch.text.toString())
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                loadOrders(mBinding.etSearch.text.toString())
            }

        })


    }

}
