/*
 * Lets the user enter and submit an invitation code. The commit button rejects empty input with a
 * toast. Otherwise submitInvitationCode sends the code, and on success it shows a toast, posts a
 * user-refresh event over EventBus and closes the screen.
 */
package com.lorsatra.jushengke.tabmine.setting

import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyBindCode
import com.lorsatra.jushengke.common.model.EventMessage
import com.gyf.immersionbar.ImmersionBar
import app.core.ActionConstants
import app.ui.binding.InvitationCodeBinding
import app.util2.showToastText
import org.greenrobot.eventbus.EventBus

/**
 * 填写邀请码
 */
class InvitationCodeActivity : MyBaseVBActivity<InvitationCodeBinding>() {
    override fun setupViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding.ivFinish.setOnClickListener {
            finish();
        }
        binding.stvCommit.setOnClickListener {
            // The labelled return exits only this click lambda, so empty input sends no request
            // and keeps the screen open.
            if (isTextEmpty(binding.setInvitation)) {
                showToastText("请输入邀请码")
                return@setOnClickListener
            }
            submitInvitationCode()
        }
    }

    private fun submitInvitationCode() {
        // The code is sent exactly as read by getTextValue; any checks beyond the empty test are
        // left to the server.
        RequestClient.getInstance().bindInvitationCode(
                BodyBindCode(
                    getTextValue(binding.setInvitation)
                )
            ).subscribe(object : ProgressSubscriber<Any>(activity, false) {
                override fun onNext(objs: Any) {
                    this@InvitationCodeActivity.showToastText("绑定成功")
                    // Posted before finish, so listeners for ACTION_REFRESH_USER can reload user
                    // data after the binding; the payload is an empty string, so the action is all
                    // they get.
                    EventBus.getDefault().post(
                        EventMessage(ActionConstants.ACTION_REFRESH_USER, "")
                    )
                    finish()
                }
            })
    }

    override fun createBinding(): InvitationCodeBinding = InvitationCodeBinding.inflate(layoutInflater)
}
