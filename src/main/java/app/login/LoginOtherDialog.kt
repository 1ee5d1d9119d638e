/*
 * Shows a full-screen dialog for choosing between two login types and reports the choice through
 * LoginTypeListener before closing. Tapping the backdrop or the close button only dismisses it;
 * the captcha button reports 0 and the password button reports 1.
 */
package app.login

import android.app.Activity
import app.ui.binding.DialogLoginOtherBinding
import app.util.debounceClick
import app.dialog.BaseDialog

class LoginOtherDialog(activity: Activity) :
    BaseDialog(activity) {

    private var listener: LoginTypeListener? = null

    init {
        initViews(activity)
    }

    private fun initViews(activity: Activity) {
        val viewBinding = DialogLoginOtherBinding.inflate(activity.layoutInflater)
        viewBinding.root.setOnClickListener { dismiss() }
        viewBinding.btnClose.debounceClick { dismiss() }
        viewBinding.btnCaptcha.debounceClick {
            // The listener is read at tap time, so one set after construction still gets the
            // choice; with none set, the dialog just closes.
            listener?.onTypeSelected(0)
            dismiss()
        }
        viewBinding.btnPassword.debounceClick {
            listener?.onTypeSelected(1)
            dismiss()
        }
        setDialogView(viewBinding.root, -1, -1, true)
    }

    fun setOnLoginTypeListener(listener: LoginTypeListener?) {
        this.listener = listener
    }

    interface LoginTypeListener {
        fun onTypeSelected(loginType: Int)
    }
}
