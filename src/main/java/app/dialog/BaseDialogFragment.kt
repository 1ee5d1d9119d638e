/*
 * Base DialogFragment that sends the framework's onViewCreated to the one-argument onViewCreated
 * hook and then to initView, in that order. It also has helpers that act on the dialog and its
 * window. Each helper does nothing while the dialog or its window is null, so it only takes effect
 * once the dialog exists.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.client.core.common.ability.IBaseActivity

abstract class BaseDialogFragment(contentLayoutId: Int = 0) :
    DialogFragment(contentLayoutId), IBaseActivity {

    fun setCancelOnTouchOutside(flag: Boolean) {
        dialog?.setCanceledOnTouchOutside(flag)
    }

    /**
     * Searches only inside the fragment's view, so this returns null before the view is created or
     * after it is destroyed.
     */
    override fun <V : View?> findViewById(id: Int): V? = view?.findViewById(id)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<DialogFragment>.onViewCreated(view, savedInstanceState)
        onViewCreated(savedInstanceState)
        initView() //调用本地的 initView
    }

    open fun initView() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setTransparentBackground() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setDialogSize(newWidth: Int, newHeight: Int) {
        dialog?.window?.setLayout(newWidth, newHeight)
    }
}
