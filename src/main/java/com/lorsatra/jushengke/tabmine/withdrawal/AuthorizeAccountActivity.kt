/*
 * Lets the user authorize a payout account through the Alipay SDK and bind it on the server.
 * initView reads the "status" extra supplied by start. It styles the screen for Alipay on "1" and
 * for WeChat otherwise, and wires the button to startAlipayAuth. The SDK callback passes the auth
 * code to bindAccount only on result 9000 while the activity is still reachable. A successful bind
 * posts ACTION_REFRESH_PAGE and finishes, and any other outcome leaves the screen open.
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import app.ui.binding.ActivityAuthorizeAccountBinding as ActivityAuthorizeAccoutnBinding
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyAuthBind
import com.lorsatra.jushengke.common.model.EventMessage
import com.alipay.sdk.app.OpenAuthTask
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

class AuthorizeAccountActivity : MyBaseVBActivity<ActivityAuthorizeAccoutnBinding>() {

    /**
     * Holds the "status" launch extra and is assigned in initView before the button can be tapped.
     */
    private var status = ""
    /**
     * Sends the auth code and type to the bind endpoint. On success it broadcasts the refresh
     * event, so the account list closes too, then finishes this screen.
     */
    private fun bindAccount(code: String, type: String) {
        RequestClient.getInstance()
            .authBind(BodyAuthBind(code, type))
            .subscribe(object : ProgressSubscriber<Any>(this, true) {
                override fun onNext(t: Any) {
                    // 发送通知刷新页面
                    var message = EventMessage("ACTION_REFRESH_PAGE", "1")
                    EventBus.getDefault().post(message)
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
        // The SDK reads the authorization URL from the "url" key of this map.
        map["url"] = authString
        // A weak reference lets the callback tell whether the activity is still alive when the SDK
        // returns.
        val activityRef: WeakReference<Activity> = WeakReference<Activity>(this)
        OpenAuthTask(this).execute(
            "com.lorsatra.jushengke", OpenAuthTask.BizType.AccountAuth, map,
            object : OpenAuthTask.Callback {
                // Any result code other than 9000 is ignored, so nothing is bound and the screen
                // stays as it is.
                override fun onResult(i: Int, s: String?, bundle: Bundle?) {
                    val localActivity = activityRef.get()
                    // 9000 表示授权成功
                    if (localActivity != null && i == 9000) {
                        // A missing auth_code becomes an empty string, which is still sent to
                        // bindAccount with type "1".
                        val authCode = bundle!!.getString("auth_code") ?: ""
                        bindAccount(authCode, "1")
                    }
                }
            },
            true
        )
    }

    override fun inflateBinding(): ActivityAuthorizeAccoutnBinding {
        return ActivityAuthorizeAccoutnBinding.inflate(layoutInflater)
    }

    override fun initView() {

        setTitleText("去授权支付宝账号")
        // Throws if the extra is absent. start always supplies it.
        status = intent.getStringExtra("status")!!
        // "1" selects Alipay. Every other value gets the WeChat icon, text, title and green
        // button.
        if (status == "1") {
            mBinding.ivPayType.setImageResource(R.mipmap.icon_zfb)
            mBinding.stvAuth.text = "前往支付宝授权"
            setTitleText("去授权支付宝账号")
        } else {
            mBinding.ivPayType.setImageResource(R.mipmap.icon_wx)
            mBinding.stvAuth.text = "前往微信授权"
            setTitleText("去授权微信账号")
            mBinding.stvAuth.shapeDrawableBuilder.setSolidColor(Color.parseColor("#00C582"))
                .intoBackground()
        }
        mBinding.stvAuth.setOnClickListener {
            // Both branches start the same flow; the screen stays until the bind finishes it.
            this.startAlipayAuth()
        }
    }

    /**
     * Launch helper that guarantees the "status" extra initView requires.
     */
    companion object LAUNCHER {
        fun start(context: Context, status: String) {
            val intent = Intent(context, AuthorizeAccountActivity::class.java)
            intent.putExtra("status", status)
            context.startActivity(intent)
        }
    }

}
