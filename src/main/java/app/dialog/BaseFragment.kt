package app.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.client.core.common.ability.IBaseActivity
import app.common.lib.utils.SpHelper
import app.core.UserSessionManager
import app.navigator.Navigator
import app.params.LoginParams
import com.brabeno.basetools.utils.ToastUtils

/**
 * Fragment 基类: keeps the host activity at hand from onAttach on.
 */
abstract class BaseFragment : Fragment(), IBaseActivity {
    lateinit var mActivity: FragmentActivity
    lateinit var mContext: FragmentActivity

    /**
     * The host activity, for Java subclasses (null before onAttach).
     */
    @JvmField
    protected var activity: FragmentActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
        mContext = mActivity
        activity = mActivity
    }

    override fun <V : View?> findViewById(id: Int): V? = view?.findViewById(id)

    fun getActivityContext(): Context = mActivity

    fun getAttachedActivity(): FragmentActivity = mActivity

    fun getHostActivity(): Activity = mActivity

    fun openActivity(target: Class<*>) {
        startActivity(Intent(mActivity, target))
    }

    fun showToast(msg: String?) {
        ToastUtils.show(msg)
    }

    /**
     * Remembers the account that signed out last.
     */
    fun saveLastAccount(account: String) {
        SpHelper.putString("last_account", account)
    }

    fun clearLoginState() {
        UserSessionManager.getInstance().clearUser()
    }

    /**
     * Forgets the signed-in user and opens the login screen.
     */
    fun logout() {
        clearLoginState()
        Navigator.navigateToLogin(mActivity, LoginParams.createMobileLogin(true))
    }

    fun goToLogin() = logout()
}
