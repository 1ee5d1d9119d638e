package app.client.core.task

import androidx.activity.OnBackPressedCallback
import app.dialog.BaseBindingFragment
import app.ui.binding.FragmentTaskBinding
import com.gyf.immersionbar.ImmersionBar
import com.lorsatra.jushengke.MainActivity

/**
 * 任务: the main screen's third tab (index 2); its layout is still an empty page.
 */
class TaskFragment : BaseBindingFragment<FragmentTaskBinding>() {

    override fun createBinding(): FragmentTaskBinding {
        return FragmentTaskBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun onResume() {
        super.onResume()
        val mainActivity = activity as MainActivity
        // While this tab is current, back presses go to MainActivity (press twice to exit).
        if (mainActivity.currentTab == 2) {
            requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    mainActivity.handleBackPress()
                }
            })
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = TaskFragment()
    }
}
