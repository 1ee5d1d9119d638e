/*
 * Shows a BaseDialog with three choice rows (take photo, pick photo, pick file) and a cancel row.
 * The three choices share one listener that forwards this dialog and the tapped view. The caller
 * tells the options apart by view id and must dismiss the dialog itself. Cancel dismisses
 * directly.
 */
package app.dialog3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.debounceClick
import com.lorsatra.jushengke.R
import app.dialog.BaseDialog

class SelectFilePopup(context: Context?, listener: SelectFileListener?) : BaseDialog(context) {
    private val view: View = LayoutInflater.from(context).inflate(R.layout.select_file_pop, null)
    private val takePhotoButton: TextView = view.findViewById(R.id.btn_take_photo)
    private val pickPhotoButton: TextView = view.findViewById(R.id.btn_pick_photo)
    private val cancelButton: TextView = view.findViewById(R.id.btn_cancel)

    init {
        val itemsOnClick = object : View.OnClickListener{
            override fun onClick(v: View?) {
                // With a null listener the choices do nothing and the dialog stays open.
                listener?.onOptionClick(this@SelectFilePopup, v!!)
            }

        }

        takePhotoButton.debounceClick(itemsOnClick)
        pickPhotoButton.debounceClick(itemsOnClick)
        // The pick-file row is not kept in a field; callers match it by `R.id.btn_pick_file`.
        view.findViewById<View>(R.id.btn_pick_file).debounceClick(itemsOnClick)
        cancelButton.debounceClick(object : View.OnClickListener{
            override fun onClick(v: View?) {
                this@SelectFilePopup.dismiss()
            }
        })
        setDialogView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    }


    fun interface SelectFileListener {
        fun onOptionClick(pop: SelectFilePopup, v: View)
    }
}
