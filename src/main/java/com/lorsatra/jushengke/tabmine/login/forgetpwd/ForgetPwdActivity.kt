/*
 * Runs a password-reset screen where the user enters a phone number, requests an SMS code, then
 * submits phone, code and new password to the server. Clicks on the code button, submit button,
 * clear icon and eye icon all go through one no-repeat click handler. That handler checks the
 * fields before it calls sendSmsCode or resetPassword. Both requests come from RequestClient and
 * are subscribed with ProgressSubscriber, and only their onNext success path is written here. The
 * SmsCodeTimer built in initViews is started by sendSmsCode, and onFinished restores the code
 * button colour when the timer reports back through the listener interface.
 */
package com.lorsatra.jushengke.tabmine.login.forgetpwd

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.util2.DialogHelper
import app.util2.SmsCodeTimer
import app.util2.setClickNoRepeatAll
import app.util2.showToastText
import app.ui.binding.ForgetPwdBinding as ActivityForgetPwdBinding
import com.gyf.immersionbar.ImmersionBar
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyGetPassword
import com.lorsatra.jushengke.common.model.BodySendCode

class ForgetPwdActivity : MyBaseVBActivity<ActivityForgetPwdBinding>(), SmsCodeTimer.CountdownListener {

    override fun inflateBinding(): ActivityForgetPwdBinding {
        return ActivityForgetPwdBinding.inflate(layoutInflater)
    }

    /**
     * Built in initViews with this activity as its CountdownListener. sendSmsCode calls start on
     * it, so initViews must run first or the lateinit access throws.
     */
    private lateinit var time: SmsCodeTimer

    override fun initViews() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // Passes 60*1000 = 60000 and 1000 as the first two arguments, along with the code button
        // and this activity as the listener.
        time = SmsCodeTimer(60*1000,1000,mBinding.getPhoneCodeBtn,this)
        with(mBinding) {
            mBinding.apply {
                setClickNoRepeatAll(getPhoneCodeBtn, btnForgetPwd, ivForgetClear, ivForgetEye) {
                    when (it.id) {
                        R.id.getPhoneCodeBtn ->{
                            if (getText(setForgetPhone).isEmpty()) {
                                showToastText(this@ForgetPwdActivity, "手机号码不能为空")
                                return@setClickNoRepeatAll
                            } else if (getText(setForgetPhone).startsWith("1") && getText(setForgetPhone).length==11) {
                                DialogHelper(this@ForgetPwdActivity).showAlertDialogWithButton("确认给手机号${getText(setForgetPhone)}发送短信吗？"
                                    , "确认", "取消", object : DialogHelper.ConfirmListener {
                                        override fun onConfirm() {
                                            // The SMS request is sent only from this confirm
                                            // callback, never straight from the click.
                                            sendSmsCode()
                                        }
                                    })
                            } else {
                                showToastText(this@ForgetPwdActivity, "请输入正确的手机号码")
                                return@setClickNoRepeatAll
                            }

                        }
                        R.id.btnForgetPwd ->{
                            // Fields are checked in the order phone, code, password, and the first
                            // empty one ends the click. Unlike the code button, no phone format
                            // check is made here.
                            when {
                                getText(setForgetPhone).isEmpty() -> {
                                    showToastText(this@ForgetPwdActivity, "手机号码不能为空")
                                    return@setClickNoRepeatAll
                                }
                                getText(setForgetCode).isEmpty() -> {
                                    showToastText(this@ForgetPwdActivity, "验证码不能为空")
                                    return@setClickNoRepeatAll
                                }
                                getText(setForgetPwd).isEmpty() -> {
                                    showToastText(this@ForgetPwdActivity, "密码不能为空")
                                    return@setClickNoRepeatAll
                                }
                            }
                            resetPassword()
                        }
                        R.id.ivForgetClear -> {
                            // Emptying the text fires onTextChanged with length 0, which hides
                            // this clear icon again.
                            setForgetPhone.setText("")
                        }
                        R.id.ivForgetEye -> {
                            // 0x90: visible password text, 0x81: hidden password text
                            if (setForgetPwd.getInputType() == 0x90) {
                                setForgetPwd.setInputType(0x81)
                                ivForgetEye.setImageResource(R.mipmap.icon_eye_close)
                            } else {
                                setForgetPwd.setInputType(0x90)
                                ivForgetEye.setImageResource(R.mipmap.icon_eye_open)
                            }
                            // Puts the cursor back at the end of the text after the input type
                            // changes. The !! throws if getText returns null.
                            setForgetPwd.setSelection(setForgetPwd.getText()!!.length)
                        }
                    }
                }

                setForgetPhone.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // A null s leaves the icon's visibility as it was.
                        if (s != null) {
                            if (s.length > 0) {
                                ivForgetClear.visibility = View.VISIBLE
                            } else {
                                ivForgetClear.visibility = View.INVISIBLE
                            }
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }

                })

                // On focus changes, the icon shows only while the field is focused and non-empty.
                // Losing focus hides it even when text remains.
                setForgetPhone.setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus && setForgetPhone.text!!.length > 0) {
                        ivForgetClear.visibility = View.VISIBLE
                    } else {
                        ivForgetClear.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    private fun sendSmsCode() {
        var observable = RequestClient.getInstance().smsSendCode(BodySendCode(getText(mBinding.setForgetPhone),"resetPassword"))
        observable.subscribe(object : ProgressSubscriber<Any>(mActivity) {
            override fun onNext(obj: Any) {
                // On success the old code is cleared and the timer started. The code button is
                // also greyed and made unclickable.
                mBinding.setForgetCode.setText("")
                showToast("发送成功")
                time.start()
                mBinding.getPhoneCodeBtn.setTextColor(resources.getColor(R.color.text_ys_gray))
                mBinding.getPhoneCodeBtn.isClickable = false
            }
        })
    }

    private fun resetPassword() {
        var observable = RequestClient.getInstance().getPassword(BodyGetPassword(getText(mBinding.setForgetPhone),getText(mBinding.setForgetCode),getText(mBinding.setForgetPwd)))
        observable.subscribe(object : ProgressSubscriber<Any>(mActivity) {
            override fun onNext(obj: Any) {
                showToastText(this@ForgetPwdActivity,"重置密码成功")
                // The screen closes only after onNext reports success.
                finish()
            }
        })
    }

    override fun onFinished() {
        // Called through CountdownListener. It sets the code button text from the grey set in
        // sendSmsCode back to blue.
        mBinding.getPhoneCodeBtn.setTextColor(resources.getColor(R.color.text_ys_blue))
    }
}
