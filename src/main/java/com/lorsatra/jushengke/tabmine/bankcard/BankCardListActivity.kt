/*
 * Lists the user's bank cards page by page, with pull-to-refresh and load-more. When started with
 * EXTRA_SELECT true, tapping a card returns it to the caller as a result. A long press confirms,
 * then deletes the card. loadPage stores the requested page in pageIndex before asking the view
 * model. The cardPage observer uses that same pageIndex to merge rows and to step back after a
 * failed load-more, so the two must stay in step. The add button opens BankCardAddActivity, and
 * the list reloads from page 1 when that screen returns RESULT_OK.
 */
package com.lorsatra.jushengke.tabmine.bankcard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import app.util.debounceClick
import app.util.debounceItemClick
import app.util2.DialogHelper
import app.util2.finishRequest
import app.util2.setPagedData
import app.ui.binding.BankCardListBinding
import app.ui.binding.EmptyLayoutBinding
import bankcard.adapter.BankCardAdapter
import tabmine.bankcard.viewmodel.BankCardViewModel
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.tabmine.bankcard.model.BankCardItemBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

//使用场景,select模式返回为选中的银行卡信息，否则为绑定页面
class BankCardListActivity : MyBaseVBActivity<BankCardListBinding>() {

    private val viewModel by viewModels<BankCardViewModel>()
    private val bankAdapter = BankCardAdapter()

    companion object Launcher {

        private const val REQUEST_CODE_ADD_BANK = 17
        private const val REQUEST_CODE_SELECT_BANK = 2305

        private const val EXTRA_BANK = "args.bk"
        private const val EXTRA_SELECT = "args.select"

        // Returns null when the intent is null, the extra is absent, or it holds another type.
        fun getSelectedBank(intent: Intent?): BankCardItemBean? {
            val obj = intent?.getSerializableExtra(EXTRA_BANK)
            if (obj is BankCardItemBean) return obj
            return null
        }

        fun start(context: Context, select: Boolean) {
            val intent = Intent(context, BankCardListActivity::class.java)
            intent.putExtra(EXTRA_SELECT, select)
            // Only an Activity can receive a result. Any other context gets
            // FLAG_ACTIVITY_NEW_TASK, since starting from outside an activity requires it, and no
            // result comes back.
            if (context is Activity) {
                context.startActivityForResult(intent, REQUEST_CODE_SELECT_BANK)
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    override fun initView() {
        super.initView()
        setTitleText("银行卡")
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with pages 1 and 2 loaded, pageIndex is 2, so this requests page 3.
                loadPage(pageIndex + 1, false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadPage(1, false)
            }

        })
        binding.rvBanks.adapter = bankAdapter
        // A tap does nothing unless the screen was opened in select mode; see returnSelectedBank.
        bankAdapter.debounceItemClick { _, _, position ->
            bankAdapter.getItemOrNull(position)?.let {
                returnSelectedBank(it)
            }
        }
        // The listener returns confirmDelete's value, so the long press is consumed only when a
        // card exists at that position.
        bankAdapter.setOnItemLongClickListener { _, _, position ->
            confirmDelete(bankAdapter.getItemOrNull(position))
        }
        // The empty view keeps only the image and hides the text message.
        val emptyLayoutBinding = EmptyLayoutBinding.inflate(layoutInflater, binding.rvBanks, false)
        emptyLayoutBinding.tvMessage.visibility = View.GONE
        emptyLayoutBinding.ivEmpty.setImageResource(R.drawable.empty_view_bank_list)
        bankAdapter.setEmptyView(emptyLayoutBinding.root)
        binding.addBank.debounceClick {
            openPageForResult(
                BankCardAddActivity::class.java,
                REQUEST_CODE_ADD_BANK
            )
        }
        observeData()
        // Only the first load and the reload after adding a card pass isFirst as true.
        loadPage(1, true)
    }

    private fun observeData() {
        viewModel.cardPage.observe(this) {
            // pageIndex here is the value loadPage set for this request.
            bankAdapter.setPagedData(pageIndex, it.list())
            // The total from the response goes to finishRequest together with the adapter.
            binding.refresh.finishRequest(bankAdapter, it.data.total)
            // A failed load-more steps pageIndex back so the same page is asked for again.
            if (!it.isSuccess() && pageIndex > 1) pageIndex--
        }
        viewModel.deletedCard.observe(this) {
            //TODO 成功删除后刷新？还是自己删除
            bankAdapter.remove(it)
        }
    }

    /**
     * Returns true when a card was given and the dialog was shown, false for null. The deletion
     * runs only if the user confirms.
     */
    private fun confirmDelete(bean: BankCardItemBean?): Boolean {
        bean?.let {
            DialogHelper(this).showAlertDialogWithButton(
                "是否删除银行卡？\n${it.bankCardEncrypt}",
                "确定",
                "取消",
                object : DialogHelper.ConfirmListener {
                    override fun onConfirm() {
                        viewModel.deleteBankCard(this@BankCardListActivity, bean)
                    }
                })
            return true
        }
        return false
    }

    private fun returnSelectedBank(item: BankCardItemBean) {
        // This reads the intent that launched the screen; the local intent below shadows it only
        // for the result.
        val isSelect = intent.getBooleanExtra(EXTRA_SELECT, false)
        if (isSelect) {
            val intent = Intent()
            intent.putExtra(EXTRA_BANK, item)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun loadPage(page: Int, isFirst: Boolean) {
        // pageIndex must be set before the request, because the cardPage observer reads it when
        // the data arrives.
        pageIndex = page
        viewModel.loadBankList(mContext, page, isFirst)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the add screen triggers a full reload from page 1.
        if (requestCode == REQUEST_CODE_ADD_BANK && Activity.RESULT_OK == resultCode) {
            loadPage(1, true)
        }
    }

    override fun createBinding(): BankCardListBinding {
        return BankCardListBinding.inflate(layoutInflater)
    }
}
