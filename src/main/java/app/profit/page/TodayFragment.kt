/*
 * Shows a fixed list from DataFactory.loadData(false) in a RecyclerView through a TodayAdapter;
 * the list is set once when views are initialized and no request is made.
 */
package app.profit.page

import app.dialog.BaseBindingFragment
import app.profit.adapter.TodayAdapter
import app.ui.binding.TodayFragmentBinding as FragmentTodayBinding
import com.lorsatra.jushengke.tabhome.home.model.DataFactory

class TodayFragment : BaseBindingFragment<FragmentTodayBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = TodayFragment()
    }

    /**
     * Created on first access, which is the assignment in initViews.
     */
    private val adapter: TodayAdapter by lazy {
        return@lazy TodayAdapter()
    }

    override fun initViews() {

        mBinding.rvToday.adapter = adapter

        adapter.setList(DataFactory.loadData(false))
    }

    private fun refresh(isRefresh: Boolean) {

    }

    override fun createBinding(): FragmentTodayBinding {
        return FragmentTodayBinding.inflate(layoutInflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
