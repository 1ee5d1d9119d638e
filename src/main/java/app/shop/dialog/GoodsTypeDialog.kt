/*
 * Bottom-anchored dialog for picking a goods attribute and a quantity, then confirming a purchase
 * through the activity-scoped GoodsDetailViewModel. initView subscribes to the view model's
 * LiveData: attribute state fills goodsAttributes and the header, attribute lists go to the
 * adapter, and quantity values are shown in tvQuantity. updateQuantity steps the shared quantity
 * by incrementalNum, clamps it against startNum and inventory, and writes it back through
 * setQuantity. The confirm button reads the displayed quantity and calls confirmPurchase unless
 * the stock is zero or unknown.
 */
package app.shop.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import app.dialog.BaseDialogFragment
import app.dialog.DialogUtils
import app.store.viewmodel.GoodsDetailViewModel
import app.util.debounceClick
import app.util.isAvailable2
import app.util.setVisible
import app.util2.ContentUtils
import app.util2.ImageLoader
import app.util2.showToast
import app.tools.DensityUtils
import com.google.android.material.shape.ShapeAppearanceModel
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.viewbinding.FragmentViewBindingDelegate
import app.ui.binding.DialogGoodsTypeBinding
import com.lorsatra.jushengke.tabhome.shop.model.GoodsAttributeDescriptionBean
import kotlin.math.max
import shop.order.adapter.GoodsAttributeAdapter

/**
 * @description: 商品规格对话框
 */
class GoodsTypeDialog : BaseDialogFragment(R.layout.dialog_goods_type) {

    private val viewModel by activityViewModels<GoodsDetailViewModel>()

    /**
     * Holds the last description from attributeStateData. It is null until the first state
     * arrives, and updateQuantity does nothing while it is null.
     */
    private var goodsAttributes: GoodsAttributeDescriptionBean? = null

    private val binding by FragmentViewBindingDelegate(DialogGoodsTypeBinding::class.java, this)

    companion object {
        fun newInstance() = GoodsTypeDialog()
    }

    private val adapter = GoodsAttributeAdapter()

    /**
     * 初始化视图
     */
    private fun initViews() {
        binding.tvConfirm.debounceClick {
            // Missing inventory becomes -1, so unknown stock is treated like no stock and blocks
            // the purchase.
            val quantity = goodsAttributes?.inventory ?: -1
            if (quantity <= 0) {
                showToast("该商品暂时无货")
                return@debounceClick
            }

            // Falls back to 1 if the text in tvQuantity is not a number.
            viewModel.confirmPurchase(requireActivity(), binding.tvQuantity.text.toString().toIntOrNull() ?: 1)
            DialogUtils.dismiss(this@GoodsTypeDialog)
        }

        adapter.setSelectListener {
            activity?.run {
                // Re-sends the displayed quantity after an attribute is selected. Unlike the
                // confirm handler, this uses toInt with no fallback, so the text must hold an
                // integer.
                viewModel.setQuantity(this, binding.tvQuantity.text.toString().toInt())
            }
        }

        binding.rvGoodsType.adapter = adapter

        binding.tvPlus.setOnClickListener {
            updateQuantity(1)
        }
        binding.tvMinus.setOnClickListener {
            updateQuantity(-1)
        }

        // A zero step only re-clamps the current quantity and refreshes the button states.
        updateQuantity(0)
    }

    private fun updateQuantity(value: Int) {
        val activity = activity ?: return
        if (!activity.isAvailable2()) return

        val attr = goodsAttributes ?: return
        // The step is +incrementalNum, -incrementalNum or 0.
        val endNum = value * attr.incrementalNum
        val maxNum = attr.inventory ?: 0
        val minNum = attr.startNum

        // Clamped to [max(1, startNum), max(inventory, 1)], so the upper bound is at least 1 even
        // with no stock; the upper bound is raised to startNum when startNum is above it.
        val lastNum = (viewModel.goodsQualityData.value ?: 1).plus(endNum).coerceIn(
            max(1, minNum), maxOf(maxNum, 1, minNum)
        )

        // Example: with startNum 2, incrementalNum 2, inventory 5 and a current quantity of 3,
        // plus gives 5, which stays 5 within [2,5]. The plus button is then disabled and the minus
        // button stays enabled.
        binding.tvPlus.isEnabled = lastNum < max(maxNum, 1)
        binding.tvMinus.isEnabled = lastNum > max(1, minNum)

        // Shows the no-stock hint when inventory is missing or not positive; INVISIBLE keeps the
        // view's layout space.
        binding.tvInvalidBuy.visibility =
            if ((attr.inventory ?: -1) > 0) View.INVISIBLE else View.VISIBLE

        // The goodsQualityData observer then shows this value in tvQuantity.
        viewModel.setQuantity(activity, lastNum)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        initViews()
        dialog?.window?.run {
            // Without window attributes, the gravity, the animation and the transparent background
            // are all skipped.
            val windowParam = attributes ?: return@run
            windowParam.gravity = Gravity.BOTTOM
            windowParam.windowAnimations = R.style.BottomDialogAnimation
            setTransparentBackground()
        }
    }

    override fun initView() {
        viewLifecycleOwner.let { lifecycleOwner ->
            // 购买方式订阅
            viewModel.buyTypeData.observe(lifecycleOwner) { data ->
                binding.tvConfirm.text = when (data) {
                    // Buy type 2 labels the confirm button for immediate purchase; any other
                    // value, including null, labels it for adding to the cart.
                    2 -> "立即购买"
                    else -> "加入购物车"
                }
            }

            viewModel.attributeListData.observe(lifecycleOwner) {
                adapter.setList(it)
            }
            viewModel.attributeStateData.observe(lifecycleOwner) { state ->
                state.description.also { bean ->
                    this@GoodsTypeDialog.goodsAttributes = bean
                    with(binding) {
                        if (bean != null) {
                            ivGoodsPic.apply {
                                setShapeAppearanceModel(
                                    ShapeAppearanceModel().toBuilder()
                                        .setAllCorners(0, DensityUtils.dp2px(requireContext(), 8).toFloat()).build()
                                )
                                ImageLoader.load(bean.img, this)
                            }

                            tvGoodsPrice.text =
                                ContentUtils.spanIntegerPart("¥${bean.getPrice()}")
                            tvSpec.text =
                                if (bean.groupName.isNullOrEmpty()) null else "已选: ${bean.groupName}"
                            llTips.setVisible(!bean.tips.isNullOrEmpty())
                            tvTips.text = bean.tips
                        }
                        // 商品属性变化后刷新数据
                        updateQuantity(0)
                    }
                }
            }
            viewModel.goodsQualityData.observe(viewLifecycleOwner) {
                binding.tvQuantity.text = it.toString()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog spans the full width and is as tall as its content.
        setDialogSize(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
