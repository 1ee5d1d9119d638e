/*
 * Runs the phone-and-password login screen and hands the actual request to LoginPresenter, which
 * reports back through the LoginCallback methods overridden here. initialize must run first: it
 * creates the presenter, wires the click handlers, builds the clickable agreement text and starts
 * fetching the agreement values those links later read. A valid form goes through performLogin to
 * the presenter. onSucceed then stores the returned token and key and restarts the app at
 * MainActivity, while onResult handles one special response type. Every onResume clears the
 * current user, the Unicorn session and the cookies, so this screen does not keep an earlier
 * session.
 */
package com.lorsatra.jushengke.tabmine.login

import android.content.Intent
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorsatra.jushengke.ApplicationContext
import com.lorsatra.jushengke.MainActivity
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.tabmine.login.forgetpwd.ForgetPwdActivity
import com.brabeno.basetools.BaseAppContext
import com.qiyukf.unicorn.api.Unicorn
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import app.core.UserSessionManager
import app.util2.CookieCleaner
import app.util2.DialogHelper
import app.util2.KeyboardUtils
import app.util2.setClickNoRepeatAll
import app.util2.showToastText
import app.dialog2.DestroyAccountDialog
import app.ui.binding.LoginBinding as ActivityLoginBinding
import app.login.callback.LoginCallback
import app.login.presenter.LoginPresenter
import app.navigator.Navigator
import app.params.LoginParams
import app.common.lib.utils.SpHelper
import com.brabeno.basetools.utils.ToastUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements LoginCallback so the presenter built with this activity can deliver outcomes to
 * onSucceed and onResult; the other callbacks are left empty.
 */
class LoginActivity : MyBaseVBActivity<ActivityLoginBinding>(), LoginCallback {

    /**
     * Null until initialize creates it; the safe calls in performLogin and the destroy-account
     * dialog do nothing while it is still null.
     */
    private var presenter: LoginPresenter? = null
    /**
     * Set by fetchAgreements from the jskUser field and read by the first agreement link only when
     * it is tapped.
     */
    private var userAgreement = ""
    /**
     * Set from jskPrivacy and read by the second agreement link at tap time.
     */
    private var privacyAgreement = ""

    override fun inflateBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun onFailure(user: Any?) {}

    override fun initialize() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Passes this activity twice, as both the context and the LoginCallback that receives
        // results.
        presenter = LoginPresenter(this, this)

        // Reads an optional "code" extra: "401" only shows a toast and "201" shows an info dialog
        // whose confirm does nothing more; any other value, or no extra, shows nothing.
        intent?.getStringExtra("code")?.let {
            when (it) {
                "401" -> ToastUtils.show("请重新登录")
                "201" -> DialogHelper(mContext).showInfoDialog(null, "您的账号已在其他设备登录，此设备已退出，如果非本人操作，请您及时修改密码，注意账号安全", "确定", null, DialogHelper.ConfirmListener { })
            }
        }

        // Registers one handler for the five views and tells them apart by view id.
        setClickNoRepeatAll(mBinding.btnLogin, mBinding.tvForgetPwd, mBinding.ivLoginEye, mBinding.ivLoginClear, mBinding.tvRegister) {
            when (it.id) {
                R.id.btnLogin -> {
                    // The phone text must start with 1 and be exactly 11 characters; only then are
                    // the password and the agreement checkbox checked, and each failed check shows
                    // a toast and returns without logging in.
                    if (getText(mBinding.setLoginPhone).startsWith("1") && getText(mBinding.setLoginPhone).length == 11) {
                        if (getText(mBinding.setLoginPhone).isEmpty()) {
                            showToastText("请输入手机号")
                            return@setClickNoRepeatAll
                        }
                        if (getText(mBinding.setLoginPwd).isEmpty()) {
                            showToastText("请输入密码")
                            return@setClickNoRepeatAll
                        }
                        // cb is force-unwrapped, so the layout must provide this checkbox.
                        if (!mBinding.cb!!.isChecked) {
                            showToastText("请勾选阅读相关协议")
                            return@setClickNoRepeatAll
                        }
                        performLogin()
                    } else {
                        showToastText("请输入正确的手机号码")
                    }
                }
                // Emptying the field fires the TextWatcher below, which hides the clear icon
                // again.
                R.id.ivLoginClear -> mBinding.setLoginPhone.setText("")
                R.id.ivLoginEye -> {
                    // 144 shows the password as plain text, 129 masks it
                    if (mBinding.setLoginPwd.inputType == 144) {
                        mBinding.setLoginPwd.setInputType(129)
                        mBinding.ivLoginEye.setImageResource(R.mipmap.icon_eye_close)
                    } else {
                        mBinding.setLoginPwd.setInputType(144)
                        mBinding.ivLoginEye.setImageResource(R.mipmap.icon_eye_open)
                    }
                    // Changing the input type can move the cursor, so it is put back at the end of
                    // the password.
                    mBinding.setLoginPwd.setSelection(mBinding.setLoginPwd.text!!.length)
                }
                R.id.tvForgetPwd -> startActivity(ForgetPwdActivity::class.java)
                R.id.tvRegister -> {
                    // Switches to the mobile login flow and finishes this screen, so Back does not
                    // return here.
                    Navigator.navigateToLogin(it.context, LoginParams.createMobileLogin())
                    finish()
                }
            }
        }

