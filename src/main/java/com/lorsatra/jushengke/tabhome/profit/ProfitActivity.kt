/*
 * Personal income screen. It loads one income summary when the page opens and fills the list
 * adapter and total labels from it. The intro button uses an activity-scoped AgreementViewModel:
 * it opens the cached intro URL, or queries agreements first and opens the URL in the callback.
 * The detail button leads to ProfitDetailNewActivity.
 */
package com.lorsatra.jushengke.tabhome.profit

import app.ui.binding.ActivityProfitBinding
import app.agreement.AgreementViewModel
import app.util.debounceClick
import app.util.isAvailable2
import app.util2.ContentUtils
import app.viewmodel.ActivityFactoryProducer
import app.viewmodel.ActivityStoreProducer
import app.viewmodel.createActivityViewModelLazy
import app.profit.adapter.UserIncomeAdapter
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.tabhome.profit.model.UserIncomeSummaryBean
import com.gyf.immersionbar.ImmersionBar

/**
 * 收益页
 */
class ProfitActivity : MyBaseVBActivity<ActivityProfitBinding>() {
    /**
     * Scoped to this activity through the store and factory producers, so jskProfitIntro stays
     * cached between clicks.
     */
    private val viewModel by createActivityViewModelLazy(
        this,
        AgreementViewModel::class,
        ActivityStoreProducer(this),
        ActivityFactoryProducer(this)
    )
    private val adapter = UserIncomeAdapter()

    override fun inflateBinding() = ActivityProfitBinding.inflate(layoutInflater)

    override fun initView() {

        ImmersionBar.with(this)
            .statusBarDarkFont(true).init()
        setPageTitle("我的收益")
        binding.ivDesc.setOnClickListener {
            val url = viewModel.jskProfitIntro
            // With no cached URL the agreements are fetched and the URL is read again in the
            // callback. If it is still null or empty, openUrl does nothing.
            if (url == null) {
                viewModel.queryAgreements(this) {
                    openUrl(viewModel.jskProfitIntro)
                }
            } else {
                openUrl(url)
            }
        }

        binding.ivDetail.debounceClick { openActivity(ProfitDetailNewActivity::class.java) }

        binding.rvProfit.adapter = adapter

        updateIncome()
    }

    /**
     * Called once from initView. Nothing else here refreshes the summary.
     */
    private fun updateIncome() {
        RequestClient.getInstance().getIncomeSummary()
            .subscribe(object : ProgressSubscriber<UserIncomeSummaryBean>(this) {

                override fun onNext(t: UserIncomeSummaryBean) {
                    // Drops the result when isAvailable2 returns false for this activity, so no
                    // views are touched.
                    if (!isAvailable2(this@ProfitActivity)) {
                        return
                    }
                    adapter.setList(t.items)
                    binding.run {
                        // The same income string goes to two views: formatted through
                        // setPriceTextDefault here and raw on the next line.
                        ContentUtils.setPriceTextDefault(dayEstCommission, t.income)
                        tvTotalProfit.text = t.income
                        // A null count gives a null text, which a TextView shows as empty.
                        tvTotalNum.text = t.orderTotalCount?.toString()
                        tvTotalMoney.text = t.orderTotalAmount
                    }
                }

            })
    }

    /**
     * Null or empty URLs are ignored, so a failed agreement query opens nothing.
     */
    private fun openUrl(url: String?) {
        if (!url.isNullOrEmpty()) {
            openWebPage(url, "0")
        }
    }
}
