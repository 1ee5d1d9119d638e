/*
 * Shows fan summary counts and a paged, filterable fan list, with entry points to a filter dialog,
 * fan search and an intro dialog. initView wires the list and listeners, then requests the stats
 * and page 1. pageNum is shared state: refresh and a filter confirm reset it to 1, load-more
 * raises it, and loadFansList reads it to choose between replacing and appending rows. The time
 * range and filter map persist, so every later page uses the same filter.
 */
package com.lorsatra.jushengke.tabhome.fans

import android.text.TextUtils
import android.view.View
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.CommonListBean
import app.util2.resetSmart
import app.dialog2.FansFilterDialog
import app.ui.binding.FansActivityBinding as ActivityFansBinding
import com.lorsatra.jushengke.tabhome.fans.model.FansBean
import com.lorsatra.jushengke.tabhome.fans.model.FansListBean
import com.lorsatra.jushengke.tabhome.home.model.DataFactory
import ui.fans.FansAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.json.JSONException
import org.json.JSONObject

class FansActivity : MyBaseVBActivity<ActivityFansBinding>() {

    /**
     * Created on first access; loadFansList fills it and checks its data size to toggle the empty
     * view.
     */
    private val adapter by lazy {
        FansAdapter()
    }
    /**
     * Kept as empty strings when unset, and loadFansList only sends startTime and endTime when
     * they are non-empty.
     */
    private var startTime = ""
    private var endTime = ""
    /**
     * Extra query entries from the filter dialog, replaced whole on each confirm and merged into
     * every list request.
     */
    private var filterParams: HashMap<String, String>? = null
    private var searchText = ""
    /**
     * Built on the first tap and then reused; confirming stores the range and map, goes back to
     * page 1 and reloads with progress shown.
     */
    private val filterPopup by lazy {
        FansFilterDialog(this@FansActivity, DataFactory.loadFans()) { s, e, map ->
            startTime = s ?: ""
            endTime = e ?: ""
            pageNum = 1
            filterParams = map
            loadFansList(true)
        }
    }

    /**
     * Fills the four summary counters, showing 0 for any count the response leaves null.
     */
    private fun loadFansStats() {
        RequestClient.getInstance()
            .userFansInfo()
            .subscribe(object : ProgressSubscriber<FansBean>(activity) {
                override fun onNext(t: FansBean) {
                    mBinding.tvFansTotal.setText(t.totalFans ?: "0")
                    mBinding.tvMyFansNum.setText(t.directFans ?: "0")
                    mBinding.tvUseFansNum.setText(t.validFans ?: "0")
                    mBinding.tvTodayFansNum.setText(t.todayFans ?: "0")
                }
            })
    }

    /**
     * Filter entries are added last, so a filter key equal to pageNum, pageSize, startTime or
     * endTime overrides that value.
     */
    private fun loadFansList(showProgress: Boolean) {
        val params = HashMap<String, String>()
        if (!TextUtils.isEmpty(startTime)) {
            params["startTime"] = startTime
        }
        if (!TextUtils.isEmpty(endTime)) {
            params["endTime"] = endTime
        }
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        filterParams?.let {
            params.putAll(it)
        }
        RequestClient.getInstance()
            .userFansList(params)
            .subscribe(object :
                ProgressSubscriber<CommonListBean<FansListBean>>(activity, showProgress) {
                override fun onNext(t: CommonListBean<FansListBean>) {
                    mBinding.refreshLayout.resetSmart()
                    // Page 1 replaces the list, so a refresh or a new filter drops the old rows;
                    // later pages append.
                    if (pageNum == 1) {
                        adapter.setList(t.rows)
                    } else {
                        adapter.addData(t.rows)
                    }
                    if (adapter.data.size == 0) {
                        mBinding.layoutEmpty.rlEmpty.visibility = View.VISIBLE
                    } else {
                        mBinding.layoutEmpty.rlEmpty.visibility = View.GONE
                    }

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Stepping back lets the next load-more ask for the same page again; page 1 is
                    // never lowered.
                    if (pageNum > 1) pageNum--
                    mBinding.refreshLayout.resetSmart()
                }
            })
    }

    /**
     * If the response is not a JSON object or lacks jskFansIntro, the exception is only printed
     * and no dialog opens.
     */
    private fun loadFansIntro() {
        RequestClient.getInstance().agreementList.subscribe(object : ProgressSubscriber<Any>(activity, false) {
            override fun onNext(t: Any) {
                try {
                    val agreement = JSONObject(t.toString())
                    val data = agreement.getString("jskFansIntro")
                    showContentDialog(data, "0")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        })
    }


    override fun inflateBinding(): ActivityFansBinding {
        return ActivityFansBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setToolbarTitle("我的粉丝")
        mBinding.rvFans.adapter = adapter
        // The clicked row is cast to FansListBean, and its userId opens the detail screen.
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as FansListBean
            FansDetailActivity.start(this@FansActivity, bean.userId)
        }
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNum is raised before the request, and a failed request steps it back.
                pageNum++
                loadFansList(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                loadFansList(false)
            }

        })


        mBinding.ivOrderFilter.setOnClickListener {
            if (!filterPopup.isShowing) {
                filterPopup.show()
            }

        }
        mBinding.ivOrderSearch.setOnClickListener {
            openActivity(SearchFansActivity::class.java)
        }
        mBinding.llFansDesc.setOnClickListener {
            loadFansIntro()
        }
        loadFansStats()
        loadFansList(true)
    }

}
