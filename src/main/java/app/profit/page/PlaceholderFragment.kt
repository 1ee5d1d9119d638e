/*
 * Inflates its aliased binding and displays it without loading any data; initViews only calls
 * refresh, whose body is empty.
 */
package app.profit.page

import app.dialog.BaseBindingFragment
import app.ui.binding.AboutBinding2 as FragmentMouthBinding

class PlaceholderFragment : BaseBindingFragment<FragmentMouthBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = PlaceholderFragment()
    }

    override fun initViews() {
        with(mBinding) {
            refresh(true)
        }
    }

    private fun refresh(isRefresh: Boolean) {

    }

    override fun createBinding(): FragmentMouthBinding {
        return FragmentMouthBinding.inflate(layoutInflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
