/*
 * Shows the withdrawal hub: it fetches the account balances when the screen is set up, and routes
 * taps to the personal, record, detail and company withdrawal flows. The company entry first
 * fetches enterprise authorisation info from the server, then picks a screen from its state. The
 * withdraw-now button fetches the agreement list and shows one intro text from it. EventBus
 * refresh messages re-run the balance request, and the activity unregisters from EventBus in
 * onDestroy.
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import androidx.activity.viewModels
import app.core.ActionConstants
import app.navigator.Navigator
import app.ui.binding.WithdrawalBinding
import app.util2.ContentUtils
import app.util2.setClickNoRepeatAll
import app.withdrawal.viewmodel.EnterpriseAuthViewModel
import com.gyf.immersionbar.ImmersionBar
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.EventMessage
import com.lorsatra.jushengke.tabmine.withdrawal.model.DetailCountBean
import com.lorsatra.jushengke.tabmine.withdrawal.model.EnterpriseInfoBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class WithdrawalActivity :
    MyBaseVBActivity<WithdrawalBinding>() {
    private val viewModel: EnterpriseAuthViewModel by viewModels()
    override fun initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding.apply {
            // One shared listener handles all six views and branches on the tapped view's id, so
            // any new clickable view needs both an entry here and a branch below.
            setClickNoRepeatAll(
                sllCompanyWithDraw,
                sllPersonalWithDraw,
                sllWithDrawRecord,
                sllWithDrawDetail,
                ivBack,
                tvWithdrawalNow,
            ) {
                when (it.id) {
                    R.id.ivBack -> finish()
                    R.id.sllCompanyWithDraw -> {
                        navigateByEnterpriseAuthOnClick()
                    }

                    R.id.sllPersonalWithDraw -> {
                        openActivity(PersonalWithDrawActivity::class.java)
                    }

                    R.id.sllWithDrawRecord -> {
                        openActivity(WithdrawalRecordActivity::class.java)
                    }

                    R.id.sllWithDrawDetail -> {
                        openActivity(RevenueAccountingActivity::class.java)
                    }
                    R.id.tvWithdrawalNow -> {
                        loadWithdrawIntro()
                    }
                }
            }
            // The balance is requested once here, after the listeners are set; later refreshes
            // come only through onMessageEvent.
            loadBalance()
        }

    }

    private fun loadBalance() {
        RequestClient.getInstance()
            .userEnterpriseCount()
            .subscribe(object : ProgressSubscriber<DetailCountBean>(mContext) {
                override fun onNext(bean: DetailCountBean) {
                    binding.apply {
                        // A null realBalance or totalBalance is shown as "0.00" rather than
                        // failing, and both values are formatted by spanDecimalSmall.
                        tvAccountBalance.text = ContentUtils.spanDecimalSmall(bean.realBalance ?: "0.00")
                        tvAccountMouthBalance.text = ContentUtils.spanDecimalSmall(bean.totalBalance ?: "0.00")
                    }
                }
            })
    }

    private fun navigateByEnterpriseAuthOnClick() {
        navigateByEnterpriseAuth()
    }

    private fun navigateByEnterpriseAuth() {
        // showContent is true only while the view model holds no enterprise info, and it is passed
        // as the third ProgressSubscriber argument.
        val showContent = viewModel.enterpriseInfo.value == null
        RequestClient
            .getInstance()
            .getEnterpriseAuthInfo()
            .subscribe(object : ProgressSubscriber<EnterpriseInfoBean>(mContext, true, showContent) {
                override fun onNext(bean: EnterpriseInfoBean) {
                    // Only a state of exactly "1" opens CompanyWithDrawActivity; any other value,
                    // including null, goes to the enterprise detail screen with the same bean.
                    if (bean.state == "1") {
                        CompanyWithDrawActivity.start(mContext, bean)
                    } else {
                        Navigator.navigateToEnterpriseDetail(mContext, bean)
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }

    private fun loadWithdrawIntro() {
        RequestClient.getInstance()
            .getAgreementList()
            .subscribe(object : ProgressSubscriber<Any>(mContext, false) {
                override fun onNext(bean: Any) {
                    try {
                        // The response is read through its toString(), so it must be JSON text. If
                        // it cannot be parsed, or the jskWithdrawIntro key is missing, a
                        // JSONException is thrown, caught and printed, and no intro is shown.
                        val jsonObj = JSONObject(bean.toString())
                        val intro = jsonObj.getString("jskWithdrawIntro")
                        showIntroContent(intro, "0")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivery runs on the main thread. Only ACTION_REFRESH_USER triggers a balance reload; other
     * event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage) {
        if (event.type == ActionConstants.ACTION_REFRESH_USER) {
            loadBalance()
        }
    }

    override fun isImmersiveEnabled(): Boolean = true
    override fun createBinding(): WithdrawalBinding {
        return WithdrawalBinding.inflate(layoutInflater)
    }
}
