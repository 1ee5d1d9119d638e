/*
 * Searches the user's fans by text and shows the results in a paged list, opening a detail screen
 * when a row is tapped. A keyboard search, a pull-to-refresh or a load-more each sets pageNum
 * first and then calls loadFans with the current search box text. loadFans sends pageNum, pageSize
 * and that text to userFansList. pageNum is shared between the activity and the nested listener,
 * so it must be set before every request.
 */
package com.lorsatra.jushengke.tabhome.fans

import android.view.View
import android.view.inputmethod.EditorInfo
import com.gyf.immersionbar.ImmersionBar
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.CommonListBean
import app.ui.binding.SearchFansBinding as ActivitySearchFansBinding
import ui.fans.FansAdapter
import com.lorsatra.jushengke.tabhome.fans.model.FansListBean
import app.util2.resetSmart
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchFansActivity : MyBaseVBActivity<ActivitySearchFansBinding>() {

    private val adapterLazy = lazy {
        FansAdapter()
    }
    private val searchAdapter: FansAdapter by adapterLazy

    private fun loadFans(searchText: String, isShowLoading: Boolean) {
        val param = HashMap<String, String>()
        param["pageNum"] = pageNum.toString()
        param["pageSize"] = pageSize.toString()
        param["searchText"] = searchText
        RequestClient
            .getInstance()
            .userFansList(param)
            .subscribe(object :
                ProgressSubscriber<CommonListBean<FansListBean>>(this, isShowLoading) {
                override fun onNext(t: CommonListBean<FansListBean>) {
                    mBinding.refreshLayout.resetSmart()
                    // The first page replaces the whole list so rows from an earlier search do not
                    // stay; any later page is appended to what is already shown.
                    if (pageNum == 1) {
                        searchAdapter.setNewData(t.rows)
                    } else {
                        searchAdapter.addData(t.rows)
                    }
                    // The empty view depends on the merged list size, so an empty later page still
                    // leaves the rows loaded before it visible.
                    if (searchAdapter.data.size == 0) {
                        mBinding.layoutEmpty.rlEmpty.visibility = View.VISIBLE
                    } else {
                        mBinding.layoutEmpty.rlEmpty.visibility = View.GONE
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // On failure the refresh state is reset, and pageNum steps back from where
                    // load-more moved it so the same page is asked for again.
                    mBinding.refreshLayout.resetSmart()
                    if (pageNum > 1) {
                        pageNum--
                    }
                }
            })
    }


    override fun initViews() {
        ImmersionBar
            .with(this)
            .statusBarColor("#f9f9f9")
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
        mBinding.rvSearch.adapter = searchAdapter

        mBinding.ivBack.setOnClickListener {
            finish()
        }
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            val listBean: FansListBean = adapter.data[position] as FansListBean
            FansDetailActivity.start(this, listBean.userId)
        }
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A search from the keyboard starts again from the first page.
                pageNum = 1
                loadFans(v.text.toString(), true)
                // Returning true consumes the search action; any other editor action returns false
                // and gets the default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(RefreshListener(mBinding, this))
    }

    override fun createBinding(): ActivitySearchFansBinding {
        return ActivitySearchFansBinding.inflate(layoutInflater)
    }

    /**
     * Holds the binding and the activity and reads and writes the activity's pageNum directly,
     * which the nested class can do even though loadFans is private.
     */
    private class RefreshListener(
        val binding: ActivitySearchFansBinding,
        val activity: SearchFansActivity
    ) : OnRefreshLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // The page is raised before the request, for example from 1 to 2, and onError lowers
            // it again if that load fails.
            activity.pageNum++
            activity.loadFans(binding.etSearch.text.toString(), false)
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            // Going back to page 1 makes onNext replace the list instead of appending to it.
            activity.pageNum = 1
            activity.loadFans(binding.etSearch.text.toString(), false)
        }

    }


}
