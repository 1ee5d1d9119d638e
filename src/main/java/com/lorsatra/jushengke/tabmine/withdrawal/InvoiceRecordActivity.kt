/*
 * Builds a tabbed invoice-record screen whose tabs come from the server's dictionary entries for
 * "invoice_state". The response sets dictBeans, each entry's label becomes a tab title, and each
 * entry's value creates one InvoiceRecordFragment, after which tabs and pager are bound together.
 * Titles and fragments are both built from dictBeans in the same order, so tab i always matches
 * fragment i.
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import androidx.fragment.app.Fragment
import app.ui.binding.InvoiceRecordBinding as ActivityInvoiceRecordBinding
import tabmine.withdrawal.invoice.InvoiceRecordFragment
import app.util2.ContentUtils as CommonUtils
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyDictDataList
import com.lorsatra.jushengke.tabmine.withdrawal.model.DictDataBean

class InvoiceRecordActivity : MyBaseVBActivity<ActivityInvoiceRecordBinding>() {

    /**
     * Replaced wholesale by each response, and its order sets the tab order.
     */
    private var dictBeans: MutableList<DictDataBean> = mutableListOf()
    private var labels: MutableList<String> = mutableListOf()

    override fun createBinding(): ActivityInvoiceRecordBinding {
        return ActivityInvoiceRecordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setPageTitle("发票记录")
        binding.apply {
            // No tabs or pages exist until the request returns, because the pager is only bound in
            // onNext.
            fetchInvoiceStates()
        }
    }

    private fun fetchInvoiceStates() {
        RequestClient.getInstance()
            .dictDataList(BodyDictDataList("invoice_state"))
            .subscribe(object : ProgressSubscriber<String>(mContext, false) {
                override fun onNext(result: String) {
                    dictBeans = CommonUtils.fromJsonArray(result, DictDataBean::class.java)
                    // Clearing first stops a repeated response from appending duplicate titles; an
                    // empty result leaves zero tabs.
                    labels.clear()
                    if (dictBeans.isNotEmpty()) {
                        for (bean in dictBeans) {
                            labels.add(bean.dictLabel)
                        }
                    }
                    with(binding) {
                        // Both arrays come from the same dictBeans, so three entries give three
                        // titles and three fragments.
                        stl.setViewPager(viewPager, labels.toTypedArray(), this@InvoiceRecordActivity, buildFragments())
                    }
                }
            })
    }

    private fun buildFragments(): ArrayList<Fragment> {
        val fragments = arrayListOf<Fragment>()
        for (bean in dictBeans) {
            // Each fragment receives its entry's dictValue, while the matching dictLabel is shown
            // as its tab title.
            fragments.add(InvoiceRecordFragment.create(bean.dictValue))
        }
        return fragments
    }

}
