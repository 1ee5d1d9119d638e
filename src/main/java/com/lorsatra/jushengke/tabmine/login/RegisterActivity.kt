/*
 * Runs a sign-in screen where a phone number and SMS code are sent through LoginPresenter, with a
 * one-tap login through LoginManager and a link to password login. initViews wires the click
 * handlers, the agreement links, the agreement download and the visibility of the clear icon.
 * loadAgreements fills userAgreement and privacyAgreement, which the one-tap login and the link
 * spans read later. Outcomes arrive through the LoginCallback overrides: success stores the token
 * and key and restarts MainActivity as a new task. SmsCodeTimer reports back through onFinished,
 * and LoginManager gets onActivityResult, onCancel and onDestroy forwarded to it.
 */
package com.lorsatra.jushengke.tabmine.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import app.dialog2.DestroyAccountDialog
import app.login.LoginManager
import app.login.callback.LoginCallback
import app.login.presenter.LoginPresenter
import app.navigator.ArgsResolver
import app.navigator.Navigator
import app.params.LoginParams
import app.ui.binding.RegisterBinding
import app.util2.CookieCleaner
import app.util2.DialogHelper
import app.util2.KeyboardUtils
import app.util2.SmsCodeTimer
import app.util2.setClickNoRepeatAll
import app.util2.showToastText
import com.lorsatra.jushengke.ApplicationContext
import com.lorsatra.jushengke.MainActivity
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodySendCode
import com.lorsatra.jushengke.tabmine.setting.InvitationLoginCodeActivity
import com.brabeno.basetools.BaseAppContext
import com.umeng.umverify.listener.UMTokenResultListener
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import app.common.lib.utils.SpHelper
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own SmsCodeTimer.CountdownListener and LoginCallback, so the timer and the presenter
 * call back into the overrides below.
 */
class RegisterActivity : MyBaseVBActivity<RegisterBinding>(), SmsCodeTimer.CountdownListener,LoginCallback{
    override fun initData(savedInstanceState: Bundle?) {
        ArgsResolver.checkAbility(this)
    }

    /**
     * Assigned only in initViews, so sendSmsCode and onFinished need initViews to have run first.
     */
    private lateinit var time: SmsCodeTimer
    /**
     * Both stay at their initial values until loadAgreements succeeds, so early taps on one-tap
     * login or the links get those values.
     */
    private var userAgreement = ""
    private var privacyAgreement = ""

    /**
     * Built at construction with this activity passed twice, before onCreate has run.
     */
    private val presenter = LoginPresenter(this, this)

    /**
     * Shares the same presenter instance that submitRegister and onResult use.
     */
    private val oneLoginHelper = LoginManager(this,presenter)

