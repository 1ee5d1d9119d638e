/*
 * Shows shop categories as tabs, each backed by an order fragment. initView registers the category
 * observer before asking the view model to load. On each emission the view switcher shows child 1
 * for a non-empty list and child 0 otherwise. Titles come from each entry's dictLabel and
 * fragments from its dictValue, in the same order, so tab i matches fragment i.
 */
package com.lorsatra.jushengke.tabhome.shop

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.shop.dialog.ShopOrderFragment
import app.store.viewmodel.ShopViewModel
import app.ui.binding.ShopBinding as ActivityShopBinding
import com.lorsatra.jushengke.common.base.MyBaseVBActivity

class ShopActivity : MyBaseVBActivity<ActivityShopBinding>() {

    private val viewModel by viewModels<ShopViewModel>()

    override fun initView() {
        setTitle("优品商店")

        observeCategories()

        viewModel.loadShopCategories(this)
    }

    private fun observeCategories() {
        viewModel.dictItems.observe(this, { list ->
            mBinding.vs.displayedChild = if (list.isNotEmpty()) 1 else 0
            val titles = list.map {
                it.dictLabel
            }.toTypedArray()
            val fragments = ArrayList<Fragment>()
            list.forEach {
                fragments.add(ShopOrderFragment.create(it.dictValue))
            }
            // With an empty list the tab strip and pager are left unbound.
            if (titles.isNotEmpty()) {
                mBinding.stl.setViewPager(mBinding.viewPager, titles, this@ShopActivity, fragments)
            }
        })
    }

    override fun createViewBinding(): ActivityShopBinding {
        return ActivityShopBinding.inflate(layoutInflater)
    }
}
