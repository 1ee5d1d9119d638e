package app.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Shows and closes DialogFragments; a closing or destroyed screen shows nothing.
 */
object DialogUtils {

    @JvmStatic
    @JvmOverloads
    fun show(activity: FragmentActivity, dialog: DialogFragment, tag: String = dialog.javaClass.simpleName) {
        if (activity.isFinishing || activity.isDestroyed) return
        dialog.show(activity.supportFragmentManager, tag)
    }

    @JvmStatic
    fun dismiss(dialog: DialogFragment) {
        if (dialog.isAdded) dialog.dismissAllowingStateLoss()
    }

    @JvmStatic
    fun dismissDialog(dialog: DialogFragment) = dismiss(dialog)
}
