/*
 * Shows a list in ReceiptDetailAdapter filled from DataFactory.loadData(false) when the view is
 * set up, with no network request.
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.tabhome.home.model.DataFactory
import app.ui.binding.ReceiptDetailsBinding as ActivityReceiptDetailsBinding
import app.withdrawal.adapter.ReceiptDetailAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class ReceiptDetailsActivity : MyBaseVBActivity<ActivityReceiptDetailsBinding>() {

    /**
     * Created lazily on first use in initView, so the RecyclerView and the click listener share
     * one adapter.
     */
    private val adapter: ReceiptDetailAdapter by lazy {
        ReceiptDetailAdapter()
    }

    override fun createBinding(): ActivityReceiptDetailsBinding {
        return ActivityReceiptDetailsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setPageTitle("到账明细")
        mBinding.rvReceipt.adapter=adapter
        adapter.setList(DataFactory.loadData(false))
        // Every item click, whatever its position, opens another instance of this same activity
        // through openActivity.
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                openActivity(ReceiptDetailsActivity::class.java)
            }

        })
    }
}
