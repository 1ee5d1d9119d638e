/*
 * Screen where a user, identified by a phone number passed in the "phone" extra, either submits an
 * invitation code or skips it; both paths call LoginPresenter.loginByInvitation. The presenter
 * reports back through this activity's LoginCallback methods, and only onSucceed acts, saving the
 * returned key and token, clearing the loggedOut flag and replacing the task with MainActivity.
 * Launch it through start so the extra is present.
 */
package com.lorsatra.jushengke.tabmine.setting

import android.content.Context
import android.content.Intent
import com.lorsatra.jushengke.ApplicationContext
import com.lorsatra.jushengke.MainActivity
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.brabeno.basetools.BaseAppContext
import app.login.callback.LoginCallback
import app.login.presenter.LoginPresenter
import app.ui.binding.InvitationLoginCodeBinding
import app.util2.showToastText
import app.json.JsonUtils
import com.gyf.immersionbar.ImmersionBar
import app.common.lib.utils.SpHelper

class InvitationLoginCodeActivity : MyBaseVBActivity<InvitationLoginCodeBinding>(), LoginCallback {
    private var presenter: LoginPresenter? = null
    override fun setupViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // The presenter is built here before the listeners are attached, since each listener
        // dereferences it with !!.
        presenter = LoginPresenter(this, this)
        val phone = intent.getStringExtra("phone")
        binding.tvGoAPP.setOnClickListener {
            // Skipping still logs in, passing an empty code instead of the typed one.
            presenter!!.loginByInvitation(phone, "")
        }
        binding.stvCommit.setOnClickListener {
            // An empty field shows a toast and sends no request.
            if (getText(binding.setInvitation).isEmpty()) {
                showToastText("请输入邀请码")
            } else {
                presenter!!.loginByInvitation(phone, getText(binding.setInvitation))
            }
        }
        binding.ivFinish.setOnClickListener { finish() }
    }

    override fun createBinding(): InvitationLoginCodeBinding {
        return InvitationLoginCodeBinding.inflate(layoutInflater)
    }

    override fun onMessage(bodyLogin: String?) {

    }

    override fun onSucceed(user: Any?) {
        // The result's string form is parsed as JSON and must hold "encryptKey" and
        // "access_token".
        val jsonUtils = JsonUtils.parse(user.toString())
        SpHelper.put("aes_key", jsonUtils.getString("encryptKey"))
        SpHelper.put("user_token", jsonUtils.getString("access_token"))
        (BaseAppContext.getApplicationInstance() as ApplicationContext).loggedOut = false
        val intent = Intent(this, MainActivity::class.java)
        // Clearing the task means Back from MainActivity cannot return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun onFailure(user: Any?) {


    }

    override fun onCancel() {

    }

    override fun onResult(
        plaintext: String?,
        message: String?,
        type: String?
    ) {

    }

    companion object {
        fun start(
            context: Context,
            phone: String
        ) {
            context.startActivity(Intent(context, InvitationLoginCodeActivity::class.java).apply {
                // This key must match the one read in setupViews.
                putExtra("phone", phone)
            })
        }
    }
}
