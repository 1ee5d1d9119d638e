/*
 * Shows one income list, picked by the type string given to newInstance, with pull-to-refresh and
 * paging. onLazyLoad fetches page 1 with progress shown; refresh and load-more fetch quietly. Each
 * reply is dropped if the view is gone; otherwise pageNumber is updated and rows and total go to
 * the adapter and refresh layout. Each card's copy button copies its order number.
 */
package app.profit.page

import android.graphics.Color
import android.os.Bundle
import app.dialog.BaseBindingFragment
import app.navigator.ArgsResolver
import app.profit.adapter.IncomeDetailAdapter
import app.ui.binding.EmptyLayoutBinding
import app.ui.binding.ProfitFragmentBinding as FragmentProfitBinding
import app.util.debounceItemChildClick
import app.util.hasView
import app.util.makeInvisible
import app.util2.ContentUtils
import app.util2.finishRequest
import app.util2.setPagedData
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.model.CommonListBean
import com.lorsatra.jushengke.tabhome.profit.model.UserIncomeItemBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ProfitFragment : BaseBindingFragment<FragmentProfitBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(type: String): ProfitFragment {
            val res = ProfitFragment()
            val arguments = Bundle()
            // The type travels in the arguments so it survives fragment recreation; loadIncomeList
            // reads it back through ArgsResolver on every request.
            arguments.putString("args.param", type)
            res.arguments = arguments
            return res
        }
    }

    /**
     * Created with the fragment rather than in initViews, so one adapter serves the fragment and
     * is attached again to each new view.
     */
    private val adapter = IncomeDetailAdapter()

    override fun initViews() {

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNumber changes only in onNext, so after a failed load-more the next attempt
                // asks for the same page again.
                loadIncomeList(pageNumber + 1, false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadIncomeList(1, false)
            }
        })

        mBinding.rvOrder.adapter = adapter
        // The empty view gets a transparent background so the fragment's own background shows when
        // there are no rows.
        adapter.setEmptyView(EmptyLayoutBinding.inflate(layoutInflater,mBinding.rvOrder,false).apply {
            root.setBackgroundColor(Color.TRANSPARENT)
        }.root)
        adapter.addChildClickViewIds(R.id.btnCopy)
        adapter.debounceItemChildClick { _, view, i ->
            val item = adapter.getItemOrNull(i)
            // getItemOrNull gives null for a position no longer in the list, and then nothing is
            // copied.
            if (item != null) {
                ContentUtils.copyToClipboard(view.context, item.orderId)
            }
        }

        mBinding.refreshLayout.makeInvisible()
    }

    override fun onLazyLoad() {
        loadIncomeList(1, true)
    }

    private fun loadIncomeList(page: Int, showProgress: Boolean) {
        val type = ArgsResolver.getParamFromAbility<String>(this)
        RequestClient.getInstance().queryIncomeListByType(type, page)
            .subscribe(object :
                ProgressSubscriber<CommonListBean<UserIncomeItemBean>>(
                    getActivityContext(),
                    showProgress
                ) {
                override fun onNext(result: CommonListBean<UserIncomeItemBean>) {
                    // The reply can arrive after onDestroyView; returning here keeps the callback
                    // away from the binding of a destroyed view.
                    if (!hasView) return
                    pageNumber = page
                    adapter.setPagedData(
                        page,
                        result.rows
                    )
                    mBinding.refreshLayout.finishRequest(
                        adapter,
                        result.total
                    )
                }

                override fun onError(e: Throwable) {
                    if (!hasView) return
                    super.onError(e)
                    // finishRequest gets null in place of a total because no result arrived.
                    mBinding.refreshLayout.finishRequest(
                        adapter,
                        null
                    )
                }
            })
    }

    override fun createBinding() = FragmentProfitBinding.inflate(layoutInflater)

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
