/*
 * Lists the account-security actions and opens the chosen screen: account cancellation, phone
 * change or password change. The cancellation row is shown only when the stored ANDROID_CHECK_CODE
 * flag is "1". All three rows share one click handler, which dispatches on view id.
 */
package com.lorsatra.jushengke.tabmine.setting

import android.text.TextUtils
import android.view.View
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import app.ui.binding.AccountSafeBinding
import app.util2.setClickNoRepeatAll
import app.common.lib.utils.SpHelper

/**
 * 账号安全
 */
class AccountSafeActivity : MyBaseVBActivity<AccountSafeBinding>() {
    private var iphone = ""

    override fun setupViews() {
        setTitle("账号安全")

        // TextUtils.equals returns false when the stored value is null, so an unset flag hides the
        // cancellation row.
        if (TextUtils.equals("1", SpHelper.getString("ANDROID_CHECK_CODE"))) {
            binding.rlCancellation.setVisibility(View.VISIBLE)
        } else {
            binding.rlCancellation.setVisibility(View.GONE)
        }
        setClickNoRepeatAll(
            binding.rlCancellation, binding.rlUpdatePhone, binding.rlUpdatePwd
        ) {
            when (it.id) {
                R.id.rlCancellation
                -> openActivity(CancellationActivity::class.java) //注销账号
                R.id.rlUpdatePhone
                -> openActivity(UpdatePhoneActivity::class.java) //更换手机号
                R.id.rlUpdatePwd
                -> openActivity(UpdatePwdActivity::class.java) //修改登录密码
            }
        }
    }

    override fun createBinding(): AccountSafeBinding = AccountSafeBinding.inflate(layoutInflater)
}
