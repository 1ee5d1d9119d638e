/*
 * Runs the personal withdrawal screen: it shows the balance, picks a payout account and submits a
 * withdrawal request. initViews wires all buttons to one handler, reads the minimum amount from
 * config, then loads the balance and account list. The account comes either from the loaded list
 * or from the result of AddAccountActivity, and is stored in accountType and accountId. Confirm
 * checks the typed amount against availableBalance, the account and minAmount before calling
 * requestWithdraw. A failure that carries data opens a dialog, which can retry with a tipsCode,
 * open withdrawal auth or start the enterprise check.
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ApiException
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyAuthBindList
import com.lorsatra.jushengke.common.model.BodyWithDraw
import com.lorsatra.jushengke.common.model.EventMessage
import com.lorsatra.jushengke.tabmine.login.model.User
import com.lorsatra.jushengke.tabmine.withdrawal.model.AccountBean
import com.lorsatra.jushengke.tabmine.withdrawal.model.DetailCountBean
import com.lorsatra.jushengke.tabmine.withdrawal.model.EnterpriseInfoBean
import com.lorsatra.jushengke.tabmine.withdrawal.model.WithDrawMoreBean
import app.core.ActionConstants
import app.core.UserSessionManager as AppData
import app.withdrawal.viewmodel.EnterpriseAuthViewModel
import app.navigator.Navigator
import app.ui.binding.ActivityPersonalWithDrawBinding
import app.util2.ContentUtils as CommonUtils
import app.util2.setClickNoRepeatAll
import app.util2.showToastText
import app.dialog2.WithdrawDialog
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.fastjson.JSON

class PersonalWithDrawActivity : MyBaseVBActivity<ActivityPersonalWithDrawBinding>() {
    private var user: User? = null
    /**
     * Holds the parsed payload of the last failed withdrawal; the dialog callbacks read it again
     * with !!, so it is assigned before the dialog is built.
     */
    private var withDrawMore: WithDrawMoreBean? = null
    private var accountList: MutableList<AccountBean> = mutableListOf()
    /**
     * Empty until an account is chosen, and confirm refuses while it is empty; sent as
     * withdrawType together with accountId as targetAccountId.
     */
    private var accountType: String = ""
    private var accountId: String = ""
    /**
     * Empty on the first attempt and filled from the dialog payload before the retry; nothing in
     * this class resets it.
     */
    private var tipsCode: String = ""
    private var remark: String = ""
    /**
     * Both limits are kept as strings and compared with toFloat, e.g. balance "120.50" and input
     * "200" gives 200 > 120.5, so confirm stops.
     */
    private var minAmount: String = "0"
    private var availableBalance: String = "0"

    private val viewModel: EnterpriseAuthViewModel by viewModels()

    override fun inflateBinding() = ActivityPersonalWithDrawBinding.inflate(layoutInflater)

    override fun initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()


        // Every view in this array goes through the same lambda, which branches on the view id.
        val itemsClick = arrayOf(
            mBinding.llAddAccount,
            mBinding.tvWithdrawalAll,
            mBinding.tvConfirm,
            mBinding.tvWithdrawalNow,
            mBinding.ivBack,
        )


        setClickNoRepeatAll(*itemsClick) {
            when (it.id) {
                //添加账号
                R.id.llAddAccount -> {
                    val intent = Intent()
                    intent.setClass(this@PersonalWithDrawActivity, AddAccountActivity::class.java)
                    // Request code 100 is matched in onActivityResult, which also requires result
                    // code 1.
                    startActivityForResult(intent, 100)
                }

                //提现记录
                R.id.tvWithdrawalNow -> startActivity(WithdrawalRecordActivity::class.java)
                //确定提现
                R.id.tvConfirm -> {
                    // Rejects blank or non-numeric input such as "abc". The later money.toFloat
                    // calls rely on this check running first.
                    if (isEmpty(mBinding.etMoney) || getText(mBinding.etMoney).toFloatOrNull() == null) {
                        showToastText(
                            this@PersonalWithDrawActivity,
                            "请输入提现金额"
                        )
                        return@setClickNoRepeatAll
                    }

                    val money = getText(mBinding.etMoney)
                    // Checks run in order: balance, then account, then minimum. Each one returns
                    // after its toast, so only the first failure is shown. With min "10", balance
                    // "50", an account set and input "5", only the last check fails.
                    if (money.toFloat() > availableBalance.toFloat()) {
                        showToastText(
                            this@PersonalWithDrawActivity,
                            "您输入的提现金额大于可提现金额"
                        )
                        return@setClickNoRepeatAll
                    }

                    if (TextUtils.isEmpty(accountType)) {
                        showToastText(
                            this@PersonalWithDrawActivity,
                            "提现账号不能为空"
                        )
                        return@setClickNoRepeatAll
                    }

                    if (money.toFloat() < minAmount.toFloat()) {
                        showToastText(
                            this@PersonalWithDrawActivity,
                            "提现金额小于最小可提现金额"
                        )
                        return@setClickNoRepeatAll
                    }
                    requestWithdraw()
                }

                //全部提现
                R.id.tvWithdrawalAll -> {
                    // Puts the raw balance string in the field, so withdrawing everything still
                    // needs confirm and its checks.
                    mBinding.etMoney.setText(availableBalance);
                }
                R.id.ivBack -> finish()
            }
        }

        //加载余额
        minAmount = AppData.getInstance().config.minAmount ?: "0"
        // The hint falls back to an empty string, while minAmount above falls back to "0". With no
        // config value, the hint has no number and the minimum check compares against 0.
        mBinding.etMoney.hint = "满" + (AppData.getInstance().config.minAmount ?: "") + "元可提现"
        // Balance and account list are requested one after the other without waiting; each shows
        // its own progress.
        loadBalance(true)
        loadAccountList("")

    }


    /**
     * 加载提现账号列表
     */
    private fun loadAccountList(selectType: String) {
        // The list request is sent with a default-constructed body; selectType is not used in this
        // method.
        val body = BodyAuthBindList()
        RequestClient.getInstance()
            .userCashAccountList(body)
            .subscribe(object : ProgressSubscriber<String>(mContext, true) {
                override fun onNext(objs: String) {
                    // Replaces the whole list on each load. An empty result changes neither the
                    // views nor the current selection.
                    accountList =
                        CommonUtils.fromJsonArray(objs, AccountBean::class.java)
                    if (accountList.isNotEmpty()) {
                        // Takes the first entry whose bindStatus is "0". If there is none, the
                        // add-account layout is shown and it returns before accountType and
                        // accountId are touched.
                        val bean = accountList.firstOrNull { it.bindStatus == "0" };
                        if (bean == null) {
                            mBinding.llAddNewAccount.visibility = View.VISIBLE
                            mBinding.llAccount.visibility = View.GONE
                            return
                        }
                        mBinding.llAddNewAccount.visibility = View.GONE
                        mBinding.llAccount.visibility = View.VISIBLE

                        Glide.with(this@PersonalWithDrawActivity)
                            .load(bean.icon)
                            .into(mBinding.ivIcon)
                        // An empty accountNo is shown as WeChat with accountName. Otherwise it is
                        // shown as Alipay with the last four characters: "6222021234" has length
                        // 10, substring(6) gives "1234", and a number of four or fewer characters
                        // gives "支付宝()".
                        if (TextUtils.isEmpty(bean.accountNo)) {
                            mBinding.tvAccount.text = "微信(${bean.accountName})"
                        } else {
                            val cardNo: String =
                                if (bean.accountNo.trim().length > 4) bean.accountNo.trim()
                                    .substring(
                                        bean.accountNo.length - 4
                                    ) else ""
                            val name = "支付宝($cardNo)"
                            mBinding.tvAccount.text = name
                        }
                        // Only this path, the one that finds a matching entry, changes the
                        // selection from the list.
                        accountType = bean.type
                        accountId = bean.id
                    }
                }
            })
    }


    /**
     * 加载余额
     */
    private fun loadBalance(showLoading: Boolean) {
        RequestClient.getInstance()
            .detailCount()
            .subscribe(object : ProgressSubscriber<DetailCountBean>(mContext, showLoading) {
                override fun onNext(balance: DetailCountBean) {
                    // realBalance sets the limit that confirm checks and the main figure shown;
                    // totalBalance is only displayed.
                    availableBalance = balance.realBalance ?: "0.00"
                    mBinding.tvAccountBalance.text =
                        CommonUtils.spanDecimalSmall(balance.realBalance ?: "0.00")
                    mBinding.tvAccountMouthBalance.text =
                        CommonUtils.spanDecimalSmall(balance.totalBalance ?: "0.00")
                }
            })
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The extra "type" is asserted non-null and cast to AccountBean. Other request or result
        // codes are ignored.
        if (requestCode == 100 && resultCode == 1) {
            val accountBean = data!!.getSerializableExtra("type") as AccountBean
            // Type "1" is shown as Alipay with the last four characters, and any other type as
            // WeChat with accountName. Icons come from local mipmaps, not bean.icon.
            if (accountBean.type == "1") {
                mBinding.ivIcon.setImageResource(R.mipmap.icon_zfb)
                val cardNo: String =
                    if (accountBean.accountNo.trim().length > 4) accountBean.accountNo.trim()
                        .substring(accountBean.accountNo.length - 4) else ""
                val name = "支付宝($cardNo)"
                mBinding.tvAccount.text = name
            } else {
                val name = "微信(" + accountBean.accountName + ")"
                mBinding.tvAccount.text = name
                mBinding.ivIcon.setImageResource(R.mipmap.icon_wx)
            }
            // A null type or id becomes an empty string; an empty type makes confirm refuse.
            accountType = accountBean.type ?: ""
            accountId = accountBean.id ?: ""
        }
    }

    override fun isImmersiveEnabled(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventMessage) {
        // Only ACTION_REFRESH_PAGE reloads the account list; the message text is passed as
        // selectType, which is unused.
        when (message.type) {
            // 刷新页面
            "ACTION_REFRESH_PAGE" -> {
                loadAccountList(message.message)
            }
        }
    }

    private fun requestWithdraw() {
        // tradeAmt is the field text as typed, not the parsed float, so "12.50" is sent unchanged.
        val requestBody = BodyWithDraw(
            userId = AppData.getInstance().user.userId ?: "",
            tradeAmt = getText(mBinding.etMoney),
            targetAccountId = accountId,
            withdrawType = accountType,
            tipsCode = tipsCode
        )
        RequestClient.getInstance()
            .withDraw(requestBody)
            .subscribe(object : ProgressSubscriber<Any>(mContext, true) {
                override fun onError(e: Throwable) {
                    // The base handling runs first. Only an ApiException with non-null data goes
                    // on to the dialog; every other error ends here.
                    super.onError(e)
                    if (e is ApiException) {
                        val type = e.type
                        if (e.data != null) {
                            withDrawMore =
                                JSON.parseObject(
                                    e.data,
                                    WithDrawMoreBean::class.java
                                )
                            val withDrawDialog = WithdrawDialog(mContext, withDrawMore!!)
                            {
                                when (it.id) {
                                    //立即提现
                                    R.id.stvDialogAuth -> {
                                        // When idAuth is true, it retries with the payload's
                                        // tipsCode, and the recursive call builds a new body. When
                                        // false, it opens WithdrawAuthActivity without retrying.
                                        if (withDrawMore!!.idAuth) {
                                            tipsCode = withDrawMore!!.tipsCode ?: ""
                                            requestWithdraw()
                                        } else {
                                            startActivity(WithdrawAuthActivity::class.java)
                                        }
                                    }
                                    //提升额度
                                    R.id.stvDialogDownload -> {
                                        checkEnterpriseAuth()

                                    }
                                }
                            }
                            // The dialog was just constructed, so this guard only skips show if
                            // construction already displayed it.
                            if (!withDrawDialog.isShowing) {
                                withDrawDialog.show()
                            }
                        }
                    }

                }

                override fun onNext(objs: Any) {
                    // On success it clears the field, reloads the balance without a loading
                    // indicator and posts ACTION_REFRESH_USER for other subscribers.
                    mBinding.etMoney.setText("")
                    showToastText(
                        this@PersonalWithDrawActivity,
                        "提现申请已提交"
                    )
                    //刷新余额
                    loadBalance(false)
                    //刷新用户信息
                    EventBus.getDefault()
                        .post(EventMessage(ActionConstants.ACTION_REFRESH_USER, ""))
                }
            })
    }

    /**
     * 检查企业认证状态
     */
    private fun checkEnterpriseAuth() {
        // isLoading is true only when the view model holds no enterprise info yet; it is passed as
        // the subscriber's third argument.
        val isLoading = viewModel.enterpriseInfo.value == null
        RequestClient.getInstance()
            .getEnterpriseAuthInfo()
            .subscribe(object :
                ProgressSubscriber<EnterpriseInfoBean>(
                    mContext, true, isLoading
                ) {

                override fun onNext(info: EnterpriseInfoBean) {
                    // State "1" opens CompanyWithDrawActivity with the fetched info. Any other
                    // state navigates with the view model's value, not the fetched one, and does
                    // nothing when that value is null.
                    if (info.state == "1") {
                        CompanyWithDrawActivity.start(
                            mContext,
                            info
                        )
                    } else {
                        viewModel.enterpriseInfo.value?.let { enterpriseInfoBean ->
                            Navigator.navigateToEnterpriseDetail(
                                mContext,
                                enterpriseInfoBean
                            )
                        }
                    }
                }

                // Only delegates to the base onComplete.
                override fun onComplete() {
                    super.onComplete()
                }
            })

    }
}
