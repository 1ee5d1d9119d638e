/*
 * Shows a web page inside a dialog that does not close on outside taps, and reports the user's
 * choice to an activity-scoped EventViewModel. Cancel posts false and OK posts true, and each then
 * dismisses the dialog. newInstance stores the URL in the arguments, and setupContent gets the
 * page address from ArgsResolver before loading it. WebViewHelper is bound to the WebView there
 * and is paused, resumed and destroyed in step with the fragment lifecycle.
 */
package app.shop.dialog

import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import app.agreement.EventViewModel
import app.dialog.BaseDialogFragment
import app.dialog.DialogUtils
import app.navigator.ArgsResolver
import app.util.debounceClick
import app.tools.DensityUtils
import app.tools.ScreenUtils
import app.webview.WebViewHelper
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.viewbinding.FragmentViewBindingDelegate
import app.ui.binding.ClaimAgreementBinding as DialogClaimAgreementBinding

class ClaimAgreementDialog : BaseDialogFragment(R.layout.dialog_claim_agreement) {

    companion object {
        /**
         * Puts the URL under "args.param"; no other argument is set.
         */
        fun newInstance(url: String) = ClaimAgreementDialog().apply {
            arguments = Bundle().apply { putString("args.param", url) }
        }
    }

    private val binding by FragmentViewBindingDelegate(DialogClaimAgreementBinding::class.java, this)

    /**
     * activityViewModels shares this instance with the host activity, so the posted result
     * outlives the dismissed dialog.
     */
    private val viewModel by activityViewModels<EventViewModel>()
    private val webHelper = WebViewHelper()

    override fun setupContent(savedInstanceState: Bundle?) {
        setCancelOnTouchOutside(false)
        setTransparentBackground()
        binding.stvCancel.debounceClick {
            viewModel.postEvent("", false)
            DialogUtils.dismiss(this)
        }
        binding.stvOk.debounceClick {
            viewModel.postEvent("", true)
            DialogUtils.dismiss(this)
        }

        // If no String parameter is found, setup stops here: the buttons stay wired, but no page
        // loads and no back callback is added.
        val url = ArgsResolver.getParamFromAbility(this) as String? ?: return

        binding.web.apply {
            // The helper is bound first so that its later goBack, pause, resume and destroy calls
            // act on this WebView.
            webHelper.bind(this)
            loadUrl(url)
        }

        // The web page handles back first; the dialog closes once it cannot go back
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // A false result from goBack is taken to mean there is no page history left.
            if (!webHelper.goBack()) {
                DialogUtils.dismiss(this@ClaimAgreementDialog)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The helper is destroyed after super.onDestroyView, together with the view it was bound
        // to.
        webHelper.destroy()
    }

    override fun onPause() {
        super.onPause()
        webHelper.pause()
    }

    override fun onResume() {
        super.onResume()
        webHelper.resume()
    }

    override fun onStart() {
        super.onStart()
        // Example: on a 1080x2400 px screen at density 3, the width is 1080 - 72*2 = 936 px and
        // the height is 2400*5/8 = 1500 px.
        val h = ScreenUtils.getScreenHeight(requireContext())
        setDialogSize(
            ScreenUtils.getScreenWidth(requireContext()) - DensityUtils.dp2px(requireContext(), 24) * 2,
            h * 5 / 8
        )
    }
}
