/*
 * Shows an enterprise's certification details or redirects according to its state. The info comes
 * from the intent extra when start() passed one, otherwise from EnterpriseAuthViewModel's
 * observable after loadEnterpriseInfo runs. Either way renderEnterpriseInfo decides the outcome:
 * state "1" fills eight detail fields, "2" or "0" opens the review-result screen and closes this
 * one, and any other value, including null, opens the certification form.
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.ui.binding.ActivityEnterpriseAuthDetailBinding
import app.withdrawal.viewmodel.EnterpriseAuthViewModel
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.tabmine.withdrawal.model.EnterpriseInfoBean

class EnterpriseAuthDetailActivity:MyBaseVBActivity<ActivityEnterpriseAuthDetailBinding>() {
    override fun createBinding(): ActivityEnterpriseAuthDetailBinding {
        return ActivityEnterpriseAuthDetailBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModels<EnterpriseAuthViewModel>()

    private fun renderEnterpriseInfo(info: EnterpriseInfoBean) {
        when(info.state){
            "1" ->{
                mBinding.apply {
                    tvCompanyDetailCompanyName.text=info.companyName
                    tvCompanyDetailAddress.text=info.registeredAddress
                    tvCompanyDetailBankName.text=info.openBankName
                    tvCompanyDetailBankCode.text= info.bankAccount
                    tvCompanyDetailPhone.text=info.phone
                    tvCompanyDetailName.text=info.legalPersonName
                    tvCompanyDetailIDCard.text=info.legalCardNo
                    tvCompanyDetailCode.text=info.socialCreditCode
                }
            }
            "2","0" ->{
                // finish() runs after the review-result screen is launched, so back navigation
                // skips this screen.
                EnterpriseReviewResultActivity.start(this, info).run { finish() }
            }
            else ->{
                // Unlike the review branch, this screen stays open beneath the form.
                openActivity(EnterpriseAuthActivity::class.java)
            }
        }
    }

    override fun initView() {
        setPageTitle("企业认证")

        // Without info passed in, it is loaded through the view model
        (intent.getSerializableExtra(EXTRA_CONTENT) as? EnterpriseInfoBean)?.let {
            renderEnterpriseInfo(it)
        } ?: kotlin.run {
            // Each value the view model emits re-runs renderEnterpriseInfo, so a later state
            // change can still redirect.
            viewModel.enterpriseInfo.observe(this) {
                renderEnterpriseInfo(it)
            }
            viewModel.loadEnterpriseInfo(this)
        }

    }

    companion object {
        /**
         * Same key for writing in start and reading in initView.
         */
        private const val EXTRA_CONTENT = "args.content"

        /**
         * Passing null stores a null extra, so the safe cast in initView yields null and the
         * view-model path loads the data.
         */
        fun start(context: Context, info: EnterpriseInfoBean?) {
            val starter = Intent(context, EnterpriseAuthDetailActivity::class.java)
            starter.putExtra(EXTRA_CONTENT, info)
            context.startActivity(starter)
        }
    }
}
