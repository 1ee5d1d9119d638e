/*
 * Shows a confirmation dialog whose two buttons write a boolean under CONFIRM_DELETE_KEY into the
 * activity-scoped EventViewModel and then dismiss the dialog, so other screens in the same
 * activity can read the user's answer. Tapping outside does not close it, and its window is
 * transparent. onStart sizes the dialog to the screen width minus a 24dp margin on each side.
 */
package app.confirm

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.agreement.EventViewModel
import app.dialog.BaseDialogFragment
import app.dialog.DialogUtils
import app.tools.DensityUtils
import app.tools.ScreenUtils
import app.util.debounceClick
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.viewbinding.FragmentViewBindingDelegate
import app.ui.binding.ConfirmDialogBinding as DialogConfirmBinding

class ConfirmDialogFragment : BaseDialogFragment(R.layout.dialog_confirm) {

    private val binding: DialogConfirmBinding by FragmentViewBindingDelegate(DialogConfirmBinding::class.java, this)

    /**
     * activityViewModels shares one instance with the host activity, so the written answer stays
     * available after this dialog is gone.
     */
    private val viewModel: EventViewModel by activityViewModels()

    override fun onViewCreated(savedInstanceState: Bundle?) {
        setCancelOnTouchOutside(false)
        setTransparentBackground()
        binding.stvCancel.debounceClick {
            viewModel[CONFIRM_DELETE_KEY] = false
            //关闭当前弹窗
            DialogUtils.dismissDialog(this)
        }
        binding.stvOk.debounceClick {
            viewModel[CONFIRM_DELETE_KEY] = true
            //关闭当前弹窗
            DialogUtils.dismissDialog(this)
        }
    }

    override fun onStart() {
        super.onStart()
        val screenWidth = ScreenUtils.getScreenWidth(requireContext())
        // Width is the screen width minus two 24dp margins; on a 1080px screen where dp2px turns
        // 24dp into 72px, that is 1080 - 144 = 936px.
        setDialogSize(
            newWidth = screenWidth - DensityUtils.dp2px(requireContext(), 24) * 2,
            newHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val CONFIRM_DELETE_KEY = "confirm_delete"
    }
}
