/*
 * Shows a paged list of invoice records filtered by a status string passed in through create().
 * The first request fires from onLazyLoad, pull-to-refresh restarts at page 1, and load-more
 * advances the shared pageNumber counter before requesting again. Every response, success or
 * failure, goes to finishRequest along with the empty-state view, and tapping a row opens its
 * detail screen.
 */
package tabmine.withdrawal.invoice

import android.os.Bundle
import android.view.View
import app.dialog.BaseBindingFragment
import app.ui.binding.FragmentInvoiceBinding
import app.util2.finishRequest
import app.util2.setPagedData
import app.withdrawal.adapter.InvoiceRecordAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.model.BodyInvoiceList
import com.lorsatra.jushengke.common.model.CommonListBean
import com.lorsatra.jushengke.tabmine.withdrawal.InvoiceRecordDetailActivity
import com.lorsatra.jushengke.tabmine.withdrawal.model.InvoiceRecordBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.jvm.JvmStatic

class InvoiceRecordFragment : BaseBindingFragment<FragmentInvoiceBinding>() {


    companion object {
        @JvmStatic
        fun create(status: String) : InvoiceRecordFragment {
            val fragment = InvoiceRecordFragment()
            val args = Bundle()
            args.putString("status", status)
            fragment.arguments = args
            return fragment
        }
    }

    private val adapter: InvoiceRecordAdapter by lazy { InvoiceRecordAdapter() }
    private var status = ""

    override fun createBinding(): FragmentInvoiceBinding {
        return FragmentInvoiceBinding.inflate(layoutInflater)
    }


    override fun initViews() {
        // Without arguments the status is empty, and that empty value is put into the request body
        // unchanged.
        status = arguments?.getString("status") ?: ""
        mBinding.rvOrder.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Here adapter is the listener's untyped parameter rather than the field, so the
                // row is cast back to InvoiceRecordBean.
                val data = adapter.data[position] as InvoiceRecordBean
                InvoiceRecordDetailActivity.start(mContext, data)
            }

        })
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request is made; onError undoes the step so that
                // a failed load-more can be retried for the same page.
                pageNumber++
                requestInvoiceList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNumber = 1
                requestInvoiceList()
            }
        })
    }

    override fun onLazyLoad() {
        requestInvoiceList()
    }

    private fun requestInvoiceList() {
        val body = BodyInvoiceList(status, pageSize, pageNumber)
        RequestClient.getInstance().invoiceList(body).subscribe(object : ProgressSubscriber<CommonListBean<InvoiceRecordBean>>(mContext, false) {
            override fun onNext(result: CommonListBean<InvoiceRecordBean>) {
                adapter.setPagedData(pageNumber, result.rows)
                mBinding.refreshLayout.finishRequest(adapter, result.total, mBinding.layoutEmpty.rlEmpty)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Example: load-more from page 2 sets pageNumber to 3; if that request fails, it
                // drops back to 2, and the next load-more asks for page 3 again. Page 1 is never
                // decremented.
                if (pageNumber > 1) pageNumber--
                mBinding.refreshLayout.finishRequest(adapter, null, mBinding.layoutEmpty.rlEmpty)
            }
        })
    }

}
