/*
 * Bottom sheet with two share options, each routed to its own ShareWebListener method, so the
 * caller needs no view checks. Each click calls the listener first and then dismisses the dialog.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout

import com.lorsatra.jushengke.R

class ShareWebDialog (context: Context,
                      listener: ShareWebListener) : Dialog(context, R.style.bottom_dialog) {
    init {
        setContentView(R.layout.dialog_share_web)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        findViewById<LinearLayout>(R.id.llWebWechat).setOnClickListener {
            listener.onWechatClick()
            dismiss()
        }

        findViewById<LinearLayout>(R.id.llWebWXCircle).setOnClickListener{
            listener.onCircleClick()
            dismiss()
        }
    }

    /**
     * Implemented by the caller; one method runs per tap, right before the dialog closes.
     */
    interface ShareWebListener {
        fun onWechatClick()
        fun onCircleClick()
    }
}
