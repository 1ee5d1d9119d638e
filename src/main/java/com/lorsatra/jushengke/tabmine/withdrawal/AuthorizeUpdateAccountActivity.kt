/*
 * Re-authorizes an existing Alipay account, shown by its name and number. start passes the
 * AccountBean as a Serializable "zfb" extra, and initView reads it to fill the views. The button
 * runs the same Alipay SDK flow as the first-time screen. On result 9000, bindAccount sends the
 * auth code with type "1". Success posts ACTION_REFRESH_PAGE, shows a toast and finishes, and the
 * handler for that same event also finishes this screen when any bind elsewhere posts it.
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.binding.AuthorizeUpdateAccountBinding as ActivityAuthorizeUpdateAccountBinding
import app.util2.showToastText
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyAuthBind
import com.lorsatra.jushengke.common.model.EventMessage
import com.lorsatra.jushengke.tabmine.withdrawal.model.AccountBean
import com.alipay.sdk.app.OpenAuthTask
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AuthorizeUpdateAccountActivity : MyBaseVBActivity<ActivityAuthorizeUpdateAccountBinding>() {

    /**
     * The launch path that supplies the "zfb" extra that initView casts.
     */
    companion object LAUNCHER {
        fun start(context: Context, zfb: AccountBean) {
            val intent = Intent(context, AuthorizeUpdateAccountActivity::class.java)
            intent.putExtra("zfb", zfb)
            context.startActivity(intent)
        }
    }

    /**
     * Same bind request as the first-time screen, plus a success toast. The event is posted before
     * finish, so the account list closes as well.
     */
    private fun bindAccount(code: String, type: String) {
        RequestClient.getInstance()
            .authBind(BodyAuthBind(code, type))
            .subscribe(object : ProgressSubscriber<Any>(this, true) {
                override fun onNext(t: Any) {
                    // 发送通知刷新页面
                    var message = EventMessage("ACTION_REFRESH_PAGE", "1")
                    EventBus.getDefault().post(message)
                    showToastText(this@AuthorizeUpdateAccountActivity, "授权成功")
                    finish()
                }
            })
    }

    /**
     * 启动支付宝授权
     */
    private fun startAlipayAuth() {
        val map: MutableMap<String?, String?> = HashMap()
        val authString =
            "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + "YOUR_ALIPAY_APP_ID" + "&" + "scope" + "=" + "auth_user" + "&" + "state" + "=" + "init"
        // The SDK reads the authorization URL from the "url" key.
        map["url"] = authString
        // Lets the callback skip binding if the activity is gone by the time the SDK answers.
        val activityRef: WeakReference<Activity> = WeakReference<Activity>(this)
        OpenAuthTask(this).execute(
            "com.lorsatra.jushengke", OpenAuthTask.BizType.AccountAuth, map,
            object : OpenAuthTask.Callback {
                // Proceeds only on 9000 with a live activity; every other result leaves the screen
                // unchanged.
                override fun onResult(i: Int, s: String?, bundle: Bundle?) {
                    val localActivity = activityRef.get()
                    // 9000 表示授权成功
                    if (localActivity != null && i == 9000) {
                        // An absent auth_code is sent as an empty string.
                        val authCode = bundle!!.getString("auth_code") ?: ""
                        bindAccount(authCode, "1")
                    }
                }
            },
            true
        )
    }

    override fun inflateBinding(): ActivityAuthorizeUpdateAccountBinding {
        return ActivityAuthorizeUpdateAccountBinding.inflate(layoutInflater)
    }

    override fun isBackEnabled(): Boolean {
        return true
    }

    override fun initView() {
        // The cast fails if the extra is missing or is not an AccountBean, so launch only through
        // start.
        var bean = intent.getSerializableExtra("zfb") as AccountBean
        setTitleText("授权支付宝账号")

        mBinding.apply {
            stvAuth.text = "前往支付宝授权"
            // A null accountName shows as blank; accountNo is assigned as it is.
            tvName.text = bean.accountName ?: ""
            tvAccount.text = bean.accountNo
        }

        mBinding.stvAuth.setOnClickListener {
            // The screen stays open and closes only after a successful bind.
            this.startAlipayAuth()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventMessage) {
        if (message.type == "ACTION_REFRESH_PAGE") {
            finish()
        }
    }
}
