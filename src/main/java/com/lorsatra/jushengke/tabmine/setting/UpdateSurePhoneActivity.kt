/*
 * Lets the user replace the account's phone number with a new one that is verified by an SMS code.
 * The code button first checks the number's format, then asks for confirmation in a dialog, and
 * only then calls requestSmsCode. On success that call starts a 60-second countdown and disables
 * the button; onFinished restores the button's color. The next button checks that both fields are
 * filled, then calls requestPhoneModify, which closes the page on success. The clear icon is shown
 * or hidden from the phone field's text and focus.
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
import app.ui.binding.UpdateSurePhoneBinding
import app.util2.DialogHelper
import app.util2.SmsCodeTimer
import app.util2.setClickNoRepeatAll
import app.util2.showToastText

/**
 * 修改确认手机号界面
 */
class UpdateSurePhoneActivity  : MyBaseVBActivity<UpdateSurePhoneBinding>(), SmsCodeTimer.CountdownListener {



    /**
     * Assigned in initViews, so requestSmsCode must not succeed before initViews has run, or
     * reading this lateinit property throws.
     */
    private lateinit var time : SmsCodeTimer

    //确认新的手机号
    private fun requestPhoneModify() {
        // Both values are sent exactly as typed; the only check before this call is the emptiness
        // check in the next-button branch.
        val realPhone = getText(mBinding.setRealPhone)
        val smsCode = getText(mBinding.etCode)
        RequestClient.getInstance().phoneModify(
            BodyPhoneVerify(
                realPhone,
                smsCode
            )
        ).subscribe(object : ProgressSubscriber<Any>(mActivity){
            // Reached only when the request emits a result, so the page closes only after a
            // successful change.
            override fun onNext(obj: Any) {
                showToastText("手机号码修改成功")
                finishPage()
            }
        })
    }

    //发送验证码
    private fun requestSmsCode() {
        val realPhone = getText(mBinding.setRealPhone)
        // The code request carries the fixed purpose string "phoneModify" alongside the number.
        RequestClient.getInstance().smsSendCode(
            BodySendCode(
                realPhone,
                "phoneModify"
            )
        ).subscribe(object : ProgressSubscriber<Any>(mActivity){
            override fun onNext(obj: Any) {
                // Clears any earlier code so the field holds only the newly sent one.
                mBinding.etCode.setText("")
                showToast("发送成功")
                time.start() //开始倒计时
                mBinding.getPhoneCodeBtn.setTextColor(resources.getColor(R.color.text_ys_gray)) //修改颜色
                // Stays unclickable while the countdown runs; onFinished here resets only the text
                // color.
                mBinding.getPhoneCodeBtn.isClickable = false //设置不可点击
            }
        })
    }

    /**
     * 计时结束后
     */
    override fun onFinished() {
        mBinding.getPhoneCodeBtn.setTextColor(resources.getColor(R.color.text_ys_red))
    }

    override fun initViews() {
        setTitle("修改手机号")
        //倒计时
        time = SmsCodeTimer(60000, 1000, mBinding.getPhoneCodeBtn, this)
        var btnLists = arrayOf<View>(mBinding.getPhoneCodeBtn, mBinding.ivClear, mBinding.stvNext)
        // One handler serves all three views and chooses its branch by view id.
        setClickNoRepeatAll(*btnLists) {
            when (it.id) {
                R.id.getPhoneCodeBtn -> {
                    if (getText(mBinding.setRealPhone).isEmpty()) {
                        showToastText("请输入手机号")
                        return@setClickNoRepeatAll
                    }
                    // Accepts only 11 characters starting with "1": "1" plus ten digits passes,
                    // while ten characters or a leading "2" is rejected.
                    if (!(getText(mBinding.setRealPhone).startsWith("1") && getText(mBinding.setRealPhone).length == 11)){
                        showToastText("请输入正确的手机号码")
                        return@setClickNoRepeatAll
                    }
                    //弹窗
                    val dialogHelper = DialogHelper(this)
                    // The SMS is requested only from onConfirm; cancelling sends nothing.
                    dialogHelper.showAlertDialogWithButton(
                        "确认给手机号${mBinding.setRealPhone.text}发送短信吗？",
                        "确认",
                        "取消",
                        object : DialogHelper.ConfirmListener {
                            override fun onConfirm() {
                                requestSmsCode()
                            }
                        }
                    )
                }
                R.id.ivClear -> { //清除按钮
                    mBinding.setRealPhone.setText("")
                }
                // Only emptiness is checked here; the phone format is not checked again.
                R.id.stvNext -> {
                    if (getText(mBinding.setRealPhone).isEmpty()) {
                        showToastText("请输入手机号")
                        return@setClickNoRepeatAll
                    }
                    if (getText(mBinding.etCode).isEmpty()) {
                        showToastText("请输入验证码")
                        return@setClickNoRepeatAll
                    }
                    requestPhoneModify()
                }
            }
        }

        mBinding.setRealPhone.apply {
            //内容改变监听器
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.apply {
                        if (this.isNotEmpty()) {
                            mBinding.ivClear.visibility = View.VISIBLE
                        } else {
                            // INVISIBLE rather than GONE keeps the icon's layout space, so the
                            // field does not shift.
                            mBinding.ivClear.visibility = View.INVISIBLE
                        }
                    }
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })

            // Losing focus hides the clear icon even when text remains; text!! assumes the field's
            // text is never null.
            onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    if (hasFocus && mBinding.setRealPhone.text!!.isNotEmpty()) {
                        mBinding.ivClear.visibility = View.VISIBLE
                    } else {
                        mBinding.ivClear.visibility = View.INVISIBLE
                    }
                }
        }


    }

    /**
     * Supplies the view binding that the base class uses as mBinding.
     */
    override fun createBinding(): UpdateSurePhoneBinding {
        return UpdateSurePhoneBinding.inflate(layoutInflater)
    }
}
