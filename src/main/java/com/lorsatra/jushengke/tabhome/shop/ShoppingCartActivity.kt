/*
 * Shows the user's shopping cart as a paged, pull-to-refresh list. From it the user can check
 * items, change quantities, open a goods detail page, send checked items to order confirmation, or
 * delete checked items. Every load, check or quantity change ends in updateSummary, which
 * recomputes the total and the select-all box from the adapter's data. The manage toggle puts the
 * adapter into edit mode, turns off refresh and load-more, and swaps the bottom bar. Deleting
 * takes two steps: showDeleteConfirm opens a dialog, and the delete request runs only when
 * EventViewModel emits "confirm_delete" with true.
 */
package com.lorsatra.jushengke.tabhome.shop

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import app.ui.binding.ShoppingCartBinding as ActivityShoppingCartBinding
import app.ui.binding.EmptyLayoutBinding
import app.dialog.DialogUtils
import app.confirm.ConfirmDialogFragment
import app.util2.finishRequest
import app.util2.setPagedData
import app.util2.ContentUtils
import app.util.debounceClick
import app.util.debounceItemChildClick
import app.util.debounceItemClick
import app.util.isAvailable2
import app.util.makeInvisible
import app.agreement.EventViewModel
import shop.order.adapter.CartAdapter
import app.store.model.CartItemModel
import app.navigator.Navigator
import app.params.GoodsParams
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.CheckableModel
import com.lorsatra.jushengke.common.model.CommonListBean
import com.lorsatra.jushengke.navigator.param.OrderConfirmParam
import com.lorsatra.jushengke.tabhome.shop.model.ShoppingCartBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ShoppingCartActivity : MyBaseVBActivity<ActivityShoppingCartBinding>() {
    private val cartAdapter = CartAdapter()
    /**
     * Scoped to this activity, so the confirm dialog's answer reaches observeViewModel through its
     * events.
     */
    private val viewModel by viewModels<EventViewModel>()

    @SuppressLint("NotifyDataSetChanged")
    override fun initViews() {
        super.initViews()
        val binding = mBinding
        binding.rv.adapter = cartAdapter

        // Inflated against rv without attaching, so the empty view gets the list's layout params.
        val emptyView = EmptyLayoutBinding.inflate(layoutInflater, binding.rv, false)
        emptyView.root.setBackgroundColor(Color.TRANSPARENT)
        cartAdapter.setEmptyView(emptyView.root)

        // Only these three ids reach the child-click handler, and each needs its own branch in the
        // when below.
        cartAdapter.addChildClickViewIds(R.id.selector, R.id.tvMinus, R.id.tvPlus)

        cartAdapter.debounceItemChildClick { _, view, position ->
            when (view.id) {
                // The selector only toggles the check state, while minus and plus pass a step of
                // -1 or +1.
                R.id.selector -> updateCartItem(position, true, 0)
                R.id.tvMinus -> updateCartItem(position, false, quantityChange = -1)
                R.id.tvPlus -> updateCartItem(position, false, quantityChange = 1)
            }
        }
        cartAdapter.debounceItemClick { _, view, position ->
            val item = cartAdapter.getItemOrNull(position) as? CheckableModel<ShoppingCartBean>
            item?.let {
                Navigator.navigateToGoodsDetail(view.context,GoodsParams(it.data.goodId))
            }
        }

        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Asks for the page after the last one applied: after page 2, this requests 3,
                // with no progress dialog.
                loadCartList(getCurrentPage() + 1, false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadCartList(1, false)
            }
        })
        binding.refresh.makeInvisible()

        binding.cbManager.setOnCheckedChangeListener { button, editing ->
            binding.refresh.setEnableRefresh(!editing)
            binding.refresh.setEnableLoadMore(!editing)
            button.text = if (button.isChecked) "完成" else "管理"
            // The bottom bar shows child 1 while editing and child 0 otherwise.
            binding.vs.displayedChild = if (editing) 1 else 0
            cartAdapter.editMode = editing
            cartAdapter.notifyDataSetChanged()
            // The select-all rule depends on edit mode, so the summary is recomputed here.
            updateSummary()
        }
        binding.cbSelectAll.debounceClick {
            val target = !binding.cbSelectAll.isChecked
            cartAdapter.data.forEach { it.isChecked = target }
            cartAdapter.notifyDataSetChanged()
            // updateSummary then sets the box again from the items, so its final state follows the
            // data.
            updateSummary()
        }
        binding.stvSubmit.debounceClick { submitCheckedOrder() }
        binding.stvDelete.debounceClick { showDeleteConfirm() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        loadCartList(1, true)
    }

    private fun loadCartList(page: Int, isShowProgress: Boolean) {
        RequestClient.getInstance()
            .queryShoppingCarts(page)
            .subscribe(object : ProgressSubscriber<CommonListBean<ShoppingCartBean>>(this, isShowProgress) {
                override fun onNext(value: CommonListBean<ShoppingCartBean>) {
                    // The response may arrive after the activity is gone, so the UI work is
                    // skipped then.
                    if (!isAvailable2) {
                        return
                    }
                    // Records the page so the next load-more asks for page + 1.
                    applyCurrentPage(page)
                    cartAdapter.setPagedData(page, value.rows.map { CartItemModel(it) })
                    // Gets the server total on success and null on error.
                    mBinding.refresh.finishRequest(cartAdapter, value.total)
                    updateSummary()
                }

                override fun onError(e: Throwable) {
                    if (!isAvailable2) {
                        return
                    }
                    super.onError(e)
                    mBinding.refresh.finishRequest(cartAdapter, null)
                }
            })
    }

    private fun updateCartItem(position: Int, toggleCheck: Boolean, quantityChange: Int) {
        // Returns when the position is stale.
        val item = cartAdapter.getItemOrNull(position) ?: return
        var quantity = 0
        if (toggleCheck) {
            item.isChecked = !item.isChecked
        } else {
            // Keeps the quantity from before the press so a failed request can restore it.
            quantity = item.quantity
            item.changeQuantity(quantityChange)
            // If changeQuantity leaves the quantity as it was, no request is sent.
            if (quantity != item.quantity) {
                // The new quantity is shown before the server answers, so the success handler has
                // nothing to do.
                RequestClient.getInstance().updateShoppingCartQuality(item.data.id, item.quantity).subscribe({ }, {
                    if (isAvailable2) {
                        // The quantity goes back to what it was before this press.
                        item.data.totalNum = quantity
                        // Applied with a zero step after totalNum is restored.
                        item.changeQuantity(0)
                        // The list may have reloaded since the press, so the item's current index
                        // is looked up again.
                        val index = cartAdapter.data.indexOf(item)
                        if (index >= 0) {
                            cartAdapter.notifyItemChanged(index, index)
                        }
                        updateSummary()
                    }
                })
            }
        }
        // Redraws the pressed row at once, whether it was a check toggle or a quantity step.
        cartAdapter.notifyItemChanged(position, position)
        updateSummary()
    }

    private fun updateSummary() {
        val all = cartAdapter.data
        val selected = all
            .filter { it.isChecked && it.isAvailable }
        // The sum is in cents: a checked, available item at 1250 cents times 3 adds 3750.
        val totalAmount = selected.sumOf { it.priceCents * it.quantity }
        ContentUtils.setPriceTextDefault(mBinding.tvTotal, ContentUtils.formatYuan(totalAmount))
        // In edit mode every item counts; otherwise unavailable items are ignored
        val allChecked = if (cartAdapter.editMode) {
            all.isNotEmpty() && all.all { it.isChecked }
        } else {
            all.isNotEmpty() && all.all { !it.isAvailable || it.isChecked }
        } && all.isNotEmpty()
        mBinding.cbSelectAll.isChecked = allChecked
    }

    private fun submitCheckedOrder() {
        // Filters on isChecked alone and does not also require isAvailable, as the total does.
        val selected = cartAdapter.data.filter { it.isChecked }
        val params = selected.map { item ->
            with(item.data) {
                OrderConfirmParam(
                    goodId,
                    goodName,
                    category,
                    goodDescribe,
                    img,
                    item.quantity,
                    item.priceCents,
                    groupId,
                    id
                )
            }
        }
        // With nothing checked, nothing is opened.
        if (params.isEmpty()) {
            return
        }
        Navigator.navigateToOrderConfirm(this, params)
    }

    private fun showDeleteConfirm() {
        val selected = cartAdapter.data.filter { it.isChecked }
        if (selected.isEmpty()) {
            return
        }
        // The dialog's answer does not come back here. It arrives in observeViewModel.
        DialogUtils.show(
            this,
            ConfirmDialogFragment()
        )
    }

    private fun deleteSelectedCarts() {
        // The selection is read again when the user confirms, so it reflects the state at that
        // moment.
        val selected = cartAdapter.data.filter { it.isChecked }
        RequestClient.getInstance()
            .deleteShoppingCart(selected.map { it.data.id })
            .subscribe(object : ProgressSubscriber<Any>(getContext(), true) {
                override fun onNext(t: Any) {
                    // Removes the rows at once, then unchecking the manage box runs its listener
                    // and leaves edit mode, and page 1 is reloaded.
                    selected.forEach { cartAdapter.remove(it) }
                    mBinding.cbManager.isChecked = false
                    loadCartList(1, true)
                }
            })
    }

    override fun createBinding(): ActivityShoppingCartBinding = ActivityShoppingCartBinding.inflate(layoutInflater)

    override fun observeViewModel() {
        // Each event is a pair of action and data, and only "confirm_delete" with true triggers
        // the delete.
        viewModel.events.observe(this) { (action, data) ->
            if (action == "confirm_delete" && data == true) {
                deleteSelectedCarts()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads page 1 after any returned activity, whatever its request or result code.
        loadCartList(1, true)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reloads when the activity is brought back with a new intent.
        loadCartList(1, true)
    }
}
