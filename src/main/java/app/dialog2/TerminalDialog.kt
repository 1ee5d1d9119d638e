/*
 * Shows a full-width, non-cancelable dialog with a message, a content text and two buttons. Cancel
 * only closes it, while confirm closes it and then passes the clicked view to the caller's
 * listener.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hjq.shape.view.ShapeTextView
import com.lorsatra.jushengke.R

class TerminalDialog(context: Context, msg: String, content: String, confirmBack: View.OnClickListener) :
    Dialog(context, R.style.dialog) {

    init {
        setContentView(R.layout.dialog_terminal)
        setCanceledOnTouchOutside(false)
        // Back key and outside touches are both ignored, so the user closes it with one of the two
        // buttons.
        setCancelable(false)
        // 设置窗口宽度为全屏
        window?.run {
            val dm = DisplayMetrics()
            val wm = windowManager
            wm.defaultDisplay.getMetrics(dm)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        findViewById<ShapeTextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<ShapeTextView>(R.id.tv_confirm).setOnClickListener {
            // Dismissing first means the listener runs after the dialog has started closing.
            dismiss()
            confirmBack.onClick(it)
        }
        findViewById<TextView>(R.id.tvMsg).text = msg
        findViewById<TextView>(R.id.tvContent).text = content

    }
}
