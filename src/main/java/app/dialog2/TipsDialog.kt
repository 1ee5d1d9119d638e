/*
 * Shows a title and a message in a full-width dialog that an outside tap cannot close; the close
 * button or the back key dismisses it.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.hjq.shape.view.ShapeTextView
import com.lorsatra.jushengke.R

class TipsDialog(context: Context, title: String, content: String) :
    Dialog(context, R.style.bottom_dialog) {
    init {
        setContentView(R.layout.dialog_tips)
        val window = window
        window?.windowManager?.defaultDisplay
        var lp: WindowManager.LayoutParams? = null
        if (window != null) {
            lp = window.attributes
        }
        // The window's attributes are read, their width is changed and they are assigned back.
        // With no window, lp stays null and nothing changes.
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        setCanceledOnTouchOutside(false)

        findViewById<ShapeTextView>(R.id.close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvContent).text = content
    }
}
