/*
 * Prompt with a title, message and two buttons, set up through chainable with* calls. The layout
 * is set in the constructor, so each with* call writes straight into its view and can run any time
 * after construction. Cancel only closes the dialog. Confirm runs the stored listener, if one is
 * set, and then closes.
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

class NotificationDialog (context: Context)  : Dialog(context, R.style.dialog) {
    init {
        setContentView(R.layout.dialog_notification_prompt)
        // A tap outside the dialog leaves it open.
        setCanceledOnTouchOutside(false)
        window?.let { window ->
            val dm = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(dm)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        findViewById<ShapeTextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<ShapeTextView>(R.id.tv_confirm).setOnClickListener {
            // The field is read at click time, so a listener set later by withConfirmListener is
            // used; without one, confirm only dismisses.
            confirmListener?.onClick(it)
            dismiss()
        }
    }

    /**
     * Its null initializer runs after the init block, which does no harm because nothing reads the
     * field until a tap.
     */
    private var confirmListener: View.OnClickListener? = null

    fun withTitle(title: String): NotificationDialog {
        findViewById<TextView>(R.id.tvTitle).text = title
        return this
    }

    fun withMessage(msg: String): NotificationDialog {
        findViewById<TextView>(R.id.tvMsg).text = msg
        return this
    }

    fun withCancelText(text: String): NotificationDialog {
        findViewById<ShapeTextView>(R.id.tv_cancel).text = text
        return this
    }

    fun withConfirmText(text: String): NotificationDialog {
        findViewById<ShapeTextView>(R.id.tv_confirm).text = text
        return this
    }

    fun withConfirmListener(onClickListener: View.OnClickListener): NotificationDialog {
        this.confirmListener = onClickListener
        return this
    }

}
