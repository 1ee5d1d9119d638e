/*
 * Bottom sheet offering three share rows that all report to one callback with the tapped row's
 * view. The caller tells the rows apart by that view, for example by its id. Each click dismisses
 * the dialog before the callback runs.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.lorsatra.jushengke.R

class ShareDialog(context: Context, listener: (View) -> Unit) :
    Dialog(context, R.style.bottom_dialog) {
    init {
        setContentView(R.layout.dialog_share)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        findViewById<LinearLayout>(R.id.llWechat).setOnClickListener {
            dismiss()
            listener.invoke(it)
        }

        findViewById<LinearLayout>(R.id.llWXCircle).setOnClickListener{
            dismiss()
            listener.invoke(it)
        }

        findViewById<LinearLayout>(R.id.llDownload).setOnClickListener {
            dismiss()
            listener.invoke(it)
        }
    }
}
