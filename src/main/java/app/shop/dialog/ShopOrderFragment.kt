/*
 * Shows one category's goods as a paged list that can be refreshed and extended, and opens a goods
 * detail screen when an item is tapped. The category comes in through the fragment arguments set
 * by create. initViews reads the category, wires the adapter and the refresh listener, and then
 * starts observing. onLazyLoad and loadPage both ask ShopViewModel for a page. The view model's
 * shopGoodsPage updates the adapter, the refresh layout and pageNumber, which is how the next
 * load-more request knows which page to ask for.
 */
package app.shop.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.dialog.BaseBindingFragment
import app.store.viewmodel.ShopViewModel
import app.ui.binding.EmptyLayoutBinding
import app.ui.binding.FragmentShopOrderBinding
import app.util.makeInvisible
import app.util2.finishRequest
import app.util2.setPagedData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorsatra.jushengke.tabhome.shop.GoodsDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import shop.order.adapter.GoodsListAdapter

/**
 * 按分类分页展示商品列表
 */
class ShopOrderFragment() : BaseBindingFragment<FragmentShopOrderBinding>() {

    private val adapter = GoodsListAdapter()
    /**
     * Filled from the arguments in initViews. A request sent before that runs carries an empty
     * category.
     */
    private var category = ""
    private val viewModel: ShopViewModel by viewModels()


    override fun onLazyLoad() {
        // This is the first-page request. It passes true where loadPage passes false.
        viewModel.loadShopGoods(mContext, true,1,category)
    }

    override fun initViews() {
        with(binding) {
            rvOrder.adapter = adapter
            category = arguments?.getString(ARG_CATEGORY) ?: ""
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadPage(1)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // pageNumber only moves forward after a successful result. If a load-more
                    // fails, the next attempt asks for the same page again.
                    loadPage(pageNumber + 1)
                }
            })
            refreshLayout.makeInvisible()

            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                    // getItemOrNull returns null for a position outside the list, so a stale click
                    // index is ignored and opens nothing.
                    adapter.getItemOrNull(i)?.let {
                        GoodsDetailActivity.start(view.context, it)
                    }
                }
            })
        }

        EmptyLayoutBinding.inflate(layoutInflater, binding.rvOrder, false).run {
            tvMessage.text = "暂无商品"
            root.setBackgroundColor(Color.TRANSPARENT)
            adapter.setEmptyView(root)
        }
        observeData()
    }

    override fun createBinding(): FragmentShopOrderBinding {
        return FragmentShopOrderBinding.inflate(layoutInflater)
    }

    private fun loadPage(page: Int) {
        viewModel.loadShopGoods(mContext, false, page, category)
    }

    private fun observeData() {
        // The observer is bound to viewLifecycleOwner, so results stop arriving once the
        // fragment's view is destroyed.
        viewModel.shopGoodsPage.observe(viewLifecycleOwner) {
            if (it.isSuccess()) {
                pageNumber = it.page
            }
            // The list and the refresh state are updated even when the result failed. Only the
            // page counter is held back.
            adapter.setPagedData(it.page, it.list())
            binding.refreshLayout.finishRequest(adapter, it.data.total)
        }
    }

    companion object {
        private const val ARG_CATEGORY = "args.category"

        /**
         * 创建一个 ShopOrderFragment 的实例并传入分类参数（category）
         */
        @JvmStatic
        fun create(category: String?): ShopOrderFragment {
            return ShopOrderFragment().apply {
                arguments = Bundle().apply {
                    // A null category is stored as null. initViews then turns it into "" through
                    // the elvis fallback.
                    putString(ARG_CATEGORY, category)
                }
            }
        }
    }
}
