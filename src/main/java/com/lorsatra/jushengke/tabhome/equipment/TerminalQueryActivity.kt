/*
 * Lists devices page by page, with a search box, a time-range filter and a device-type filter.
 * Each trigger sets pageNum and calls loadDevices: the search key, either dialog's callback,
 * pull-to-refresh or load-more. loadDevices rebuilds the whole query from the current startTime,
 * endTime, search text and selectedFilters, so the filters stay applied across pages.
 * loadFilterTypes fills deviceTypes in place, and the filter dialog shares that same list. Tapping
 * a row opens TerminalDetailActivity with the row's id.
 */
package com.lorsatra.jushengke.tabhome.equipment

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.ui.binding.TerminalQueryBinding as ActivityTerminalQueryBinding
import app.util2.ContentUtils as CommonUtils
import app.util2.finishRequest
import app.util2.setPagedData
import app.dialog2.DeviceQueryDialog
import app.dialog2.TimeRangeDialog
import app.tabhome.equipment.adapter.TerminalQueryAdapter
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.CommonListBean
import com.lorsatra.jushengke.tabhome.equipment.model.DeviceQueryBean
import com.lorsatra.jushengke.tabhome.equipment.model.DeviceQueryTypeBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 设备查询
 */
class TerminalQueryActivity : MyBaseVBActivity<ActivityTerminalQueryBinding>() {

    private val deviceAdapter by lazy { TerminalQueryAdapter() }

    /**
     * This list object is handed to DeviceQueryDialog, so it must be cleared and refilled, never
     * reassigned, for the dialog to see new types.
     */
    private var deviceTypes: MutableList<DeviceQueryTypeBean> = arrayListOf()

    /**
     * An empty value means no bound, because loadDevices sends only non-empty dates.
     */
    private var startTime = ""
    private var endTime = ""

    /**
     * This is null until the filter dialog first returns. Its entries are merged into the query
     * map last, so any key it shares with a built entry replaces that entry.
     */
    private var selectedFilters: HashMap<String, String>? = null

    /**
     * Built only on first tap; it holds deviceTypes itself, which loadFilterTypes fills in place.
     */
    private val deviceFilterLazy = lazy {
        // Applying filters goes back to page 1 and reloads with showProgress true.
        DeviceQueryDialog(this, deviceTypes) {
            pageNum = 1
            this.selectedFilters = it
            loadDevices(true)
        }
    }
    /**
     * The lazy object is kept separately so loadFilterTypes can ask isInitialized() without
     * creating the dialog.
     */
    private val deviceFilterDialog: DeviceQueryDialog by deviceFilterLazy

    // 时间筛选
    private val dateFilterDialog: TimeRangeDialog by lazy {
        // The dialog's two values replace both stored bounds, then the list reloads from page 1.
        TimeRangeDialog(this) { startTime, endTime ->
            this.startTime = startTime
            this.endTime = endTime

            pageNum = 1
            loadDevices(true)
        }
    }

    override fun createBinding(): ActivityTerminalQueryBinding {
        return ActivityTerminalQueryBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        setToolbarTitle("设备查询")

        mBinding.recyclerView.adapter = deviceAdapter

        deviceAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as DeviceQueryBean
            TerminalDetailActivity.start(this@TerminalQueryActivity, item.id)
        }

        mBinding.ivDeviceFilter.setOnClickListener {
            // 筛选框没有显示就打开，已显示就不重复打开
            if (!deviceFilterDialog.isShowing) {
                deviceFilterDialog.show()
            }
        }

        mBinding.ivFilterDate.setOnClickListener {
            if (!dateFilterDialog.isShowing) {
                dateFilterDialog.show()
            }
        }

        // Only the IME search action starts a query, and returning true consumes it. Any other
        // action returns false and keeps its default handling.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageNum = 1
                loadDevices(true)
                true
            } else {
                false
            }

        }

        mBinding.refreshLayout.run {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Load-more advances pageNum before sending. onError steps it back if the
                    // request fails.
                    pageNum += 1
                    loadDevices(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNum = 1
                    // Pull-to-refresh and load-more both pass showProgress false, unlike the
                    // search and filter paths.
                    loadDevices(false)
                }

            })
        }

        // 筛选条件
        loadFilterTypes()
        // 获取列表
        loadDevices(true)
    }

    /**
     * 获取设备列表
     */
    private fun loadDevices(showProgress: Boolean) {
        // The map is built fresh on every call. Example: pageNum 2, search "abc" and no dates give
        // pageNum=2, pageSize, search=abc, plus any selected filters.
        val map = hashMapOf<String, String>()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()

        if (!TextUtils.isEmpty(startTime)) {
            map["startTime"] = startTime
        }

        if (!TextUtils.isEmpty(endTime)) {
            map["endTime"] = endTime
        }

        if (!TextUtils.isEmpty(mBinding.etSearch.text.toString())) {
            map["search"] = mBinding.etSearch.text.toString()
        }

        selectedFilters?.let { map.putAll(it) }


        RequestClient.getInstance()
            .deviceQuery(map)
            .subscribe(object :
                ProgressSubscriber<CommonListBean<DeviceQueryBean>>(
                    mActivity,
                    showProgress
                ) {
                override fun onNext(objs: CommonListBean<DeviceQueryBean>) {
                    deviceAdapter.setPagedData(pageNum, objs.rows)
                    // tvNum shows the server's total count, not the number of rows loaded so far.
                    mBinding.tvNum.text = objs.total.toString()

                    mBinding.refreshLayout.finishRequest(
                        deviceAdapter,
                        objs.total,
                        mBinding.emptyDataView.rlEmpty
                    )
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // This rolls back a failed load-more. If page 3 fails while pageNum is still
                    // 3, pageNum becomes 2, and the next load-more asks for page 3 again. If
                    // pageNum has changed since the request was sent, for example reset to 1, the
                    // check leaves it alone.
                    if (pageNum > 1 && map["pageNum"] == pageNum.toString()) pageNum -= 1
                    mBinding.refreshLayout.finishRequest(
                        deviceAdapter,
                        null,
                        mBinding.emptyDataView.rlEmpty
                    )
                }
            })
    }


    /**
     * 设备筛选
     */
    private fun loadFilterTypes() {
        RequestClient.getInstance()
            .queryDeviceSift()
            .subscribe(object : ProgressSubscriber<String>(mActivity, false) {
                override fun onNext(objs: String) {
                    // An empty response leaves the existing types and the dialog unchanged.
                    if (TextUtils.isEmpty(objs)) {
                        return
                    }

                    deviceTypes.clear()
                    deviceTypes.addAll(CommonUtils.fromJsonArray(objs, DeviceQueryTypeBean::class.java))
                    // They come without a loading dialog, so the filter may already be open.
                    if (deviceFilterLazy.isInitialized() && deviceFilterDialog.isShowing) deviceFilterDialog.showGroups()
                }
            })
    }
}
