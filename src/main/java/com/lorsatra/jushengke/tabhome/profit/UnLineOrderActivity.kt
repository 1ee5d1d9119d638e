/*
 * Shows offline purchase orders for a time range. Callers open it through Launcher.start, which
 * packs the start and end times and an optional ProfitDataBean into the intent. initView copies
 * the bean's offline statistics into three header text views. loadOrders then sends the two times
 * to the unLineBuyOrder request and fills the adapter with the LineOrderBean list parsed from the
 * JSON string reply.
 */
package com.lorsatra.jushengke.tabhome.profit

import android.content.Context
import android.content.Intent
import app.profit.adapter.UnLineOrderAdapter
import app.ui.binding.ActivityUnLineOrderBinding
import app.util2.ContentUtils
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyIncomeStatics
import com.lorsatra.jushengke.tabhome.profit.model.LineOrderBean
import com.lorsatra.jushengke.tabhome.profit.model.ProfitDataBean
import com.gyf.immersionbar.ImmersionBar

class UnLineOrderActivity : MyBaseVBActivity<ActivityUnLineOrderBinding>() {

    private val adapter by lazy { UnLineOrderAdapter() }
    override fun inflateBinding(): ActivityUnLineOrderBinding {
        return ActivityUnLineOrderBinding.inflate(layoutInflater)
    }

    companion object Launcher {
        /**
         * bean may be null, in which case the header text views keep their layout defaults.
         */
        fun start(context: Context, startTime: String, endTime: String, bean: ProfitDataBean?) {
            val intent = Intent(context, UnLineOrderActivity::class.java).apply {
                putExtra("startTime", startTime)
                putExtra("endTime", endTime)
                putExtra("bean", bean)
            }
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // status bar setup
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        setPageTitle("线下买单")
        binding.rvUnLine.adapter = adapter
        // The nullable cast lets a missing extra through without throwing.
        val bean = intent.getSerializableExtra("bean") as ProfitDataBean?
        if (bean != null) {
            // Null fields fall back to zero text, so a null estIncome shows "0.00" and a null
            // shopNum shows "0".
            binding.tvUnLineProfit.text = bean.offlineCheckStatics.estIncome ?: "0.00"
            binding.tvUnLineShopNum.text = bean.offlineCheckStatics.shopNum ?: "0"
            binding.tvUnLineNum.text = bean.offlineCheckStatics.orderNum ?: "0"
        }

        loadOrders()

    }

    private fun loadOrders() {
        // Missing time extras are sent as empty strings instead of failing here.
        val observable = RequestClient.getInstance().unLineBuyOrder(
            BodyIncomeStatics(
                intent.getStringExtra("startTime") ?: "",
                intent.getStringExtra("endTime") ?: ""
            )
        )
        // Only onNext is overridden, so request errors get ProgressSubscriber's own handling.
        observable.subscribe(object : ProgressSubscriber<String>(activity) {
            override fun onNext(t: String) {
                binding.apply {
                    ContentUtils.parseJsonList(t, LineOrderBean::class.java).apply {
                        adapter.setList(this)
                    }
                }
            }

        })
    }
}
