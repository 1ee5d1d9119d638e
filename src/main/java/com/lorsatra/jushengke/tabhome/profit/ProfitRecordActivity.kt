/*
 * Fills the profit detail screen during view setup. A lazily created adapter is attached to the
 * recycler view, then loaded with the list that DataFactory.loadData(false) returns.
 */
package com.lorsatra.jushengke.tabhome.profit

import app.profit.adapter.ProfitRecordAdapter
import app.ui.binding.ProfitRecordBinding as ActivityProfitRecordBinding
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.tabhome.home.model.DataFactory

class ProfitRecordActivity : MyBaseVBActivity<ActivityProfitRecordBinding>() {


    /**
     * Built on first access in initView and kept for the activity's life.
     */
    private val adapter by lazy { ProfitRecordAdapter() }
    override fun inflateBinding(): ActivityProfitRecordBinding {
        return ActivityProfitRecordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setPageTitle("收益详情")
        binding.rvDetail.adapter = adapter
        val data = DataFactory.loadData(false)
        adapter.setList(data)
    }
}
