/*
 * Lets the signed-in user change their password after confirming their phone number with an SMS
 * code. initView prefills the phone from the session user and wires the code button, clear icon,
 * eye toggle and submit button, and keeps the clear icon in step with the phone field's text and
 * focus. A confirmed send runs sendSmsCode, which starts the timer, greys the button and makes it
 * unclickable; onFinished later sets the red colour again. submitPassword sends phone, new
 * password and code together and closes the page on success.
 */
package com.lorsatra.jushengke.tabmine.setting

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodySendCode
import com.lorsatra.jushengke.common.model.BodyUpdatePassword

import app.core.UserSessionManager
import app.ui.binding.UpdatePwdBinding
import app.util2.DialogHelper
import app.util2.SmsCodeTimer
import app.util2.setClickNoRepeatAll
import app.util2.showToastText

class UpdatePwdActivity : MyBaseVBActivity<UpdatePwdBinding>(),
    SmsCodeTimer.CountdownListener {


    /**
     * Assigned only in initView, so sendSmsCode's time.start() depends on initView having run
     * first.
     */
    private lateinit var time: SmsCodeTimer

    /**
     * Countdown callback; it only restores the red text colour.
     */
    override fun onFinished() {
        binding.getPhoneCodeBtn.setTextColor(resources.getColor(R.color.text_ys_red))
    }
 override fun initView() {
    setTitleText("修改密码")
     // Built before any click so the timer exists when a send succeeds; takes 60000 ms, 1000 ms,
     // the button and this activity as listener.
     time = SmsCodeTimer(60000L, 1000L, binding.getPhoneCodeBtn, this)
     // The text watcher is added further down, so this prefill does not reach onTextChanged; the
     // clear icon then depends on the focus listener.
     binding.setRealPhone.setText(UserSessionManager.getInstance().user.phone)

        setClickNoRepeatAll(
            binding.getPhoneCodeBtn,
            binding.ivClear,
            binding.stvNext,
            binding.ivLoginEye
        ) { view ->
            when (view.id) {
                R.id.getPhoneCodeBtn -> {
                    if (getText(binding.setRealPhone).isEmpty()) {
                        showToastText(this@UpdatePwdActivity, "请输入手机号")
                        return@setClickNoRepeatAll
                    }
                    // Both rules must hold: "12345678901" passes, "1234" fails on length, and an
                    // 11-digit value starting with "2" fails on the prefix.
                    if (!(getText(binding.setRealPhone).startsWith("1") && getText(binding.setRealPhone)
                            .length == 11)
                    ) {
                        showToastText(this@UpdatePwdActivity, "请输入正确的手机号码")
                    } else {
                        // The message shows the field's raw text; only the confirm button leads to
                        // sendSmsCode.
                        DialogHelper(this).showAlertDialogWithButton(
                            "确认给手机号${binding.setRealPhone.text}发送短信吗？",
                            "确认", "取消", object : DialogHelper.ConfirmListener {
                                override fun onConfirm() {
                                    sendSmsCode()
                                }
                            }
                        )

                    }
                }


                R.id.ivClear -> {
                    // Emptying the field fires onTextChanged with length 0, which hides this icon.
                    binding.setRealPhone.setText("")
                }

                R.id.ivLoginEye -> {
                    // Flips between 144 with the open-eye icon and 129 with the closed-eye icon;
                    // any other current value is treated as not 144.
                    if (binding.setNewPwd.inputType == 144) {
                        binding.setNewPwd.inputType = 129
                        binding.ivLoginEye.setImageResource(R.mipmap.icon_eye_close)
                    } else {
                        binding.setNewPwd.inputType = 144
                        binding.ivLoginEye.setImageResource(R.mipmap.icon_eye_open)
                    }
                    // Puts the cursor back at the end after the input type changes.
                    binding.setNewPwd.setSelection(binding.setNewPwd.getText()!!.length)
                }

                // Checks run phone, code, password in that order and stop at the first empty one;
                // only emptiness is checked here.
                R.id.stvNext -> {
                    if (getText(binding.setRealPhone).isEmpty()) {
                        showToastText(this@UpdatePwdActivity, "请输入手机号")
                        return@setClickNoRepeatAll
                    }
                    if (getText(binding.etCode).isEmpty()) {
                        showToastText(this@UpdatePwdActivity, "请输入验证码")
                        return@setClickNoRepeatAll
                    }
                    if (getText(binding.setNewPwd).isEmpty()) {
                        showToastText(this@UpdatePwdActivity, "请输入密码")
                        return@setClickNoRepeatAll
                    } else {
                        submitPassword()
                    }

                }
            }
        }



        binding.setRealPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // A null sequence leaves the icon as it was.
                if (charSequence != null) {
                    if (charSequence.length > 0) {
                        binding.ivClear.visibility = View.VISIBLE
                    } else {
                        binding.ivClear.visibility = View.INVISIBLE
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        // The icon shows only while the field is focused and non-empty; losing focus always hides
        // it.
        binding.setRealPhone.setOnFocusChangeListener(object : View.OnFocusChangeListener {

            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    if (binding.setRealPhone.text!!.length > 0) {
                        binding.ivClear.visibility = View.VISIBLE
                    } else {
                        binding.ivClear.visibility = View.INVISIBLE
                    }
                } else {
                    binding.ivClear.visibility = View.INVISIBLE
                }
            }
        });
    }

    /**
     * 发送短信验证码
     */
    private fun sendSmsCode() {
        // "passwordModify" is sent with the phone number; only onNext is overridden, so failures
        // go to ProgressSubscriber.
        RequestClient.getInstance().smsSendCode(
            BodySendCode(
                getText(binding.setRealPhone),
                "passwordModify"
            )
        ).subscribe(object : ProgressSubscriber<Any>(mActivity) {

            override fun onNext(obj: Any) {
                // Clears any earlier code so a stale one isn't submitted with the new send.
                binding.etCode.setText("")
                showToast("发送成功")
                time.start()
                binding.getPhoneCodeBtn.setTextColor(resources.getColor(R.color.text_ys_gray))
                binding.getPhoneCodeBtn.isClickable = false
            }
        })

    }


    /**
     * 忘记密码
     */
    private fun submitPassword() {
        // Arguments go in the order phone, new password, code.
        RequestClient.getInstance()
            .pwdModify(
                BodyUpdatePassword(
                    getText(binding.setRealPhone),
                    getText(binding.setNewPwd),
                    getText(binding.etCode),
                )
            ).subscribe(object : ProgressSubscriber<Any>(mActivity) {
                override fun onNext(obj: Any) {
                    showToastText(this@UpdatePwdActivity, "设置密码成功")
                    closePage()
                }
            })
    }

    override fun inflateBinding(): UpdatePwdBinding {
        return UpdatePwdBinding.inflate(layoutInflater)
    }

}
