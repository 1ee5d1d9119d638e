/*
 * Shows the paged rows of one transfer record, named by the "id" extra, with a total count and,
 * for type "01", a line of unbound and cashback counts. setupViews picks the title and visible
 * controls from the "type" extra, wires the list and refresh layout, then starts the first page
 * load with a progress dialog and the count request. The page position is the base-class index
 * read through getPageIndex and setPageIndex. Refresh, load-more and a refresh event each set it
 * before calling loadMoveList, whose callbacks read it again to place rows and roll it back on
 * failure.
 */
package com.lorsatra.jushengke.tabhome.equipment

import android.content.Context
import android.content.Intent
import android.view.View
import app.core.ActionConstants
import app.ui.binding.TransferRecordDetailBinding
import app.util2.finishRequest
import app.util2.setPagedData
import app.tabhome.equipment.adapter.TransferDetailAdapter
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyCommonId
import com.lorsatra.jushengke.common.model.BodyUserMoveList
import com.lorsatra.jushengke.common.model.CommonListBean
import com.lorsatra.jushengke.common.model.EventMessage
import com.lorsatra.jushengke.tabhome.equipment.model.BindCodeBean
import com.lorsatra.jushengke.tabhome.equipment.model.UserMoveListBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TransferRecordDetailActivity : MyBaseVBActivity<TransferRecordDetailBinding>() {

    private val adapter by lazy { TransferDetailAdapter() }

    /**
     * Requests one page of rows for the record, and a missing "id" extra is sent as an empty
     * string. showProgress is true only for the first load from setupViews, so pull gestures and
     * events load without the progress dialog.
     */
    private fun loadMoveList(showProgress: Boolean) {
        RequestClient.getInstance().userMoveList(
            BodyUserMoveList(
                intent.getStringExtra("id") ?: "", "", pageSize,
                getPageIndex()
            )
        )
            .subscribe(object : ProgressSubscriber<CommonListBean<UserMoveListBean>>(mActivity, showProgress) {
                override fun onNext(t: CommonListBean<UserMoveListBean>) {
                    adapter.setPagedData(getPageIndex(), t.rows)
                    // tvCount shows the total the server reports, not the number of rows loaded so
                    // far.
                    viewBinding.tvCount.text = t.total.toString()
                    viewBinding.refreshLayout.finishRequest(adapter, t.total, viewBinding.emptyDataView.rlEmpty)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Undoes the increment made in onLoadMore so the next load-more asks for the
                    // same page again: a failure while fetching page 3 leaves the index at 2. At
                    // index 1 nothing is subtracted, so a failed refresh stays on page 1.
                    if (getPageIndex() > 1) setPageIndex(getPageIndex() - 1)
                    // finishRequest is still called on failure, with null in place of a total
                    // since no response arrived.
                    viewBinding.refreshLayout.finishRequest(adapter, null, viewBinding.emptyDataView.rlEmpty)
                }
            })
    }

    /**
     * Fetches counts for the same id without a progress dialog and only fills tvTips, which
     * setupViews shows only for type "01". There is no onError override here, so a failure leaves
     * tvTips unchanged.
     */
    private fun loadBindCount() {
        RequestClient.getInstance().userMoveListCount(BodyCommonId(intent.getStringExtra("id") ?: ""))
            .subscribe(object : ProgressSubscriber<BindCodeBean>(mActivity, false) {
                override fun onNext(t: BindCodeBean) {
                    viewBinding.tvTips.text = "未绑定${t.noBindCount}台，已返现${t.cashbackCount}台"
                }
            })
    }

    override fun isTitleBar(): Boolean {
        return true
    }

    override fun createBinding(): TransferRecordDetailBinding {
        return TransferRecordDetailBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        with(viewBinding) {
            // Type "01" is the value TransferRecordInActivity passes. Any other value, including a
            // missing extra, gets the second title, shows abRight and hides tvTips.
            if (intent.getStringExtra("type") == "01") {
                setTitleBarName("入库明细")
            } else {
                setTitleBarName("出库明细")
            }
            abRight.text = "回拨"
            abRight.visibility = if (intent.getStringExtra("type") == "01") View.GONE else View.VISIBLE
            tvTips.visibility = if (intent.getStringExtra("type") == "01") View.VISIBLE else View.GONE
            abRight.setOnClickListener {
                // Forwards the same id, which is null if the extra was absent.
                TransferBackActivity.start(this@TransferRecordDetailActivity, intent.getStringExtra("id"))
            }
            recyclerView.adapter = adapter
            // child click on an item view
            adapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.llBindDetail) {
                    // Passes the id of the tapped row, which names that terminal in this record.
                    TerminalDetailActivity.start(this@TransferRecordDetailActivity, (adapter.data[position] as UserMoveListBean).id)
                }
            }

            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Load-more advances the page index before fetching; a failed fetch steps it
                    // back.
                    setPageIndex(getPageIndex() + 1)
                    loadMoveList(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    setPageIndex(1)
                    loadMoveList(false)
                }
            })
            loadMoveList(true)
            loadBindCount()
        }
    }

    /**
     * Delivered on the main thread, and message types other than ACTION_REFRESH_DEVICE are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventMessage) {
        // Resets the page index to 1 and reloads from the first page.
        if (message.type == ActionConstants.ACTION_REFRESH_DEVICE) {
            setPageIndex(1)
            loadMoveList(false)
        }
    }

    companion object Starter {
        /**
         * type and id become the extras read by setupViews and by both requests. A null id is
         * stored as is, and the requests later turn it into an empty string.
         */
        fun start(context: Context, type: String, id: String?) {
            Intent(context, TransferRecordDetailActivity::class.java).apply {
                putExtra("type", type)
                putExtra("id", id)
                context.startActivity(this)
            }
        }
    }
}
