/*
 * Shows the detail rows of a single withdrawal. The companion start() puts the withdrawal id into
 * the Intent under "withDrawId". initView attaches the adapter and calls loadDetail, which reads
 * that id back, sends it in a BodyWithDetail request and parses the JSON string reply into
 * WithDrawDetailBean rows for the adapter. start() and loadDetail must use the same extra key, or
 * the request goes out with an empty id.
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import android.content.Context
import android.content.Intent
import app.tabhome.equipment.adapter.WithdrawDetailAdapter
import app.ui.binding.WithdrawalRecordDetailBinding
import app.util2.ContentUtils
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyWithDetail
import com.lorsatra.jushengke.tabhome.equipment.model.WithDrawDetailBean

class WithDrawalRecordDetailActivity : MyBaseVBActivity<WithdrawalRecordDetailBinding>() {

    companion object Launcher {
        /**
         * Callers should open this screen through this method so the id extra is always present
         * under the key loadDetail reads.
         */
        fun start(mContext: Context, id: String) {
            var intent = Intent(mContext, WithDrawalRecordDetailActivity::class.java)
            intent.putExtra("withDrawId", id)
            mContext.startActivity(intent)
        }
    }

    private val adapter by lazy { WithdrawDetailAdapter() }
    override fun inflateBinding(): WithdrawalRecordDetailBinding {
        return WithdrawalRecordDetailBinding.inflate(layoutInflater)
    }

    private fun loadDetail() {
        // A missing extra turns into an empty string, so the request is still sent.
        val withDrawId = intent.getStringExtra("withDrawId") ?: ""
        val observable = RequestClient.getInstance().withDrawalDetail(BodyWithDetail(withDrawId))
        observable.subscribe(object :
            ProgressSubscriber<String>(mActivity, true) {
            override fun onNext(objs: String) {
                // The raw reply is parsed into a list of detail beans here rather than by the
                // subscriber's generic type, which is String.
                val list = ContentUtils.parseJsonList(objs, WithDrawDetailBean::class.java)
                // An empty result leaves the adapter's current rows unchanged instead of clearing
                // them.
                if (list.isNotEmpty()) {
                    adapter.setList(list)
                }
            }
        })

    }

    override fun initView() {
        setTitle("提现详情")
        binding.apply {
            rvDetail.adapter = adapter
        }

        loadDetail()
    }
}
