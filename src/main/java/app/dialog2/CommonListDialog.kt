/*
 * Lists the given items in a full-width sheet docked at the bottom of the screen. Tapping a row
 * reports its position to the listener and then closes the sheet; the cancel text only closes it.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.equipment.model.CommonDataBean

class CommonListDialog(
    context: Context,
    val items: List<CommonDataBean>,
    listener: (position:Int) -> Unit
) : Dialog(context, R.style.bottom_dialog) {
    init {
        setContentView(R.layout.dialog_bottomm_list)

        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        // The items reach the adapter only here, at construction.
        findViewById<ListView>(R.id.listView).adapter = CommonDataAdapter(context).apply {
            setData(items)
        }
        findViewById<ListView>(R.id.listView).setOnItemClickListener { _, _, position, _ ->
            listener(position)
            // Dismiss runs after the listener, so the listener runs while the dialog is still
            // showing.
            dismiss()
        }

    }
}
