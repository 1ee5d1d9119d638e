/*
 * Builds a tabbed income-detail page from server-defined categories. One ProfitFragment is created
 * per category, given its dictValue, with its dictLabel as the tab title. The view switcher vs
 * shows content as child 0 and the empty or error state as child 1.
 */
package com.lorsatra.jushengke.tabhome.profit

import androidx.fragment.app.Fragment
import app.ui.binding.ProfitDetailBinding2 as ActivityProfitDetailNewBinding
import app.util.isAvailable2
import app.profit.page.ProfitFragment
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.DictItemBean

class ProfitDetailNewActivity : MyBaseVBActivity<ActivityProfitDetailNewBinding>() {
    override fun inflateBinding() = ActivityProfitDetailNewBinding.inflate(layoutInflater)

    override fun initView() {
        setPageTitle("收益明细")

        loadCategories()
    }

    private fun loadCategories() {
        RequestClient.getInstance()
            .queryIncomeTypes()
            .subscribe(object : ProgressSubscriber<List<DictItemBean>>(this) {

                override fun onNext(categories: List<DictItemBean>) {
                    // Ignores the result when isAvailable2 returns false for this activity.
                    if (!isAvailable2(this@ProfitDetailNewActivity)) {
                        return
                    }
                    // An empty list shows child 1 and no tabs are built.
                    binding.vs.displayedChild = if (categories.isEmpty()) 1 else 0
                    // Labels and fragments come from the same list in the same order, so tab i
                    // opens the fragment for category i.
                    val labels = categories.map { it.dictLabel }.toTypedArray()
                    val fragments = ArrayList<Fragment>().also {
                        categories.forEach { b ->
                            it.add(ProfitFragment.newInstance(b.dictValue))
                        }
                    }
                    // Skips setViewPager with no labels, since the empty view is already showing.
                    if (labels.isNotEmpty()) {
                        binding.stl.setViewPager(binding.viewPager, labels, getFragmentActivity(), fragments)
                    }
                }

                override fun onError(e: Throwable) {
                    if (!isAvailable2(this@ProfitDetailNewActivity)) {
                        return
                    }
                    // After the base error handling, the error falls back to the same child 1 as
                    // an empty list.
                    super.onError(e)
                    binding.vs.displayedChild = 1
                }

            })
    }
}
