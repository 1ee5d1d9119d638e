/*
 * Lists dictionary entries in a full-width sheet docked at the bottom of the screen. Tapping a row
 * passes its position to the listener and closes the sheet; cancel only closes it.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.withdrawal.model.DictDataBean

class InvoiceListDialog(
    context: Context,
    val items: List<DictDataBean>,
    listener: (position:Int) -> Unit
) : Dialog(context, R.style.bottom_dialog) {
    init {
        setContentView(R.layout.dialog_bottomm_list_invoice)

        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        // onStart casts this adapter back to DictDataAdapter, so putting any other adapter type
        // here would make onStart throw ClassCastException.
        findViewById<ListView>(R.id.listView).adapter = DictDataAdapter(context).apply {
            setData(items)
        }
        findViewById<ListView>(R.id.listView).setOnItemClickListener { _, _, position, _ ->
            listener(position)
            // Dismiss runs after the listener, so the listener runs while the dialog is still
            // showing.
            dismiss()
        }

    }

    // The entries are read from items again at each show, so entries filled in after the dialog
    // was built are listed.
    override fun onStart() {
        super.onStart()
        (findViewById<ListView>(R.id.listView).adapter as DictDataAdapter).setData(items)
    }
}
