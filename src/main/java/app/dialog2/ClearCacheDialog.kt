/*
 * Shows a centered confirmation dialog that neither back press nor an outside tap can close. The
 * back button dismisses it, and the confirm button hands control to the caller's listener.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import app.ui.binding.ClearCacheDialogBinding as DialogClearCacheBinding
import com.lorsatra.jushengke.R

class ClearCacheDialog(
    mContext: Context,
    listener: () -> Unit,
) : Dialog(mContext, R.style.dialog) {
    private val binding = DialogClearCacheBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.dialog_clear_cache, null))

    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        window?.run {
            setGravity(Gravity.CENTER)
        }

        binding.stvBack.setOnClickListener {
            dismiss()
        }

        // The dialog stays open after the listener runs, so closing it is up to the caller.
        binding.stvSure.setOnClickListener {
            listener()
        }
    }
}