        setupPrivacyText()
        // The fetch is asynchronous; the links work at once but read the agreement fields when
        // tapped, so a tap before the response arrives sees the earlier values.
        fetchAgreements()

        // Shows the clear icon while the phone field has any text; INVISIBLE keeps its layout
        // space so the row does not shift.
        mBinding.setLoginPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.length > 0) mBinding.ivLoginClear.visibility = View.VISIBLE
                    else mBinding.ivLoginClear.visibility = View.INVISIBLE
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // The icon shows only when the field is focused and not empty, so leaving the field hides
        // it even if text remains.
        mBinding.setLoginPhone.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && mBinding.setLoginPhone.text!!.length > 0) {
                mBinding.ivLoginClear.visibility = View.VISIBLE
            } else {
                mBinding.ivLoginClear.visibility = View.INVISIBLE
            }
        }
    }

    private fun setupPrivacyText() {
        // Two spans cover fixed character ranges of this string: indices 9 to 14 open the user
        // agreement and 16 to the end open the privacy agreement, with 15 left plain. The string
        // must be at least 16 characters long, and these offsets must change whenever its text
        // does.
        val spannable = SpannableStringBuilder(getString(R.string.string_privacy))
        spannable.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Removes the default link underline and colours the link text yellow.
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.text_ys_yellow)
            }
            override fun onClick(view: View) {
                openAgreement(userAgreement, "1")
            }
        }, 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        
        spannable.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.text_ys_yellow)
            }
            override fun onClick(view: View) {
                openAgreement(privacyAgreement, "1")
            }
        }, 16, getString(R.string.string_privacy).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val tv = findViewById<TextView>(R.id.tvLoginPrivacy)
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans; the
        // transparent highlight keeps the tapped range from being tinted.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = resources.getColor(R.color.transparent)
        tv.text = spannable
    }

    private fun performLogin() {
        KeyboardUtils.hideKeyboard(mContext)
        CookieCleaner.clearCookies()
        // All spaces are removed from both values before sending, so "138 0013 8000" goes out as
        // 13800138000.
        presenter?.loginByPassword(getText(mBinding.setLoginPhone).replace(" ", ""), getText(mBinding.setLoginPwd).replace(" ", ""))
    }

    private fun fetchAgreements() {
        RequestClient.getInstance().agreementList.subscribe(object : ProgressSubscriber<Any>(mContext, false) {
            override fun onNext(result: Any) {
                try {
                    val jsonObject = JSONObject(result.toString())
                    // getString throws when a key is missing; if jskUser exists but jskPrivacy
                    // does not, userAgreement is updated and privacyAgreement keeps its earlier
                    // value.
                    userAgreement = jsonObject.getString("jskUser")
                    privacyAgreement = jsonObject.getString("jskPrivacy")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun onCancel() {}

    override fun onMessage(bodyLogin: String?) {}

    override fun onResult(plaintext: String, errorMessage: String, type: String) {
        // Only type "10099" is handled here; its dialog's confirm action clears cookies and asks
        // the presenter to destroy the account, passing the plaintext value from this callback.
        if (type == "10099") {
            val destroyAccountDialog = DestroyAccountDialog(mContext, errorMessage) {
                CookieCleaner.clearCookies()
                presenter?.destroyAccount(plaintext)
            }
            if (!destroyAccountDialog.isShowing) destroyAccountDialog.show()
        }
    }

    /**
     * Runs on every return to this screen, not only the first, so coming back from
     * ForgetPwdActivity also drops the stored user and the Unicorn identity.
     */
    override fun onResume() {
        super.onResume()
        UserSessionManager.getInstance().clearUser()
        Unicorn.logout()
        Unicorn.clearCache()
        Unicorn.setUserInfo(null)
        CookieCleaner.clearCookies()
    }

    override fun onSucceed(user: Any?) {
        // Parses the success payload with fastjson and saves access_token and encryptKey under the
        // keys "user_token" and "aes_key".
        val jsonObject = JSON.parseObject(user.toString())
        SpHelper.put("user_token", jsonObject.getString("access_token"))
        SpHelper.put("aes_key", jsonObject.getString("encryptKey"))
        (BaseAppContext.getApplicationInstance() as ApplicationContext).loggedOut = false
        KeyboardUtils.hideKeyboard(mContext)
        showToast("登录成功")
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the task so MainActivity is left as its only activity
        // and Back cannot reach this login screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
