/*
 * Shows tracking details for one shipment, fetched by the id passed through start. The copy and
 * call buttons both read the stored logistics result. Before the request returns that result is
 * null: copy places an empty string and call shows the empty-phone toast.
 */
package com.lorsatra.jushengke.tabmine.order

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.ui.binding.LogisticsActivityBinding as ActivityLogisticsBinding
import app.order.adapter.LogisticsAdapter
import app.util2.DialogHelper
import app.util2.copyToClipboard
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.tabmine.order.model.LogisticsBean

class LogisticsActivity : MyBaseVBActivity<ActivityLogisticsBinding>() {
    /**
     * Set only by loadTrackInfo's onNext; stays null if the request fails.
     */
    private var logistics: LogisticsBean? = null
    private val adapter by lazy {
        LogisticsAdapter()
    }

    override fun initView() {
        setToolbarTitle("物流详情")
        binding.apply {
            rvLogistics.adapter = adapter
            stvLogisticsCopy.setOnClickListener {
                // Copies an empty string when no tracking number has loaded.
                copyToClipboard(this@LogisticsActivity, logistics?.trackNum ?: "")
            }
            ivLogisticsCallPhone.setOnClickListener {
                // TextUtils.isEmpty is true for null, so this branch also covers data that has not
                // loaded yet.
                if (TextUtils.isEmpty(logistics?.trackTel)) {
                    showToast("电话不能为空")
                } else {
                    DialogHelper(mContext).showConfirmDialog(logistics?.trackTel, "呼叫", object : DialogHelper.ConfirmListener {
                        override fun onConfirm() {
                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // place the call.
                            val intent = Intent(Intent.ACTION_DIAL).apply {
                                data = Uri.parse("tel:${logistics?.trackTel}")
                            }
                            startActivity(intent)
                        }
                    })
                }
            }
        }
        loadTrackInfo()
    }

    private fun loadTrackInfo() {
        val id = intent.getStringExtra("id")
        // A missing "id" extra is sent as an empty id.
        RequestClient.getInstance().getTrackInfo(id ?: "")
            .subscribe(object : ProgressSubscriber<LogisticsBean>(mContext, true) {
                @SuppressLint("SetTextI18n")
                override fun onNext(objs: LogisticsBean) {
                    logistics = objs
                    // For example, trackName "A" and trackNum "123" give "A 123"; a null field
                    // shows as the text "null" in the template.
                    binding.tvLogisticeTitle.text = "${objs.trackName} ${objs.trackNum}"
                    adapter.setList(objs.list)
                }
            })
    }

    override fun createViewBinding(): ActivityLogisticsBinding {
        return ActivityLogisticsBinding.inflate(layoutInflater)
    }

    companion object LogisticsLauncher {
        fun start(mContext: Context, uuid: String?) {
            mContext.startActivity(Intent(mContext, LogisticsActivity::class.java).apply {
                putExtra("id", uuid)
            })
        }
    }
}
