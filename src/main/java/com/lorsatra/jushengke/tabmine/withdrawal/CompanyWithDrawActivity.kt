/*
 * Runs a company withdrawal screen. It reads the minimum amount and the withdrawal-time note from
 * the shared session config, loads the invoiced amount and the two balances through two requests,
 * and submits a withdrawal. initView wires one click handler and starts both loads. A successful
 * submit clears the input, reloads both values and posts a refresh event on the default EventBus.
 * invoiceAmount is shared between the enterprise-info callback and the withdraw-all button, so
 * tapping that button before the response arrives writes "0".
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import android.content.Context
import android.content.Intent
import app.core.ActionConstants
import app.core.UserSessionManager as AppData
import app.ui.binding.ActivityCompanyWithDrawBinding
import app.util2.ContentUtils
import app.util2.setClickNoRepeatAll
import app.util2.showToastText
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyCompanyWithDraw
import com.lorsatra.jushengke.common.model.EventMessage
import com.lorsatra.jushengke.tabmine.withdrawal.model.DetailCountBean
import com.lorsatra.jushengke.tabmine.withdrawal.model.EnterpriseInfoBean
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

class CompanyWithDrawActivity : MyBaseVBActivity<ActivityCompanyWithDrawBinding>() {

    /**
     * Filled only by loadEnterpriseInfo's response, falling back to "0.00" when invoiceAmt is
     * null; read by the withdraw-all button.
     */
    private var invoiceAmount = "0"
    private var minAmount = "0"

    override fun createBinding(): ActivityCompanyWithDrawBinding {
        return ActivityCompanyWithDrawBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        mBinding.run {
            // start() puts the bean under this same "info" key. The click lambda captures it and
            // passes it to the detail screen when the company name is tapped.
            val bean = intent.getSerializableExtra("info") as EnterpriseInfoBean


            minAmount = AppData.getInstance().config.minAmount ?: "0"
            tvWithDrawTime.text = AppData.getInstance().config.withdrawDateExplain ?: ""

            // When the config minimum is null, the hint keeps its wording but leaves the number
            // blank, while minAmount above falls back to "0".
            etMoney.hint = '满' + (AppData.getInstance().config.minAmount ?: "") + "元可提现"

            // One handler serves all five views and dispatches on the clicked view's id.
            setClickNoRepeatAll(
                sllAddInvoice,
                sllInvoiceRecord,
                tvCompanyName,
                tvWithdrawalAll,
                tvConfirm
            ) {
                when (it.id) {
                    R.id.sllAddInvoice -> {
                        openActivity(
                            SubmitInvoiceActivity::class.java
                        )
                    }
                    R.id.sllInvoiceRecord -> {
                        openActivity(InvoiceRecordActivity::class.java)
                    }
                    R.id.tvCompanyName
                        -> {
                        EnterpriseAuthDetailActivity.start(mContext, bean)
                    }
                    R.id.tvWithdrawalAll
                        -> {
                        // Withdraw-all fills in the invoiced amount
                        etMoney.setText(invoiceAmount)
                    }
                    R.id.tvConfirm
                        -> {
                        // An empty field shows a toast, and the labelled return leaves only this
                        // lambda, so no request is built.
                        if (isTextEmpty(etMoney)) {
                            showToastText("请输入提现金额")
                            return@setClickNoRepeatAll
                        }
                        submitWithdrawal()
                    }
                }

            }
        }
        // The first balance load shows a progress dialog; reloads after a submit pass false.
        fetchDetailCount(true)

        loadEnterpriseInfo()


    }

    /**
     * Fetches enterprise auth info without a dialog. With a null invoiceAmt, the stored value
     * becomes "0.00" but the label shows "0".
     */
    private fun loadEnterpriseInfo() {
    RequestClient.getInstance().enterpriseAuthInfo.subscribe(object :
        ProgressSubscriber<EnterpriseInfoBean>(mContext, false) {
        override fun onNext(t: EnterpriseInfoBean) {
            invoiceAmount = t.invoiceAmt ?: "0.00"
            mBinding.tvCompanyName.text = t.companyName ?: ""
            mBinding.tvCompanyMoney.text = t.invoiceAmt ?: "0"
        }
    })
    }

    /**
     * Both balances go through spanDecimalSmall, and a null value becomes "0.00" first, so the
     * label never receives null.
     */
    private fun fetchDetailCount(showDialog: Boolean) {
        RequestClient.getInstance().enterDetailCount().subscribe(object :
            ProgressSubscriber<DetailCountBean>(
                mContext,
                showDialog
            ) {

            override fun onNext(t: DetailCountBean) {
                mBinding.run {
                    tvAccountBalance.text =
                        ContentUtils.spanDecimalSmall(t.realBalance ?: "0.00")
                    tvAccountMouthBalance.text =
                        ContentUtils.spanDecimalSmall(t.totalBalance ?: "0.00")
                }

            }
        })
    }

    /**
     * Sends the typed text unchanged as tradeAmt, with withdrawType fixed at "3". Everything in
     * onNext runs only after the server accepts the request.
     */
    private fun submitWithdrawal() {
        RequestClient.getInstance().corporateWithdraw(
            BodyCompanyWithDraw(
                tradeAmt = getText(mBinding.etMoney), withdrawType = "3"
            )
        ).subscribe(object :
            ProgressSubscriber<Any>(mContext) {

            override fun onNext(t: Any) {
                mBinding.etMoney.setText("")
                showToastText("提现申请已提交")

                // Both reloads run silently, so no second progress dialog follows the submit's own
                // dialog.
                fetchDetailCount(false)
                loadEnterpriseInfo()

                // Subscribers to ACTION_REFRESH_USER on the default bus are told to refresh; the
                // second argument is empty.
                EventBus.getDefault().post(
                    EventMessage(
                        ActionConstants.ACTION_REFRESH_USER,
                        ""
                    )
                )

            }
        })
    }


    companion object {
        /**
         * The bean travels as a Serializable extra, which initView reads back with a hard cast.
         */
        fun start(mContext: Context, info: EnterpriseInfoBean) {
            val intent = Intent(mContext, CompanyWithDrawActivity::class.java)
            intent.putExtra("info", info)
            mContext.startActivity(intent)
        }
    }

}
