/*
 * Shows the online-checkout orders for one time range. start packs the range and an optional
 * ProfitDataBean into the Intent. initView fills three summary labels from that bean, then
 * requests the order list for the same range and loads the parsed rows into the list adapter. The
 * extra keys written in start ("startTime", "endTime", "bean") must match the ones initView reads.
 */
package com.lorsatra.jushengke.tabhome.profit

import android.content.Context
import android.content.Intent
import app.ui.binding.ActivityLineOrderBinding
import app.util2.ContentUtils
import app.profit.adapter.LineOrderAdapter
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyIncomeStatics
import com.lorsatra.jushengke.tabhome.profit.model.LineOrderBean
import com.lorsatra.jushengke.tabhome.profit.model.ProfitDataBean
import com.gyf.immersionbar.ImmersionBar

class LineOrderActivity : MyBaseVBActivity<ActivityLineOrderBinding>() {
    /**
     * Built on first access, which is the assignment to rvLine in initView.
     */
    private val adapter: LineOrderAdapter by lazy { LineOrderAdapter() }

    override fun inflateBinding() = ActivityLineOrderBinding.inflate(layoutInflater)

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true).init()
        setPageTitle("线上买单")

        binding.rvLine.adapter = adapter

        // When no bean was passed the three labels keep their layout text. A value of another
        // Serializable type makes the cast below throw.
        intent.getSerializableExtra("bean")?.let {
            it as ProfitDataBean
            // Each null field falls back to a zero string, for example "0.00" for money and "0"
            // for the count. onOnlineCheck itself is read without a null check.
            binding.tvLineProfit.text = it.onOnlineCheck.estIncome ?: "0.00"
            binding.tvLineMoney.text = it.onOnlineCheck.selfShareIncome ?: "0.00"
            binding.tvLineNum.text = it.onOnlineCheck.orderNum ?: "0"
        }

        // Missing time extras are sent as empty strings rather than omitted.
        RequestClient.getInstance()
            .lineBuyOrder(
                BodyIncomeStatics(
                    startTime = intent.getStringExtra("startTime") ?: "",
                    endTime = intent.getStringExtra("endTime") ?: ""
                )
            )
            .subscribe(object : ProgressSubscriber<String>(mActivity) {

                override fun onNext(t: String) {
                    // The body arrives as a raw String and is parsed here into LineOrderBean rows.
                    // setList then replaces whatever the adapter held.
                    val data =
                        ContentUtils.parseJsonList(
                            t,
                            LineOrderBean::class.java
                        )
                    adapter.setList(data)
                }

            })
    }

    companion object {
        fun start(
            context: Context,
            startTime: String, endTime: String, bean: ProfitDataBean?
        ) {
            context.startActivity(
                Intent(context, LineOrderActivity::class.java)
                    .putExtra("startTime", startTime)
                    .putExtra("endTime", endTime)
                    .putExtra("bean", bean)
            )
        }
    }
}
