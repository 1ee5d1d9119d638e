/*
 * Lets the user confirm their current phone number with an SMS code before changing it. The number
 * field starts with the session user's phone. The code button checks the number, asks for
 * confirmation, then requests a code; a successful send starts a 60-second countdown and greys out
 * the button. The next button submits the number and code; success opens UpdateSurePhoneActivity
 * and closes this screen. A clear icon tracks whether the number field has text.
 */
package com.lorsatra.jushengke.tabmine.setting

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyPhoneVerify
import com.lorsatra.jushengke.common.model.BodySendCode

import app.core.UserSessionManager as AppData
import app.util2.DialogHelper
import app.util2.SmsCodeTimer
import app.util2.setClickNoRepeatAll
import app.util2.showToastText
import app.ui.binding.ActivityUpdatePhoneBinding

// 验证用户手机号
class UpdatePhoneActivity : MyBaseVBActivity<ActivityUpdatePhoneBinding>(),
    SmsCodeTimer.CountdownListener {

    /**
     * Assigned in setupViews, before any click can trigger sendSmsCode, whose success callback
     * starts it.
     */
    private lateinit var time: SmsCodeTimer

    private fun verifyPhone() {
        // Both fields are read at submit time, so the number verified is whatever the field holds
        // now, not necessarily the one the code was sent to.
        val bodyphoneVerify = BodyPhoneVerify(getText(mBinding.setRealPhone), getText(mBinding.etCode))
        RequestClient.getInstance().phoneVerify(bodyphoneVerify).subscribe(object : ProgressSubscriber<Any>(mActivity) {
            override fun onNext(`object`: Any) {
                // Runs only when the request emits a result; failures go to ProgressSubscriber's
                // own handling and keep this screen open.
                launchActivity(UpdateSurePhoneActivity::class.java)
                finish()
            }
        })
    }

    private fun sendSmsCode() {
        val bodySendCode = BodySendCode(getText(mBinding.setRealPhone), "phoneVerify")
        RequestClient.getInstance().smsSendCode(bodySendCode).subscribe(object : ProgressSubscriber<Any>(mActivity) {
            override fun onNext(`object`: Any) {
                // Clears any earlier code so a stale value cannot be submitted with the new one.
                mBinding.etCode.setText("")
                showToast("发送成功")
                time.start()
                mBinding.getPhoneCodeBtn.setTextColor(resources.getColor(R.color.text_ys_gray))
                mBinding.getPhoneCodeBtn.isClickable = false
            }
        })
    }

    /**
     * Called by SmsCodeTimer when the countdown ends; it restores the red colour that sendSmsCode
     * switched to grey.
     */
    override fun onFinished() {
        mBinding.getPhoneCodeBtn.setTextColor(resources.getColor(R.color.text_ys_red))
    }

    override fun setupViews() {
        setTitleText("修改手机号")
        // A 60000 ms total with 1000 ms ticks gives a 60-second countdown updated once per second
        // on getPhoneCodeBtn.
        time = SmsCodeTimer(60000L, 1000L, mBinding.getPhoneCodeBtn, this)

        // 设置默认手机号
        mBinding.setRealPhone.setText(AppData.getInstance().user.phone ?: "")

        // 设置点击监听
        setClickNoRepeatAll(mBinding.getPhoneCodeBtn, mBinding.ivClear, mBinding.stvNext) { it ->
            when (it.id) {
                R.id.getPhoneCodeBtn -> {
                    if (getText(mBinding.setRealPhone).isEmpty()) {
                        showToastText(this, "请输入手机号")
                        return@setClickNoRepeatAll
                    } else if (!getText(mBinding.setRealPhone).startsWith("1") || getText(mBinding.setRealPhone).length != 11) {
                        // Reached when the number does not start with "1" or is not exactly 11
                        // characters; a 10-character number fails, for example.
                        showToastText(this, "请输入正确的手机号码")
                        return@setClickNoRepeatAll
                    }
                    // No code is requested unless the user confirms; cancelling leaves everything
                    // unchanged.
                    DialogHelper(this).showAlertDialogWithButton("确认给手机号" + mBinding.setRealPhone.text + "发送短信吗？", "确认", "取消", object : DialogHelper.ConfirmListener {
                        override fun onConfirm() {
                            sendSmsCode()
                        }
                    })
                }

                R.id.ivClear -> mBinding.setRealPhone.setText("")
                R.id.stvNext -> {
                    // Only checks that both fields are non-empty; the phone format rule applies
                    // only to code requests.
                    if (getText(mBinding.setRealPhone).isEmpty()) {
                        showToastText(this, "请输入手机号")
                        return@setClickNoRepeatAll
                    } else if (getText(mBinding.etCode).isEmpty()) {
                        showToastText(this, "请输入验证码")
                        return@setClickNoRepeatAll
                    }
                    verifyPhone()
                }
            }
        }

        // 监听输入框的文本变化
        mBinding.setRealPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // A null sequence leaves the icon's visibility as it was.
                if (charSequence != null) {
                    if (charSequence.isNotEmpty()) {
                        mBinding.ivClear.visibility = View.VISIBLE
                    } else {
                        mBinding.ivClear.visibility = View.INVISIBLE
                    }
                }

            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        // 监听输入框的获得焦点和失去焦点
        mBinding.setRealPhone.onFocusChangeListener = View.OnFocusChangeListener { _, isFocus ->
            if (isFocus && mBinding.setRealPhone.text!!.isNotEmpty()) {
                mBinding.ivClear.visibility = View.VISIBLE
            } else {
                // Losing focus hides the icon even when text remains; typing shows it again
                // through onTextChanged.
                mBinding.ivClear.visibility = View.INVISIBLE
            }
        }

    }

    override fun createBinding(): ActivityUpdatePhoneBinding {
        return ActivityUpdatePhoneBinding.inflate(layoutInflater)
    }
}