    override fun initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Gets the code button and this activity as listener; the countdown ends in onFinished,
        // which recolors that button.
        time = SmsCodeTimer(60000L, 1000L, mBinding.getPhoneCodeBtn, this)
        // One handler serves five views and dispatches on the view id.
        setClickNoRepeatAll(mBinding.btnLogin, mBinding.tvOneLogin, mBinding.getPhoneCodeBtn,mBinding.ivLoginClear,mBinding.tvPwdLogin){ v->
            when (v.id) {
                R.id.btnLogin -> {
                    // Needs exactly 11 characters starting with "1": for example, "1380013800" (10
                    // characters) stops here with a toast.
                    if (!getText(mBinding.setRegisterPhone).startsWith("1") || getText(mBinding.setRegisterPhone).length != 11) {
                        showToastText("请输入正确的手机号码")
                        return@setClickNoRepeatAll
                    }
                    if (getText(mBinding.setRegisterPhone).isEmpty()) {
                        showToastText("请输入手机号")
                        return@setClickNoRepeatAll
                    }
                    if (getText(mBinding.setRegisterCode).isEmpty()) {
                        showToastText("请输入验证码")
                        return@setClickNoRepeatAll
                    }
                    // The agreement checkbox must be ticked before submitRegister runs.
                    if (!mBinding.cb.isChecked) {
                        showToastText("请勾选阅读相关协议")
                        return@setClickNoRepeatAll
                    }
                    submitRegister()
                }
                R.id.tvOneLogin->{
                    // Passes the agreement values as they stand at tap time; onTokenSuccess does
                    // nothing here, and a failure shows msg or a fallback text.
                    oneLoginHelper.login(userAgreement,privacyAgreement , object :
                        UMTokenResultListener {
                        override fun onTokenSuccess(result: String?) {
                        }

                        override fun onTokenFailed(msg: String?) {
                            showToastText(msg ?: "登录失败")
                        }

                    })
                }
                R.id.getPhoneCodeBtn -> {
                    if (getText(mBinding.setRegisterPhone).isEmpty()) {
                        showToastText("请输入手机号")
                        return@setClickNoRepeatAll
                    }
                    if (!getText(mBinding.setRegisterPhone).startsWith("1") || getText(mBinding.setRegisterPhone).length != 11) {
                        showToastText("请输入正确的手机号码")
                        return@setClickNoRepeatAll
                    }
                    // Echoes the typed number, and sendSmsCode runs only from onConfirm, so
                    // cancelling sends nothing.
                    DialogHelper(this).showAlertDialogWithButton("确认给手机号${mBinding.setRegisterPhone.text}发送短信吗？", "确认", "取消",
                        object : DialogHelper.ConfirmListener {
                            override fun onConfirm() {
                                sendSmsCode()
                            }
                        })
                }
                R.id.ivLoginClear -> {
                    mBinding.setRegisterPhone.setText("")
                }
                // Opens the login screen in mobile mode through Navigator with
                // LoginParams.createMobileLogin.
                R.id.tvPwdLogin->{//密码登录
                    Navigator.navigateToLogin(v.context,LoginParams.createMobileLogin())
                }
            }
        }
        setupPrivacyText()
        loadAgreements()
        mBinding.setRegisterPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null CharSequence leaves the clear icon as it was.
                if(s!=null){
                    if (s.isNotEmpty()) {//有输入内容
                        mBinding.ivLoginClear.visibility = View.VISIBLE
                    } else {
                        mBinding.ivLoginClear.visibility = View.INVISIBLE
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // The clear icon shows only while the field has focus and holds text; losing focus always
        // hides it.
        mBinding.setRegisterPhone.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, isHasFocus: Boolean) {
                if (isHasFocus) {
                    // The !! throws if the field's text is null.
                    if (mBinding.setRegisterPhone.text!!.isNotEmpty()) {
                        mBinding.ivLoginClear.visibility = View.VISIBLE
                    } else {
                        mBinding.ivLoginClear.visibility = View.INVISIBLE
                    }
                } else {
                    mBinding.ivLoginClear.visibility = View.INVISIBLE
                }
            }

        }
    }

    private fun setupPrivacyText() {
        // The string resource must be at least 16 characters long, or the second setSpan throws on
        // an end before its start.
        val spannableString = SpannableStringBuilder(getString(R.string.string_privacy_register))

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openAgreement(userAgreement, "1")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(this@RegisterActivity, R.color.text_ys_yellow)
            }
        }, 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openAgreement(privacyAgreement, "1")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(this@RegisterActivity, R.color.text_ys_yellow)
            }
        }, 16, getString(R.string.string_privacy_register).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod makes the ClickableSpans receive taps, and the transparent highlight
        // hides the pressed-state background.
        mBinding.tvLoginPrivacy.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvLoginPrivacy.highlightColor = resources.getColor(R.color.transparent)
        mBinding.tvLoginPrivacy.text = spannableString
    }

    private fun submitRegister() {
        KeyboardUtils.hideKeyboard(mContext)
        // Clears the keyboard and cookies first, then strips all spaces from the phone and code
        // before the presenter gets them.
        CookieCleaner.clearCookies()
        presenter?.loginByCode(
            getText(mBinding.setRegisterPhone).replace(" ", ""),
            getText(mBinding.setRegisterCode).replace(" ", "")
        )
    }

    private fun loadAgreements() {
        // On a JSONException the fields keep their previous values; if jskUser parses but
        // jskPrivacy is missing, only userAgreement changes.
        RequestClient.getInstance().agreementList.subscribe(object :ProgressSubscriber<Any>(mContext,false){
            override fun onNext(obj: Any) {
                try {
                    val data = JSONObject(obj.toString())
                    userAgreement = data.getString("jskUser")
                    privacyAgreement = data.getString("jskPrivacy")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun onSucceed(user: Any?) {
        // Reads access_token and encryptKey from the callback payload with fastjson and stores
        // them under user_token and aes_key.
        val obj = JSON.parseObject(user.toString())
        SpHelper.put("user_token", obj.getString("access_token"))
        SpHelper.put("aes_key", obj.getString("encryptKey"))
        (BaseAppContext.getApplicationInstance() as ApplicationContext).loggedOut = false
        KeyboardUtils.hideKeyboard(mContext)
        showSuccessToast("登录成功")
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes every earlier activity, so Back from MainActivity
        // cannot return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun onResult(plaintext: String, errorMessage: String, type: String) {
        // Only the type string 10099 opens DestroyAccountDialog; every other type goes to
        // InvitationLoginCodeActivity with the typed phone number.
        if (type == "10099") {
            // The lambda clears cookies and passes plaintext to presenter.destroyAccount; also
            // shows the dialog only if it is not already showing.
            DestroyAccountDialog(mContext, errorMessage) {
                CookieCleaner.clearCookies()
                presenter?.destroyAccount(plaintext)
            }.also { if (!it.isShowing) it.show() }
        } else {
            InvitationLoginCodeActivity.start(this, mBinding.setRegisterPhone!!.text.toString())
        }
    }

    private fun sendSmsCode() {
        RequestClient.getInstance().smsSendCode(
            BodySendCode(getText(mBinding.setRegisterPhone), "login")
        ).subscribe(object :ProgressSubscriber<Any>(mContext){
            // Runs only on a successful send: it clears any old code, then starts the countdown
            // and grays the button.
            override fun onNext(obj: Any) {
                mBinding.setRegisterCode.setText("")
                showToast("发送成功")
                time.start()
                mBinding.getPhoneCodeBtn.setTextColor(resources.getColor(R.color.text_ys_gray))
                // The button stays unclickable after the countdown. onFinished only
                // restores its color.
                mBinding.getPhoneCodeBtn.isClickable = false
            }
        })
    }

    override fun onFailure(user: Any?) {
        onSucceed(user)
    }

    /**
     * A null message is replaced by an empty string before InvitationLoginCodeActivity opens.
     */
    override fun onMessage(data: String?) {
        InvitationLoginCodeActivity.start(this, data ?: "")
    }

    /**
     * Called by SmsCodeTimer when the countdown ends.
     */
    override fun onFinished() {
        mBinding.getPhoneCodeBtn.setTextColor(resources.getColor(R.color.text_ys_blue))
    }

    override fun inflateBinding(): RegisterBinding = RegisterBinding.inflate(layoutInflater)

    /**
     * Forwards every result to LoginManager after the base class has handled it; the method is
     * marked for API level O and above.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        oneLoginHelper.handleActivityResult(requestCode,resultCode,data)
    }

    /**
     * Closes the one-tap login page when the presenter reports a cancel.
     */
    override fun onCancel() {
        oneLoginHelper.quitLoginPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The one-tap login page is closed when the activity is destroyed as well as when
        // onCancel is called, so quitLoginPage can run twice.
        oneLoginHelper.quitLoginPage()
    }
}
