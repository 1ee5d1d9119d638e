package app.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

/**
 * Dialog 基类 whose content view draws its own backdrop: the window itself is transparent.
 */
open class BaseDialog(activity: Activity) : Dialog(activity) {

    /**
     * Shows [view] at [width] x [height] (px or a LayoutParams constant); [cancelable] lets Back
     * and taps outside close the dialog.
     */
    fun setDialogView(view: View, width: Int, height: Int, cancelable: Boolean) {
        setContentView(view)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(width, height)
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }
}
