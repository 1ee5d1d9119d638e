/*
 * Shows the task layout and holds the account logout flow. While the host is on tab 2, resuming
 * adds a back-press callback that hands the press to the host activity. Logging out runs
 * AccountController's logout. Only on success does it save the account, end the customer-service
 * session, clear cookies and login state, and close the activity.
 */
package app.account2

import androidx.activity.OnBackPressedCallback
import app.account.AccountController
import app.dialog.BaseBindingFragment
import com.gyf.immersionbar.ImmersionBar
import app.ui.binding.FragmentTaskBinding
import app.util2.CookieCleaner
import com.lorsatra.jushengke.MainActivity
import com.lorsatra.jushengke.common.api.callback.IBaseCallback
import com.qiyukf.unicorn.api.Unicorn

class AccountFragment : BaseBindingFragment<FragmentTaskBinding>() {
    /**
     * Built on first use from the fragment's context at that moment, so first use must come after
     * the fragment is attached.
     */
    private val helper: AccountController by lazy { AccountController(context) }
    private fun logout(account: String) {
        helper.logout(object : IBaseCallback {
            override fun onSucceed() {
                // The account is saved before clearLoginState runs.
                saveLastAccount(account)
                Unicorn.logout()
                Unicorn.clearCache()
                Unicorn.setUserInfo(null)
                CookieCleaner.clearCookies()
                clearLoginState()
                mActivity.finish()
            }
        })
    }

    override fun initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()

    }

    override fun createBinding(): FragmentTaskBinding {
        return FragmentTaskBinding.inflate(layoutInflater)
    }
    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        // Assumes the host is MainActivity; any other host makes this cast throw
        // ClassCastException.
        val mainActivity = activity as MainActivity
        if (mainActivity.currentTab == 2) {
            val callback = BackPressCallback(mainActivity, true)
            // The fragment is passed as lifecycle owner, so the dispatcher drops this callback
            // once the fragment is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(this, callback)


        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    class BackPressCallback(private val activity: MainActivity, enabled: Boolean) :
        OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            activity.handleBackPress()
        }
    }
    companion object {

        @JvmStatic
        fun newInstance(): AccountFragment = AccountFragment()
    }
}
