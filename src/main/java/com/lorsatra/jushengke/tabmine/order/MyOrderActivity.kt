/*
 * Builds the tabbed order list from titles fetched from the server. Each title supplies a tab
 * label and a MyOrderFragment created from its value. The optional "status" extra picks the tab
 * that opens first. Other screens bring this activity back with CLEAR_TOP and SINGLE_TOP to return
 * here after payment or cancellation.
 */
package com.lorsatra.jushengke.tabmine.order

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.ui.binding.MyOrderBinding as ActivityMyOrderBinding
import app.order.list.MyOrderFragment
import app.util2.ContentUtils as CommonUtils
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.tabmine.order.model.OrderTitleBean
import com.gyf.immersionbar.ImmersionBar

class MyOrderActivity : MyBaseVBActivity<ActivityMyOrderBinding>() {
    override fun initView() {
        // Dark status-bar icons suit a light toolbar background.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        setToolbarTitle("我的订单")
        binding.ivOrderSearch.setOnClickListener { startPage(MyOrderSearchActivity::class.java) }
        loadOrderTitles()
    }

    private fun loadOrderTitles() {
        RequestClient.getInstance().searchOrderTitle()
            .subscribe(object : ProgressSubscriber<String>(mContext, false) {
                override fun onNext(obj: String) {
                    // Titles and fragments are filled in the same loop, so index i of one matches
                    // index i of the other, which setViewPager relies on.
                    val mWTitles = ArrayList<String>()
                    val mFragments = ArrayList<Fragment>()
                    val dataList =
                        CommonUtils.fromJsonArray(obj, OrderTitleBean::class.java)
                    // An empty response sets no tabs and leaves the pager blank.
                    if (dataList.isNotEmpty()) {
                        dataList.forEach {
                            mWTitles.add(it.name ?: "")
                            mFragments.add(MyOrderFragment.newInstance(it.value ?: ""))
                        }
                        binding.stl.setViewPager(
                            binding.viewPager,
                            mWTitles.toTypedArray(),
                            this@MyOrderActivity,
                            mFragments
                        )
                        // A missing or empty status opens the first tab.
                        if (TextUtils.isEmpty(intent.getStringExtra("status"))) {
                            binding.stl.setCurrentTab(0, true)
                        } else {
                            intent.getStringExtra("status")?.let {
                                // The status must be a decimal tab index; "2" selects the third
                                // tab, and non-numeric text makes toInt throw
                                // NumberFormatException.
                                binding.stl.setCurrentTab(it.toInt(), true)
                            }
                        }
                    }
                }
            })
    }

    override fun createViewBinding(): ActivityMyOrderBinding {
        return ActivityMyOrderBinding.inflate(layoutInflater)
    }

    companion object MyOrderLauncher {
        /**
         * @param mContext 上下文
         * @param status 初始选中的标签位置
         */
        fun start(mContext: Context, status: String) {
            mContext.startActivity(Intent(mContext, MyOrderActivity::class.java).apply {
                putExtra("status", status)
            })
        }
    }
}
