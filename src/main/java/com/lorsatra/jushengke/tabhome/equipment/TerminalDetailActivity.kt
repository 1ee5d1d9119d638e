/*
 * Shows the details of one device. start() passes the device id as an extra; setupViews attaches
 * the two adapters and requests the detail for that id. onNext then fills the text fields and both
 * lists from the response. A missing text value shows as "-", and the cash-back section is hidden
 * when its rule list is empty.
 */
package com.lorsatra.jushengke.tabhome.equipment

import android.content.Context
import android.content.Intent
import android.view.View
import app.ui.binding.ActivityTerminalDetailBinding
import app.tabhome.equipment.adapter.RuleQualifyAdapter
import app.tabhome.equipment.adapter.TransactionMoneyAdapter
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyCommonId
import com.lorsatra.jushengke.tabhome.equipment.model.DeviceDetailBean

/**
 * 设备详情
 */
class TerminalDetailActivity : MyBaseVBActivity<ActivityTerminalDetailBinding>() {

    companion object {
        /**
         * The id is stored under the "id" key, which loadDeviceDetail reads back. A null id
         * reaches the request as an empty string.
         */
        fun start(context: Context, id: String?) {
            val intent = Intent(context, TerminalDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    /**
     * Both adapters are created when setupViews first assigns them, and onNext later fills those
     * same instances.
     */
    private val transactionMoneyAdapter by lazy { TransactionMoneyAdapter() }
    private val cashBackAdapter by lazy { RuleQualifyAdapter() }

    override fun createBinding(): ActivityTerminalDetailBinding {
        return ActivityTerminalDetailBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        setToolbarTitle("设备详情")
        mBinding.run {
            rvTransactionMoney.adapter = transactionMoneyAdapter
            rvCashBack.adapter = cashBackAdapter

            // The request starts only after both adapters are attached, so the response always has
            // lists to fill.
            loadDeviceDetail()
        }

    }

    private fun loadDeviceDetail() {
        RequestClient.getInstance()
            .deviceDetail(BodyCommonId(intent.getStringExtra("id") ?: ""))
            .subscribe(object :
                ProgressSubscriber<DeviceDetailBean>(mActivity, false) {
                override fun onNext(t: DeviceDetailBean) {
                    mBinding.run {
                        tvDeviceNum.text = t.deviceSn ?: "-"
                        tvCashBackTime.text = t.activityEndTime ?: "-"
                        tvActiveDate.text = t.activateTime ?: "-"
                        tvUserName.text = t.nickName ?: "-"
                        tvBindStatus.text = t.deviceStatus ?: "-"

                        transactionMoneyAdapter.setList(t.deviceDictVos)

                        // When the list is empty, the cash-back adapter is not updated and keeps
                        // whatever it held. The whole section is hidden instead.
                        if (t.ruleQualifyVos.isEmpty()) {
                            llCashBack.visibility = View.GONE
                        } else {
                            llCashBack.visibility = View.VISIBLE
                            cashBackAdapter.setList(t.ruleQualifyVos)
                        }
                    }

                }
            })
    }
}
