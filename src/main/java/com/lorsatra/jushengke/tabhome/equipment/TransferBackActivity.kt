/*
 * Lists the terminals that can be transferred back for the id passed at launch, lets the user
 * select some or all of them, and submits the selected ids. Rows arrive page by page through the
 * refresh layout, where `page` is set before each `loadList` call. Selection lives in each row's
 * `isSelect` flag, and `allSelected`, the check icon and the `total` label are recomputed from it.
 * A successful submit closes the screen and posts a device-refresh event over EventBus.
 */
package com.lorsatra.jushengke.tabhome.equipment

import android.content.Context
import android.content.Intent
import app.core.ActionConstants
import app.tabhome.equipment.adapter.UserMoveAdapter
import app.ui.binding.TransferBackBinding
import app.util2.finishRequest
import app.util2.setClickNoRepeatAllSecond
import app.util2.setPagedData
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyTransferBack
import com.lorsatra.jushengke.common.model.BodyUserMoveList
import com.lorsatra.jushengke.common.model.CommonListBean
import com.lorsatra.jushengke.common.model.EventMessage
import com.lorsatra.jushengke.tabhome.equipment.model.UserMoveListBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class TransferBackActivity : MyBaseVBActivity<TransferBackBinding>() {
    companion object Launcher {
        /**
         * The id travels as the "id" extra and may be null, in which case `loadList` sends an
         * empty string.
         */
        fun start(context: Context, id:String?) {
            val intent = Intent(context, TransferBackActivity::class.java)
            intent.putExtra("id",id)
            context.startActivity(intent)
        }
    }

    private val adapter by lazy { UserMoveAdapter() }

    /**
     * Meant to be true only when every loaded row is selected; both the row tap handler and the
     * select-all button set it together with the check icon.
     */
    private var allSelected = false
    override fun inflateBinding()=TransferBackBinding.inflate(layoutInflater)

    override fun initViews() {
        setTitleText("回拨");

        vb.apply {
            recyclerView.adapter = adapter
            // Toggle the tapped item and keep the select-all state in sync
            adapter.setOnItemClickListener { adapter, view, position ->
                (adapter.data[position] as UserMoveListBean).isSelect =
                    !(adapter.data[position] as UserMoveListBean).isSelect
                total.setText(countSelected().toString())
                ivCheck.setImageResource(
                    if (adapter.data.size == countSelected()) R.mipmap.icon_check_selecter
                    else R.mipmap.icon_check_normal
                )
                // Compares the row count with the selected count, so with 3 rows and 2 selected,
                // tapping the third gives 3 == 3 and the flag becomes true. With no rows both
                // sides are 0.
                allSelected = adapter.data.size == countSelected()
                adapter.notifyDataSetChanged()
            }

            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override
                fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is advanced before the request; `onError` steps it back so the same
                    // page is asked for again.
                    page = page + 1
                    loadList(false)
                }

                override
                fun onRefresh(refreshLayout: RefreshLayout) {
                    // Pull-to-refresh always restarts from the first page.
                    page = 1
                    loadList(false)
                }
            })

            setClickNoRepeatAllSecond(ivCheck, tvCheck, btnConfirm) {
                when (it.id) {
                    R.id.ivCheck, R.id.tvCheck -> {
                        if (allSelected)
                            adapter.data.forEach { it.isSelect = false }
                        else
                            adapter.data.forEach { it.isSelect = true }

                        adapter.notifyDataSetChanged()
                        // The flip happens after the rows are updated, and the icon and label
                        // below read the new value.
                        allSelected = !allSelected
                        ivCheck.setImageResource(
                            if (allSelected) R.mipmap.icon_check_selecter
                            else R.mipmap.icon_check_normal
                        )
                        // Select-all shows the number of loaded rows, for example 20 after one
                        // page of 20, and clearing shows 0.
                        total.setText(if (allSelected) "" + adapter.data.size.toString() else "0")
                    }
                    R.id.btnConfirm -> {
                        submitTransfer()
                    }
                }
            }
        }
        loadList(true)
    }

    private fun submitTransfer() {
        val ids = ArrayList<String>()
        adapter.data.forEach {
            if(it.isSelect){
                // A row with a null id is still counted as selected and sent as an empty string.
                ids.add(it.id ?: "")
            }
        }
        // Nothing is sent when no row is selected.
        if (ids.size < 1) {
            showToast("请选择终端")
            return
        }

        val body = BodyTransferBack(ids)
        RequestClient.getInstance().terminalTransferBack(body).subscribe(object : ProgressSubscriber<Any>(mActivity, true) {
            override fun onNext(t: Any) {
                this@TransferBackActivity.showToast("回拨成功")
                this@TransferBackActivity.finish()
                // The event is posted only after a successful response.
                EventBus.getDefault().post(
                    EventMessage(
                        ActionConstants.ACTION_REFRESH_DEVICE,
                        ""
                    )
                )
            }
        })
    }

    private fun loadList(showLoading: Boolean) {
        val body = BodyUserMoveList(intent.getStringExtra("id") ?: "","0",pageSize, page)
        RequestClient.getInstance().userMoveList(body).subscribe(object : ProgressSubscriber<CommonListBean<UserMoveListBean>>(mActivity, showLoading) {
            override fun onNext(t: CommonListBean<UserMoveListBean>) {
                setPagedData(adapter, page, t.rows)
                vb.tvTransferBackNum.setText("可回拨终端${t.total}台")
                vb.refreshLayout.finishRequest(
                    adapter,
                    t.total, vb.emptyDataView.rlEmpty
                )
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Only load-more pages are rolled back, so a failed refresh stays on page 1. If
                // page 3 fails, the page returns to 2 and the next load-more asks for 3 again.
                if (page > 1) page = page - 1
                // A null total is passed because the failed request returned no count.
                vb.refreshLayout.finishRequest(
                    adapter,
                    null, vb.emptyDataView.rlEmpty
                )
            }
        })
    }

    /**
     * Scans every loaded row on each call, and the tap handler calls it three times per tap.
     */
    private fun countSelected(): Int {
        var count = 0
        adapter.data.forEach { if (it.isSelect) count++ }
        return count
    }
}
