/*
 * Verifies the user's identity for withdrawals. It shows the session phone number and sends an SMS
 * code after the user confirms, then submits name, ID number and code. The countdown timer is
 * shared state: initView creates it, a successful send starts it and greys the button, and
 * onFinished restores the button colour. initView must run before any send.
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import android.widget.TextView
import app.core.UserSessionManager
import app.ui.binding.WithdrawAuthBinding
import app.util2.DialogHelper
import app.util2.SmsCodeTimer
import app.util2.setClickNoRepeatAll
import app.util2.showToastText
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyAuth
import com.lorsatra.jushengke.common.model.BodySendCode

class WithdrawAuthActivity : MyBaseVBActivity<WithdrawAuthBinding>(),
    SmsCodeTimer.CountdownListener {
    override fun inflateBinding(): WithdrawAuthBinding {
        return WithdrawAuthBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in initView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var timer: SmsCodeTimer


    private fun submitAuth() {
        // BodyAuth takes the SMS code first, then the name, then the ID number.
        val observable =
            RequestClient.getInstance().IDAuth(BodyAuth(getText(binding.etAuthCode), getText(binding.etAuthName), getText(binding.etAuthIDCard)))
        observable.subscribe(object : ProgressSubscriber<Any>(mActivity, false) {
            override fun onNext(objs: Any) {
                showToastText(this@WithdrawAuthActivity, "认证身份成功")
                // On success the screen closes.
                finish()
            }
        })
    }

    private fun sendSmsCode() {
        val observable =
            RequestClient.getInstance().smsSendCode(BodySendCode(getText(binding.tvAuthAccount), "id_auth"))
        observable.subscribe(object : ProgressSubscriber<Any>(mActivity) {
            override fun onNext(obj: Any) {
                // Clears any earlier code and starts the countdown. It also greys the button and
                // makes it unclickable, so another code cannot be requested during the countdown.
                binding.etAuthCode.setText("")
                showToast("发送成功")
                timer.start()
                binding.getPhoneCodeBtn.setTextColor(resources.getColor(R.color.text_ys_gray))
                binding.getPhoneCodeBtn.isClickable = false
            }
        })
    }

    /**
     * Timer callback at the end of the countdown. It only restores the red text colour.
     */
    override fun onFinished() {
        binding.getPhoneCodeBtn.setTextColor(resources.getColor(R.color.text_ys_red))
    }

    override fun initView() {
        setTitle("认证身份")
        // 60000 ms countdown in 1000 ms steps, so 60 ticks. This activity is the listener that
        // receives onFinished.
        timer = SmsCodeTimer(60000, 1000, binding.getPhoneCodeBtn, this@WithdrawAuthActivity)
        findViewById<TextView>(R.id.tvAuthAccount).text =
            UserSessionManager.getInstance().user.phone
        binding.apply {


            // One handler serves both buttons and branches on the clicked view's id.
            setClickNoRepeatAll(getPhoneCodeBtn, stvWithdrawAuth) {

                when (it.id) {

                    (R.id.getPhoneCodeBtn) -> {
                        if (getText(tvAuthAccount).isEmpty()) {
                            showToastText(this@WithdrawAuthActivity, "请输入手机号")
                            return@setClickNoRepeatAll
                        }

                        // The number must start with "1" and be exactly 11 characters.
                        // "12345678901" passes, "1234567890" (10 characters) fails and
                        // "22345678901" fails.
                        if (getText(tvAuthAccount).startsWith("1") && getText(tvAuthAccount).length == 11) {
                            DialogHelper(this@WithdrawAuthActivity).showAlertDialogWithButton(
                                "确认给手机号${tvAuthAccount.text}发送短信吗？", "确认", "取消"
                            ) {
                                // The SMS is sent only after the user confirms the dialog.
                                sendSmsCode()
                            }
                        } else {
                            showToastText(this@WithdrawAuthActivity, "请输入正确的手机号码")
                        }
                    }
                    R.id.stvWithdrawAuth -> {
                        // Fields are checked in order: name, ID number, code. The first empty one
                        // shows its toast and stops the submit. Only emptiness is checked, not
                        // format.
                        if (getText(etAuthName).isEmpty()) {
                            showToastText(this@WithdrawAuthActivity, "请输入姓名")
                            return@setClickNoRepeatAll
                        }

                        if (getText(etAuthIDCard).isEmpty()) {
                            showToastText(this@WithdrawAuthActivity, "请输入身份证号码")
                            return@setClickNoRepeatAll
                        }




                        if (getText(etAuthCode).isEmpty()) {
                            showToastText(this@WithdrawAuthActivity, "请输入验证码")
                            return@setClickNoRepeatAll
                        }
                        submitAuth()
                    }

                }
            }


        }
    }
}
