/*
 * Lists transfer records page by page, filtered by a source chosen from a dialog, and opens the
 * detail screen for a tapped row with type "01". The filter id and the base-class page index are
 * the state every load reads. Choosing a filter, pulling to refresh and loading more each set the
 * index before calling loadMoveList. A failed load of a later page steps the index back by one.
 * The search icon opens a separate search screen.
 */
package com.lorsatra.jushengke.tabhome.equipment

import app.ui.binding.TransferRecordInBinding
import app.util2.finishRequest
import app.util2.setPagedData
import app.dialog2.CommonListDialog
import app.tabhome.equipment.adapter.TransferRecordInAdapter
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyTransferRecord
import com.lorsatra.jushengke.common.model.CommonListBean
import com.lorsatra.jushengke.tabhome.equipment.model.CommonDataBean
import com.lorsatra.jushengke.tabhome.equipment.model.TransferRecordBean
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 入库记录
 */
class TransferRecordInActivity : MyBaseVBActivity<TransferRecordInBinding>() {

    private val adapter by lazy { TransferRecordInAdapter() }
    /**
     * The empty string matches the id of the dialog's first entry, so the initial load uses the
     * same filter as picking that entry. It is sent as the last field of each request.
     */
    private var filterId = ""
    private fun loadMoveList(showProgress: Boolean) {
        RequestClient.getInstance().moveList(
            BodyTransferRecord(
                "0", "", getPageIndex(),
                pageSize, filterId
            )
        )
            .subscribe(object : ProgressSubscriber<CommonListBean<TransferRecordBean>>(mActivity, showProgress) {
                override fun onNext(t: CommonListBean<TransferRecordBean>) {
                    adapter.setPagedData(getPageIndex(), t.rows)
                    viewBinding.tvCount.text = t.total.toString()
                    viewBinding.refreshLayout.finishRequest(
                        adapter,
                        t.total,
                        viewBinding.emptyDataView.rlEmpty
                    )
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // As on the detail screen, a failed later page steps the index back, for
                    // example from 4 to 3, so the next load-more retries page 4.
                    if (getPageIndex() > 1) setPageIndex(getPageIndex() - 1)
                    viewBinding.refreshLayout.finishRequest(
                        adapter,
                        null,
                        viewBinding.emptyDataView.rlEmpty
                    )
                }
            })
    }

    override fun setupViews() {
        setTitleBarName("入库记录")
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        with(viewBinding) {

            val list = ArrayList<CommonDataBean>()
            list.add(CommonDataBean("", "全部"))
            list.add(CommonDataBean("1", "平台入库"))
            list.add(CommonDataBean("2", "划拨入库"))

            // The callback receives the position of the chosen entry in list. It stores that
            // entry's id as the filter, shows its label and reloads from page 1 without a progress
            // dialog.
            val listDialog = CommonListDialog(this@TransferRecordInActivity, list) {
                filterId = list[it].id
                tvFilter.text = list[it].value
                setPageIndex(1)
                loadMoveList(false)
            }
            // Any dismissal turns the arrow back down, pairing with the up arrow set when the
            // dialog opens.
            listDialog.setOnDismissListener {
                ivArrow.setImageResource(R.mipmap.icon_arrow_black_down)
            }
            tvFilter.setOnClickListener {
                // The isShowing check keeps a second tap from reopening the dialog or flipping the
                // arrow while the dialog is already open.
                if (!listDialog.isShowing) {
                    listDialog.show()
                    ivArrow.setImageResource(R.mipmap.icon_arrow_black_up)
                }
            }
            //搜索
            ivTransferRecord.setOnClickListener {
                openActivity(TransferRecordInSearchActivity::class.java)
            }
            recyclerView.adapter = adapter
            // click on a whole item
            adapter.setOnItemClickListener { adapter, view, position ->
                val bean = adapter.data[position] as TransferRecordBean
                // "01" is the type for which the detail screen shows tvTips and hides its
                // right-hand action.
                TransferRecordDetailActivity.start(this@TransferRecordInActivity, "01", bean.id)
            }

            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    setPageIndex(getPageIndex() + 1)
                    loadMoveList(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    setPageIndex(1)
                    loadMoveList(false)
                }
            })
            // Only this first load shows a progress dialog.
            loadMoveList(true)
        }
    }

    override fun createBinding(): TransferRecordInBinding {
        return TransferRecordInBinding.inflate(layoutInflater)
    }
}
