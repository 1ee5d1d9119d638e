/*
 * Shows a BaseDialog with take-photo and pick-photo rows wired straight to the caller's click
 * listener, plus a cancel row that dismisses. The listener receives only the tapped view, not the
 * dialog, so a caller that wants to close it must hold its own reference.
 */
package app.dialog3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorsatra.jushengke.R
import app.dialog.BaseDialog

class SelectPhotoPopup(context: Context?, onclickListener: View.OnClickListener?) :
    BaseDialog(context) {
    private val view: View = LayoutInflater.from(context).inflate(R.layout.select_photo_pop, null)
    private val takePhotoButton: TextView = view.findViewById(R.id.btn_take_photo)
    private val pickPhotoButton: TextView = view.findViewById(R.id.btn_pick_photo)
    private val cancelButton: TextView = view.findViewById(R.id.btn_cancel)

    init {
        // Plain listeners without debounceClick, so rapid taps can each reach the caller.
        takePhotoButton.setOnClickListener(onclickListener)
        pickPhotoButton.setOnClickListener(onclickListener)
        cancelButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@SelectPhotoPopup.dismiss()
            }

        })
        setDialogView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    }
}
