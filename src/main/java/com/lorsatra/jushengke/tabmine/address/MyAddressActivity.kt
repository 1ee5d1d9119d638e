/*
 * Shows the user's shipping addresses as a paged list with pull-to-refresh and load-more, fed by
 * two view model streams: page results fill the adapter and deleted beans are removed from it.
 * When launched with the boolean "args.param" set, it acts as a picker and hands a tapped address
 * back to the caller under "args.result". Otherwise a long press asks before deleting and a tap
 * opens the editor. Adding or editing starts another screen with request code 9001, and an OK
 * result from it reloads page one.
 */
package com.lorsatra.jushengke.tabmine.address

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.activity.viewModels
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.tabmine.address.model.ShippingAddressBean
import address.adapter.ShippingAddressAdapter
import address.viewmodel.ShippingAddressViewModel
import app.ui.binding.AddressBinding as ActivityMyAddressBinding
import app.util2.DialogHelper
import app.util2.finishRequest
import app.util2.setPagedData
import app.util.debounceClick
import app.util.debounceItemChildClick
import app.util.debounceItemClick
import app.util.inflate
import app.util.makeInvisible
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyAddressActivity : MyBaseVBActivity<ActivityMyAddressBinding>() {

    private val addressAdapter = ShippingAddressAdapter()

    private val viewModel: ShippingAddressViewModel by viewModels()

    private fun confirmDelete(bean: ShippingAddressBean) {
        DialogHelper(this).showAlertDialogWithButton(
            "是否删除此地址？",
            "确定", "取消", object : DialogHelper.ConfirmListener {
                override fun onConfirm() {
                    // The row is not removed here; it disappears when the view model reports it
                    // through deletedAddress, observed in initData.
                    viewModel.deleteAddress(requireActivity(), bean, false)
                }
            }
        )
    }

    private fun returnAddress(position: Int) {
        addressAdapter.getItemOrNull(position)?.also { bean ->
            val intent = Intent()
            // The bean travels in the result intent, so it must be storable as an Intent extra.
            intent.putExtra("args.result", bean)

            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun createBinding(): ActivityMyAddressBinding {
        return ActivityMyAddressBinding.inflate(layoutInflater)
    }

    override fun initData() {
        viewModel.addressPage.observe(this) {

            // currentPage advances only on success, so a failed load-more asks for the same next
            // page again.
            if (it.isSuccess()) {
                currentPage = it.page
                addressAdapter.setPagedData(it.page, it.list())
            }

            // Called whether or not the load succeeded, so the refresh or load-more indicator
            // always stops.
            mBinding.refreshLayout.finishRequest(addressAdapter, it.availablePage())

        }

        viewModel.deletedAddress.observe(this) {
            // Removes the same bean that confirmDelete passed to deleteAddress.
            addressAdapter.remove(it)
        }

    }

    override fun initView() {
        setTitle("地址管理")

        // In selection mode a tapped address is handed back to the caller
        val selectMode = arguments?.getBoolean("args.param") == true

        mBinding.let {
            it.rvAddress.setAdapter(addressAdapter)
            it.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Uses currentPage from the last successful load; after page 2 loaded, this
                    // requests page 3.
                    viewModel.loadAddressPage(requireActivity(), currentPage + 1, false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Pull-to-refresh and load-more pass false as the third argument, while the
                    // first load and reloads after a result pass true.
                    viewModel.loadAddressPage(requireActivity(), 1, false)
                }
            })

            it.refreshLayout.makeInvisible()
            val emptyView = it.rvAddress.inflate(R.layout.empty_layout, false)
            emptyView.findViewById<TextView>(R.id.tvMessage).text = "暂无地址"
            addressAdapter.setEmptyView(emptyView)

            if (selectMode) {
                // Only ivEdit reports child clicks, so in picker mode tapping the edit icon
                // returns the address instead of opening the editor.
                addressAdapter.debounceItemChildClick { adapter, view, position ->
                    returnAddress(position)
                }
            } else {
                addressAdapter.setOnItemLongClickListener { adapter, view, position ->

                    addressAdapter.getItemOrNull(position)?.apply {
                        confirmDelete(this)
                    }

                    // Returning true consumes the long press so it does not also count as a tap.
                    true
                }
            }

            // Child clicks are reported only for ivEdit; in selection mode that view also
            // returns a result.
            addressAdapter.addChildClickViewIds(R.id.ivEdit)

            // Tapping a row returns it in selection mode, otherwise opens the editor; a null item
            // from a bad position starts nothing.
            addressAdapter.debounceItemClick { adapter, view, position ->
                if (selectMode) {
                    returnAddress(position)
                } else {
                    UpdateAddressActivity.start(requireActivity(), addressAdapter.getItemOrNull(position))
                }
            }

            it.stvAdd.debounceClick {
                openActivityForResult(
                    AddAddressActivity::class.java,
                    9001
                )
            }

            // The initial load runs after the listeners are attached, so its result reaches a
            // configured adapter.
            viewModel.loadAddressPage(requireActivity(), 1, true)
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The request code is not checked, so an OK result from either the add screen or
        // UpdateAddressActivity, which also uses 9001 from this activity, triggers the reload.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.loadAddressPage(requireActivity(), 1, true)
            // Sets this screen's own result to OK without data, so a caller still sees OK if the
            // user leaves after changing the list.
            setResult(Activity.RESULT_OK)
        }
    }


}
