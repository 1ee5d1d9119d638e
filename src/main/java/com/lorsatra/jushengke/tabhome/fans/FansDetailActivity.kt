/*
 * Shows one fan's profile and that fan's own fan list, both keyed by the "userId" extra that start
 * puts into the intent. initView attaches the adapter and then fires the detail and list requests,
 * which run independently. The detail response fills the header views. The list response goes
 * through the setPagedData and finishRequest helpers along with pageNum and the server total.
 */
package com.lorsatra.jushengke.tabhome.fans

import android.content.Context
import android.content.Intent
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyFansDetail
import com.lorsatra.jushengke.common.model.CommonListBean
import app.util2.finishRequest
import app.util2.setPagedData
import app.ui.binding.FansDetailBinding as ActivityFansDetailBinding
import com.lorsatra.jushengke.tabhome.fans.model.FansDetailBean
import com.lorsatra.jushengke.tabhome.fans.model.FansListBean
import ui.fans.FansAdapter
import com.bumptech.glide.Glide

class FansDetailActivity : MyBaseVBActivity<ActivityFansDetailBinding>() {
    companion object Launcher {
        /**
         * A null userId reaches loadDetail and loadFansList as an empty string.
         */
        fun start(context: Context, userId: String?) {
            val intent = Intent(context, FansDetailActivity::class.java).apply {
                putExtra("userId", userId)
            }
            context.startActivity(intent)
        }
    }

    private val adapter by lazy {
        FansAdapter()
    }

    /**
     * Fills the header. Most text fields fall back to 0, an empty string or -- when null, and the
     * avatar shows the default head image until Glide loads headImg.
     */
    private fun loadDetail() {
        RequestClient.getInstance()
            .userFansDetail(BodyFansDetail(intent.getStringExtra("userId") ?: ""))
            .subscribe(object : ProgressSubscriber<FansDetailBean>(activity, true) {
                override fun onNext(t: FansDetailBean) {
                    Glide.with(this@FansDetailActivity)
                        .load(t.headImg)
                        .placeholder(R.mipmap.icon_default_head)
                        .into(mBinding.civHead)
                    mBinding.tvFansDetailName.setText(t.nickName ?: "")
                    mBinding.tvFansDetailTime.setText(t.registerTime + "加入")
                    mBinding.tvFansDetailAccount.setText("账号：${t.phone}")
                    mBinding.tvFansDetailNum.setText(t.fansTotal ?: "0")
                    mBinding.tvFansDetailMyNum.setText(t.effectiveFansNum ?: "")
                    mBinding.tvFansDetailApply.setText(t.todayFansNum ?: "0")
                    mBinding.tvFansDetailToday.setText(t.todayIncome ?: "0")
                    mBinding.tvFansDetailMouth.setText(t.monthIncome ?: "0")
                    mBinding.tvFansDetailOrderTime.setText(t.latestOrderTime ?: "--")
                    mBinding.tvFansDetailApplyTime.setText(t.bindCreatetime ?: "--")
                    // The level is divided by 10 with integer division, so 30 and 35 both show V3.
                    mBinding.tvFansDetailLevel.setText("V" + t.level?.toInt()?.div(10))
                }
            })
    }

    override fun initView() {
        setToolbarTitle("粉丝详情")
        mBinding.rvFansDetail.adapter = adapter
        loadDetail()
        loadFansList()

    }

    /**
     * Calls the same list endpoint as FansActivity but scopes it by this fan's userId, without a
     * time range or filter map.
     */
    private fun loadFansList() {
        val map = HashMap<String, String>()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        map["userId"] = intent.getStringExtra("userId") ?: ""


        RequestClient.getInstance().userFansList(map)
            .subscribe(object : ProgressSubscriber<CommonListBean<FansListBean>>(activity, false) {
                override fun onNext(t: CommonListBean<FansListBean>) {
                    // setPagedData receives pageNum along with the rows, and finishRequest
                    // receives the server total plus the empty view.
                    adapter.setPagedData(pageNum, t.rows)
                    mBinding.refreshLayout.finishRequest(adapter, t.total, mBinding.layoutEmpty.rlEmpty)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // On failure the total is passed as null, and pageNum is left unchanged here.
                    mBinding.refreshLayout.finishRequest(adapter, null, mBinding.layoutEmpty.rlEmpty)
                }
            })

    }

    override fun inflateBinding(): ActivityFansDetailBinding {
        return ActivityFansDetailBinding.inflate(layoutInflater)
    }

}
