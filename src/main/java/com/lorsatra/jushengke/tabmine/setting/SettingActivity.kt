/*
 * Settings hub that sends each row to another screen or to a web page with an agreement link.
 * initViews decides from the stored user's inviteFlag whether the invitation-code row appears,
 * binds every row, and then starts loading the agreement links. The four link fields are filled
 * asynchronously by loadAgreements, so a row tapped before the response arrives opens with
 * whatever the field holds at that moment. Logout asks for confirmation first, and the EventBus
 * subscription lets a user-refresh event hide the invitation row later.
 */
package com.lorsatra.jushengke.tabmine.setting

import android.text.TextUtils
import android.view.View
import app.core.ActionConstants
import app.core.UserSessionManager as AppData
import app.ui.binding.SettingBinding as ActivitySettingBinding
import app.util2.CookieCleaner
import app.util2.DialogHelper
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.EventMessage
import com.qiyukf.unicorn.api.Unicorn
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

//设置
class SettingActivity:MyBaseVBActivity<ActivitySettingBinding>(){
    override fun inflateBinding(): ActivitySettingBinding = ActivitySettingBinding.inflate(layoutInflater)

    /**
     * Assigned from the "jskUser" key in loadAgreements; the three fields below come from
     * "jskPrivacy", "jskThirdSDK" and "jskPersonCollect".
     */
    private var userAgreement=""//用户协议
    private var privacyPolicy=""//隐私政策
    private var thirdSdkPolicy=""//第三方sdk
    private var personalInfoPolicy=""//个人信息收集清单

    // 是否启用 EventBus
    override fun useEventBus(): Boolean = true

    override fun initViews() {
        setPageTitle("设置")
        // Only an inviteFlag of exactly "0" shows the row; null is compared as an empty string and
        // hides it, as does any other value.
        if (TextUtils.equals("0",AppData.getInstance().getUser().inviteFlag ?: "")){
            mBinding.rlInvitationCode.visibility= View.VISIBLE
        }else{
            mBinding.rlInvitationCode.visibility= View.GONE
        }
        //跳转个人资料
        mBinding.rlPersonal.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                launchActivity(PersonalActivity::class.java)
            }

        })
        //跳转账号安全
        mBinding.rlAccountSafe.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                launchActivity(AccountSafeActivity::class.java)
            }

        })
        //跳转App推送设置
        mBinding.rlPushApp.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                launchActivity(PushSetActivity::class.java)
            }

        })
        //跳转系统权限
        mBinding.rlSysSet.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                launchActivity(SystemPermissionActivity::class.java)
            }

        })
        //跳转用户协议
        mBinding.rlUser.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // All four agreement rows pass "1" as the second argument.
                openWebPage(userAgreement,"1")

            }

        })
        //跳转隐私协议
        mBinding.rlPrivacy.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                openWebPage(privacyPolicy,"1")
            }

        })
        //跳转个人信息收集清单
        mBinding.rlPersonalMessage.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                openWebPage(personalInfoPolicy,"1")
            }

        })
        //跳转填写邀请码
        mBinding.rlInvitationCode.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                launchActivity(InvitationCodeActivity::class.java)
            }

        })
        //跳转第三方sdk
        mBinding.rlPlatform.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                openWebPage(thirdSdkPolicy,"1")
            }

        })
        //退出登录
        mBinding.stvLogout.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Nothing is cleared unless the user confirms in this dialog.
                DialogHelper(context).showNoticeDialog(
                    "确定要退出登录？",
                    object : DialogHelper.ConfirmListener {
                        // logoutAndClearSession clears the local session before the logout request returns, and
                        // the page is finished immediately after.
                        override fun onConfirm() {
                            logoutAndClearSession("退出成功")
                            finish()
                        }

                    })
            }

        })
        // Links are fetched once per initViews, not again on resume.
        loadAgreements()
    }
    //用户协议数据
    private fun loadAgreements(){
        val requestClient = RequestClient.getInstance()
        requestClient.getAgreementList().subscribe(object : ProgressSubscriber<Any>(this){
            override fun onNext(obj: Any) {
                try {
                    // getString throws when a key is missing, so fields assigned before that key
                    // keep their new values and later ones stay unchanged; e.g. without
                    // "jskThirdSDK", the user and privacy links are set but the SDK and collection
                    // links are not.
                    val js = JSONObject(obj.toString())
                    userAgreement = js.getString("jskUser")
                    privacyPolicy = js.getString("jskPrivacy")
                    thirdSdkPolicy = js.getString("jskThirdSDK")
                    personalInfoPolicy = js.getString("jskPersonCollect")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

        })
    }
    //退出登录
    private fun logoutAndClearSession(msg: String){
        // The response body is ignored; the steps below run right after the request is subscribed.
        RequestClient.getInstance().logout().subscribe(object : ProgressSubscriber<String>(context,false){
            override fun onNext(t: String) {
            }

        })
        showMessage(msg)
        // 七鱼客服退出账号
        Unicorn.logout()

        // 清除七鱼缓存
        Unicorn.clearCache()

        // After the customer-service SDK is logged out and its cache cleared, its user info is set
        // to null, then cookies are cleared before the base class's handleLogout runs.
        Unicorn.setUserInfo(null)
        CookieCleaner.clearCookies()
        handleLogout()
    }

    /**
     * MAIN delivery is needed because the handler changes a view; it is only called while
     * useEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventMessage) {
        when (message.type) {
            ActionConstants.ACTION_REFRESH_USER -> {
                // This only hides the row; no event here can show it again, and other message
                // types are ignored.
                mBinding.rlInvitationCode.visibility= View.GONE
            }
        }
    }
}
