/*
 * Shows a searchable, paged list of service providers and returns the one the user taps to the
 * calling screen. loadData sends the search box text with the current page and pageSize. Its
 * onNext then either replaces the list (page 1) or appends to it, and finishRefresh settles the
 * refresh layout and switches between list and empty view. Search, pull-to-refresh and load-more
 * all share page: each sets it before calling loadData, and onError steps back a failed load-more.
 * Tapping a row ends the activity with RESULT_OK and the chosen bean.
 */
package com.lorsatra.jushengke.tabhome.equipment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.tabhome.equipment.adapter.ServiceProviderAdapter
import app.ui.binding.ChooseServiceProviderBinding as ActivityChooseServiceProviderBinding
import app.util2.resetSmart
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyServiceProvider
import com.lorsatra.jushengke.common.model.CommonListBean
import com.lorsatra.jushengke.tabhome.equipment.model.ServiceProviderBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.chad.library.adapter.base.listener.OnItemClickListener

class ChooseServiceProviderActivity : MyBaseVBActivity<ActivityChooseServiceProviderBinding>() {

    private val adapter: ServiceProviderAdapter by lazy { ServiceProviderAdapter() }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadData(showLoading: Boolean) {
        // showLoading is passed straight to ProgressSubscriber; the first load and an IME search
        // pass true, while pull-to-refresh and load-more pass false.
        RequestClient.getInstance().serviceProvider(BodyServiceProvider(getText(mBinding.etSearch), page, pageSize)).subscribe(object :
            ProgressSubscriber<CommonListBean<ServiceProviderBean>>(mActivity, showLoading) {
            override fun onNext(t: CommonListBean<ServiceProviderBean>) {
                mBinding.refreshLayout.resetSmart()
                // An empty later page changes nothing in the list: the rows already shown stay, and
                // only the no-more-data flag and empty view are updated.
                if (page == 1 || t.rows.isNotEmpty()) {
                    if (page == 1) {
                        adapter.setList(t.rows)
                    } else if (t.rows != null) {
                        adapter.addData(t.rows)
                    }
                }
                // There is no more data once the rows held reach the server's total. With total 25
                // and 20 rows shown the flag stays false; after a page adds the last 5 rows, 25 <=
                // 25 sets it.
                finishRefresh(t.total <= adapter.data.size)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // On failure a load-more page is stepped back, so the next load-more asks for the
                // same page again.
                if (page > 1) page = page - 1
                mBinding.refreshLayout.resetSmart()
            }

        })
    }

    private fun finishRefresh(noMoreData: Boolean) {
        mBinding.refreshLayout.finishRefresh()
        // Ends the load-more animation as a success after a 200 ms delay, and passes noMoreData on
        // so the footer can show that everything is loaded.
        mBinding.refreshLayout.finishLoadMore(200, true, noMoreData)

        // An empty list hides the refresh layout and shows the empty view instead; INVISIBLE keeps
        // the layout's space rather than removing it.
        if (adapter.data.isEmpty()) {
            mBinding.refreshLayout.visibility = View.INVISIBLE
            mBinding.emptyDataView.root.visibility = View.VISIBLE
        } else {
            mBinding.refreshLayout.visibility = View.VISIBLE
            mBinding.emptyDataView.root.visibility = View.INVISIBLE
        }
    }

    override fun initView() {
        setTitleText("选择服务商")

        mBinding.run {
            recyclerView.adapter = adapter

            etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    when (actionId) {
                        EditorInfo.IME_ACTION_SEARCH -> {
                            // A search resets page to 1, so its rows replace the current list.
                            page = 1
                            loadData(true)
                            return true
                        }
                    }
                    // Other IME actions return false, so the editor handles them as usual.
                    return false
                }
            })

            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // Load-more asks for the next page and appends its rows; if it fails, onError
                // undoes the increment.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page = page + 1
                    loadData(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    loadData(false)
                }
            })

            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // The chosen bean goes back to the caller under the key serviceProviderBean.
                    val serviceProviderBean = adapter.data[position] as ServiceProviderBean
                    val intent = Intent()
                    intent.putExtra("serviceProviderBean", serviceProviderBean)
                    setResult(RESULT_OK, intent)
                    finish()
                }

            })

        }

        loadData(true)
    }


    override fun createBinding(): ActivityChooseServiceProviderBinding {
        return ActivityChooseServiceProviderBinding.inflate(layoutInflater)
    }
}
