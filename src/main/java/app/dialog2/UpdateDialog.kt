/*
 * Shows a centred update prompt with the version and notes, whose confirm click passes the dialog
 * itself to the caller's callback; showProgress then swaps the notes and the llUpdate layout for a
 * progress bar and tips.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.ui.binding.DialogUpdateAppBinding
import app.util2.clickNoRepeat
import com.lorsatra.jushengke.R

class UpdateDialog(
    mContext: Context,
    isMustUpdate: String,
    version: String,
    content: String,
    confirmClick: (UpdateDialog) -> Unit,

    ) : Dialog(mContext, R.style.dialog) {
    private val binding: DialogUpdateAppBinding

    init {
        binding = DialogUpdateAppBinding.bind(
            LayoutInflater.from(mContext).inflate(R.layout.dialog_update_app, null)
        )
        setContentView(binding.root)
        setCanceledOnTouchOutside(false) // 点击外部区域不关闭
        setCancelable(false) // 点击返回键不关闭
        // 窗口居中
        val window: Window? = window
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.tvVersion.text = "V $version"
        binding.tvContent.text = content
        // When isMustUpdate is exactly "1" the cancel button is hidden, and since back and outside
        // touches are ignored, the user cannot close the dialog.
        binding.tvCancel.visibility = if (isMustUpdate == "1") View.GONE else View.VISIBLE

        binding.tvCancel.clickNoRepeat { dismiss() }
        binding.tvConfirm.clickNoRepeat {
            confirmClick.invoke(this)
            // Both buttons are disabled after the callback returns, so confirm cannot fire again
            // and cancel cannot close the dialog afterwards.
            binding.tvConfirm.isEnabled = false
            binding.tvCancel.isEnabled = false
        }

    }

    fun showProgress(progress: Int) {
        binding.tvContent.visibility = View.GONE
        binding.progressbar.visibility = View.VISIBLE
        binding.tvTips.visibility = View.VISIBLE
        // The value is assigned as given, so the bar's own range decides how it is shown; repeated
        // calls just move the bar.
        binding.progressbar.progress = progress
        binding.llUpdate.visibility = View.GONE
    }
}
