/*
 * Shows a paged list of withdrawal records, narrowed by a search box, a date and option filter
 * dialog, and pull-to-refresh or load-more. Every path resets or advances the shared pageNum, then
 * calls loadRecords, which builds the query from the current filter fields and hands the result to
 * the adapter and refresh layout. loadOrderPops fills orderList, which the filter dialog reads
 * when it opens.
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.ui.binding.WithdrawalRecordBinding as ActivityWithdrawalRecordBinding
import app.util2.ContentUtils as CommonUtils
import app.util2.finishRequest
import app.util2.setPagedData
import app.dialog2.OrderFilterDialog2
import app.withdrawal.adapter.WithdrawalRecordAdapter
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.CommonListBean
import com.lorsatra.jushengke.tabhome.jsorder.model.OrderPopBean
import com.lorsatra.jushengke.tabmine.withdrawal.model.WithDrawalBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class WithdrawalRecordActivity : MyBaseVBActivity<ActivityWithdrawalRecordBinding>() {
    override fun createBinding(): ActivityWithdrawalRecordBinding {
        return ActivityWithdrawalRecordBinding.inflate(layoutInflater)
    }

    /**
     * Created once and returned by getRecordAdapter, so the listeners, the RecyclerView and
     * loadRecords all use the same adapter instance.
     */
    private val adapterLazy: WithdrawalRecordAdapter by lazy {
        WithdrawalRecordAdapter()
    }
    /**
     * An empty string means no filter, because loadRecords adds each of these fields only when it
     * is non-empty.
     */
    private var state = ""
    private var startDate = ""
    private var endDate = ""
    private var searchKeyword = ""
    /**
     * Set by the filter dialog and merged into the query last, so its keys override same-named
     * fields such as startDate.
     */
    private var selectMap: HashMap<String, String>? = null
    private var orderList: MutableList<OrderPopBean> = mutableListOf()
    private val filterPopupLazy: OrderFilterDialog2 by lazy {
        OrderFilterDialog2(this, orderList) { startTime, endTime, mapSelect ->
            startDate = startTime
            endDate = endTime
            // A changed filter changes the result set, so paging restarts from the first page.
            pageNum = 1
            selectMap = mapSelect
            // The dialog holds orderList itself, which loadOrderPops fills in place.
            loadRecords(true)
        }
    }

    override fun setupViews() {
        setTitle("提现记录")
        mBinding.llFilter.setOnClickListener {
            // The check keeps a second tap from showing the dialog again while it is already open.
            if (!getFilterPopup().isShowing) {
                getFilterPopup().show()
            }
        }
        mBinding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
                // Only the keyboard's search action reloads, and returning true consumes it. Other
                // actions return false and are left to the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1
                    loadRecords(true)
                    return true
                }
                return false
            }
        })
        getRecordAdapter().setOnItemChildClickListener { adapter, view, position ->
            val item: WithDrawalBean = adapter.getItem(position) as WithDrawalBean
            // A null trade number copies an empty string.
            val content: String = item.outTradeNo ?: ""
            CommonUtils.copyToClipboard(this@WithdrawalRecordActivity, content)
        }
        mBinding.rvWithdrawalRecord.adapter = getRecordAdapter()
        getRecordAdapter().setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as WithDrawalBean
            // A missing id opens the detail screen with an empty string.
            WithDrawalRecordDetailActivity.start(mContext,bean.id?:"");
        }
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // On failure, onError steps this increment back.
                pageNum++
                loadRecords(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                // Passes false, so no progress dialog is requested during a pull refresh.
                loadRecords(false)
            }
        })
        // Both startup requests show a progress dialog.
        loadRecords(true)
        loadOrderPops()
    }

    private fun loadRecords(showProgress: Boolean) {
        val params = HashMap<String, Any>()
        // Paging values are sent as strings.
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        if (!TextUtils.isEmpty(state)) {
            params["state"] = state
        }
        if (!TextUtils.isEmpty(mBinding.etSearch.text)) {
            // The search box filters by trade number, and its text is read at request time.
            params["outTradeNo"] = textOf(mBinding.etSearch)
        }
        if (!TextUtils.isEmpty(startDate)) {
            params["startDate"] = startDate
        }
        if (!TextUtils.isEmpty(endDate)) {
            params["endDate"] = endDate
        }
        selectMap?.let {
            // Put after the fixed fields, so a dialog entry with the same key replaces them.
            params.putAll(it)
        }
        RequestClient.getInstance().withDrawalList(params)
            .subscribe(object : ProgressSubscriber<CommonListBean<WithDrawalBean>>(
                mContext,
                showProgress
            ) {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Rolls back a failed load-more so the next attempt asks for the same page.
                    // For example, if page 3 fails, pageNum returns to 2, and the next load-more
                    // requests 3 again. Page 1 is never lowered.
                    if (pageNum > 1) pageNum--
                    mBinding.refreshLayout.finishRequest(
                        getRecordAdapter(),
                        null,
                        mBinding.layoutEmpty.rlEmpty
                    )
                }

                override fun onNext(objs: CommonListBean<WithDrawalBean>) {
                    // The adapter receives the page number that produced these rows together with
                    // the rows.
                    getRecordAdapter().setPagedData(pageNum, objs.rows)
                    // The success call passes the server total, while the error path passes null.
                    mBinding.refreshLayout.finishRequest(
                        getRecordAdapter(),
                        objs.total,
                        mBinding.layoutEmpty.rlEmpty
                    )
                }
            })
    }

    private fun loadOrderPops() {
        RequestClient.getInstance().dict().subscribe(object : ProgressSubscriber<String>(mContext,
            true
        ) {
            override fun onNext(objs: String) {
                // Fills the list in place, so the filter dialog, which holds it, sees the groups.
                orderList.clear()
                // The response is a JSON array string parsed into filter groups.
                orderList.addAll(CommonUtils.fromJsonArray(objs, OrderPopBean::class.java))
            }
        })
    }


    private fun getRecordAdapter(): WithdrawalRecordAdapter {
        return adapterLazy
    }


    private fun getFilterPopup(): OrderFilterDialog2 {
        return filterPopupLazy
    }



}
