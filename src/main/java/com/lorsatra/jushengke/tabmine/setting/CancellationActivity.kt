/*
 * Lets the user delete their account after confirming in a dialog. Confirming sends logOff. Only
 * the subscriber's onNext, reached when the request emits a result, calls onLogOffSuccess, which
 * shows a toast and logs out. The cancel button just closes the screen.
 */
package com.lorsatra.jushengke.tabmine.setting

import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import app.util2.DialogHelper
import app.ui.binding.CancellationActivityBinding

/**
 * 注销账号
 */
class CancellationActivity : MyBaseVBActivity<CancellationActivityBinding>() {

    override fun setupViews() {
        setTitle("注销账号")
        binding.stvSure.setOnClickListener {
            DialogHelper(activity).showNoticeDialog("确定要注销账号？", object :
                DialogHelper.ConfirmListener {
                override fun onConfirm() {
                    // Nothing changes locally until the server answers; an error never reaches
                    // onNext, so in that case the user stays logged in.
                    RequestClient.getInstance().logOff()
                        .subscribe(object : ProgressSubscriber<Any>(activity) {
                            override fun onNext(obj: Any) {
                                onLogOffSuccess("注销成功")
                            }

                        })
                }
            })
        }
        binding.stvCancel.setOnClickListener { finish() }
    }

    // Shows the message, then signs the user out
    private fun onLogOffSuccess(msg: String) {
        showLongToast(msg)
        logout()
    }

    override fun createBinding(): CancellationActivityBinding = CancellationActivityBinding.inflate(layoutInflater)
}
