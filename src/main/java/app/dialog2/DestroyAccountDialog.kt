/*
 * Shows a centered, full-width dialog with the given message and two buttons. The confirm button
 * passes its clicked view to the listener and then closes the dialog; the cancel button only
 * closes it.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hjq.shape.view.ShapeTextView
import com.lorsatra.jushengke.R

class DestroyAccountDialog(
    context: Context,
    val errorMessages: String,
    val listener: (v:View) -> Unit
) : Dialog(context, R.style.dialog) {

    init {
        setContentView(R.layout.dialog_destory_account)

        window?.apply {
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Only outside taps are blocked here; setCancelable is not called, so the back key can
        // still close the dialog.
        setCanceledOnTouchOutside(false)

        // Both helpers look views up in the content view, so they must run after setContentView
        // above.
        showErrorMessage()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        findViewById<ShapeTextView>(R.id.stvDialogLogin).setOnClickListener { v ->
            listener(v)
            dismiss()
        }
        findViewById<ShapeTextView>(R.id.stvDialogCancel).setOnClickListener { dismiss() }
    }

    private fun showErrorMessage() {
        findViewById<TextView>(R.id.tvDialogContent).text = errorMessages ?: ""
    }

}
