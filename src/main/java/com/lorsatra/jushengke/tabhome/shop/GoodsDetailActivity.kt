/*
 * Shows one shop goods item passed in as an intent extra: an auto-looping image banner with a
 * position counter, the price and name, and a list of detail images. start stores the item under
 * "args.param" and initView reads it back, finishing with a toast when it is missing. Otherwise
 * initView binds the views, subscribes to the view model's cart result and asks the view model to
 * load the item; onResume refreshes it whenever an item was received. The add-to-cart and buy
 * buttons both store an option number on the view model and then show the same GoodsTypeDialog
 * instance.
 */
package com.lorsatra.jushengke.tabhome.shop

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import app.banner.ImageListAdapter
import app.banner.StringBannerAdapter
import app.navigator.Navigator
import app.params.ProductCustomerParam
import app.shop.dialog.GoodsTypeDialog
import com.gyf.immersionbar.ImmersionBar
import app.store.viewmodel.GoodsDetailViewModel
import app.ui.binding.GoodsDetailBinding as ActivityGoodsDetailBinding
import app.util.DebouncedClickListener
import app.util.debounceClick
import app.util.setVisible
import app.util2.ContentUtils
import app.dialog.DialogUtils
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.tabhome.shop.model.ShopGoodsItemBean
import com.youth.banner.listener.OnPageChangeListener

class GoodsDetailActivity : MyBaseVBActivity<ActivityGoodsDetailBinding>() {

    private val viewModel by viewModels<GoodsDetailViewModel>()

    /**
     * Null when the extra was missing, which makes onResume skip the refresh; bindGoodsInfo reads
     * it, so it is set before that call.
     */
    private var goods: ShopGoodsItemBean? = null

    override fun createViewBinding(): ActivityGoodsDetailBinding {
        return ActivityGoodsDetailBinding.inflate(layoutInflater)
    }

    companion object {
        fun start(context: Context, item: ShopGoodsItemBean) {
            val args = Bundle().apply {
                // The key must match the one initView reads.
                putSerializable("args.param", item)
            }
            Navigator.startActivityWithParams(context, GoodsDetailActivity::class.java, args)
        }
    }

    override fun initView() {
        // The safe cast gives null both for a missing extra and for one of another type.
        val args = intent.getSerializableExtra("args.param") as? ShopGoodsItemBean
        goods = args
        if (args == null) {
            showLongToast("参数异常")
            finish()
            return
        }

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        bindGoodsInfo()
        observeCartResult()
        viewModel.loadGoods(this, args)
    }

    override fun onResume() {
        super.onResume()
        if (goods != null) {
            viewModel.refresh(this)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupBanner(urls: String?) {
        // A null string leaves the banner and the indicator visibility untouched.
        if (urls == null) return
        // Comma-separated image URLs; empty entries are skipped
        val list = ArrayList<String>()
        // For example "a.jpg,,b.jpg" gives [a.jpg, b.jpg], so count is 2 and the indicator starts
        // at "1/2".
        urls.split(",").forEach {
            if (it.isNotEmpty()) {
                list.add(it)
            }
        }
        val count = list.size
        // The counter is hidden when no usable URL remains.
        setVisible(mBinding.llIndicators, count > 0)

        val banner = mBinding.banner
        banner.addBannerLifecycleObserver(this)
        banner.isAutoLoop(true)
        banner.setLoopTime(5000);
        banner.setAdapter(StringBannerAdapter(list))
        banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                // Position is zero-based, so selecting index 1 of 2 shows "2/2".
                mBinding.bannerIndicators.text = "${position + 1}/${count}"
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Sets the text before any page is selected; with no images it reads "1/0" but is hidden.
        mBinding.bannerIndicators.text = "1/${count}"
    }

    private fun bindGoodsInfo() {
        goods?.let { item ->
            setupBanner(item.goodHostImg ?: item.img)
            val images = item.goodLongImg ?: item.img
            // The list is null when both fields are null, and that null goes straight to setList.
            val list = images?.let {
                ArrayList<String>().apply {
                    images.split(",").forEach {
                        if (it.isNotEmpty()) {
                            add(it)
                        }
                    }
                }
            }
            val b = mBinding
            // The price string is prefixed with the yen sign before it is styled, e.g. "12.50"
            // becomes "¥12.50".
            b.tvPrice.text = ContentUtils.spanIntegerPart("¥${item.price}")
            b.tvName.text = item.goodName

            val rvAdapter = ImageListAdapter()
            rvAdapter.setList(list)
            b.rvImages.adapter = rvAdapter

            // One debounced listener serves both buttons and dispatches on the view id: 1 for add
            // to cart, 2 for buy.
            val listener = DebouncedClickListener {
                when (it.id) {
                    R.id.stvAddShopCart -> {
                        submitOption(1)
                    }
                    R.id.stvBuy -> {
                        submitOption(2)
                    }
                }
            }

            b.stvAddShopCart.setOnClickListener(listener)
            b.stvBuy.setOnClickListener(listener)

            b.llHome.debounceClick {
                Navigator.navigateToMain(requireActivity())
            }
            b.llCustomer.debounceClick {
                // Customer service is opened with this item's id.
                Navigator.navigateToProductService(requireActivity(),
                    ProductCustomerParam(item.id)
                )
            }
            b.llShopCart.debounceClick {
                Navigator.navigateToShoppingCart(requireActivity())
            }
        }
    }

    private fun observeCartResult() {
        // Every emission shows the success toast, whatever its value.
        viewModel.cartResult().observe(this, {
            showLongToast("添加购物车成功")
        })
    }

    private fun submitOption(option: Int) {
        // The option is stored on the view model before the dialog is shown.
        viewModel.setOption(option)
        DialogUtils.show(this, repository, "Option")
    }

    /**
     * A single dialog instance is created with the activity and reused by every submitOption call.
     */
    private val repository = GoodsTypeDialog.newInstance()

}
