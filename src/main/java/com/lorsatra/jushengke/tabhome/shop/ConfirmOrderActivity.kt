/*
 * Runs the order confirmation screen. It shows the goods passed in the arguments, lets the user
 * choose a shipping address, asks for the shipping fee and, when the agreement bar is shown,
 * requires the claim agreement before it generates an order and opens payment. initView reads the
 * goods and computes goodsTotal. onViewCreated loads the default address. The observers in
 * initData feed address, fee, agreement and order results back into shared fields. expressFee
 * stays -1 until a fee for the current address arrives. The submitting flag lets an agreement
 * acceptance resume submission.
 */
package com.lorsatra.jushengke.tabhome.shop

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import app.util.debounceClick
import app.util.debounceClickArray
import app.util.isVisible
import app.util.setVisible
import app.util.toInt
import app.viewmodel.activityViewModels
import app.util2.ContentUtils
import app.util2.showToastText
import app.agreement.AgreementViewModel
import app.agreement.EventViewModel
import app.ui.binding.ActivityConfirmOrderBinding
import app.dialog.DialogUtils
import address.viewmodel.ShippingAddressViewModel
import app.navigator.Navigator
import app.params.OrderPayModel
import app.params.WebParams
import app.navigator.ArgsResolver
import app.shop.dialog.ClaimAgreementDialog
import shop.order.adapter.OrderConfirmAdapter
import app.store.viewmodel.OrderViewModel
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.AddressUpdateEvent
import com.lorsatra.jushengke.common.model.BodyOrderGenerate
import com.lorsatra.jushengke.common.model.TbkOrderItem
import com.lorsatra.jushengke.common.utils.SpanUtils
import com.lorsatra.jushengke.navigator.param.OrderConfirmParam
import com.lorsatra.jushengke.tabmine.address.model.ShippingAddressBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConfirmOrderActivity : MyBaseVBActivity<ActivityConfirmOrderBinding>() {

    /**
     * Written only by bindAddress. Null means no address is chosen, and the default-address
     * observer binds only while it is null, so it never overrides a chosen address.
     */
    private var shippingAddress: ShippingAddressBean? = null
    /**
     * Holds an edited copy of the current address from an AddressUpdateEvent, applied in
     * onActivityResult when the returned intent carries no address.
     */
    private var pendingAddress: ShippingAddressBean? = null
    /**
     * Set by requestAgreement and read and cleared by the protocolViewModel events observer to
     * decide whether agreeing should continue into submitOrder.
     */
    private var submitting = false
    private val goodsAdapter = OrderConfirmAdapter()
    private val addressViewModel by viewModels<ShippingAddressViewModel>()
    private val orderViewModel by viewModels<OrderViewModel>()
    private val protocolViewModel by viewModels<EventViewModel>()
    private val confirmViewModel by activityViewModels<AgreementViewModel>()
    /**
     * Stays -1 until initView sums unitPrice times quality over the arguments.
     */
    private var goodsTotal = -1L
        private set
    /**
     * -1 means the fee is unknown or failed. submitOrder refuses to submit in that state, and
     * bindPriceViews shows a blank fee and counts it as 0.
     */
    private var expressFee = -1L
        private set


    /**
     * Uses the cached expressDetail if present; otherwise it queries the agreements once and shows
     * a toast if the value is still empty.
     */
    private fun showShippingFeeDialog() {
        val rule = confirmViewModel.expressDetail

        if (rule.isNullOrEmpty()) {
            confirmViewModel.queryAgreements(this) {
                val rule2 = confirmViewModel.expressDetail
                if (rule2.isNullOrEmpty()) {
                    showToastText(this, "运费说明获取失败")
                } else {
                    Navigator.navigateToWebPage(
                        this,
                        WebParams("", rule2)
                    )
                }
            }
        } else {
            Navigator.navigateToWebPage(
                this,
                WebParams("", rule)
            )
        }

    }

    /**
     * Stores jumpSubmit before opening the dialog so the agreement event observer knows whether to
     * resume submitOrder; the lookup falls back to queryAgreements the same way as the fee dialog.
     */
    private fun requestAgreement(jumpSubmit: Boolean) {
        submitting = jumpSubmit

        val agreement = confirmViewModel.terminalAgreement

        if (agreement.isNullOrEmpty()) {
            confirmViewModel.queryAgreements(this) {
                val agreement2 = confirmViewModel.terminalAgreement
                if (agreement2.isNullOrEmpty()) {
                    showToastText(this, "申领协议获取失败")
                } else {
                    val dlg = ClaimAgreementDialog.newInstance(agreement2)
                    DialogUtils.show(requireActivity(), dlg)
                }
            }
        } else {
            val dlg = ClaimAgreementDialog.newInstance(agreement)
            DialogUtils.show(requireActivity(), dlg)
        }
    }



    /**
     * Checks run in this order: goods present, agreement status loaded, address chosen, fee known,
     * agreement checked when its bar is visible. Any failure returns without generating an order.
     */
    private fun submitOrder() {
        val data = goodsAdapter.data
        if (data.isEmpty()) {
            showToastText(this, "商品列表为空")
            return
        }




        // Re-queries the status and stops; the agreementData observer only updates the bar, so the
        // user must tap submit again.
        if (confirmViewModel.agreementData.value == null) {
            val goodsIds = data.map { it.goodsId }
            confirmViewModel.queryAgreementStatus(this, goodsIds)
            return
        }

        val shipping = shippingAddress
        if (shipping == null) {
            showLongToast("请选择收货地址")
            return
        }


        if (expressFee < 0) {
            showToastText(this, "运费查询失败！")
            return
        }

        //是否同意协议
        var checkboxStatus: Int? = null

        // Stays null when the agreement bar is hidden; otherwise it carries the checkbox state
        // converted by toInt.
        if (mBinding.layoutAgreement.isVisible) {
            checkboxStatus = mBinding.checkbox.isChecked.toInt()
        }

        if (mBinding.layoutAgreement.isVisible) {
            if (!mBinding.checkbox.isChecked) {//未同意协议
                requestAgreement(true)
                return
            }
        }


        // Sums quantities, not lines: two items with quality 2 and 3 give 5.
        val goodsCount = data.sumOf { it.quality }


        val list = data.map {
            TbkOrderItem(
                it.cardId,
                it.category,
                ContentUtils.formatCents(it.unitPrice),
                it.goodsGroupId,
                it.goodsId,
                it.quality
            )
        }
        // The total sent excludes shipping; the fee goes in its own field of the body.
        val orderTotalAmount = ContentUtils.formatCents(goodsTotal)
        val shippingFee = ContentUtils.formatCents(expressFee)
        val body = BodyOrderGenerate(
            shipping.id,
            orderTotalAmount,
            goodsCount,
            shippingFee.toString(),
            list,
            checkboxStatus

        )
        orderViewModel.generateOrder(requireActivity(), body)
    }

    /**
     * A null address clears the fields and shows the add button. The tag lets the click handler
     * pass the current address to selectAddress.
     */
    private fun bindAddress(address: ShippingAddressBean?) {
        shippingAddress = address
        val validAddress = address != null

        mBinding.run {
            layoutAddressAdd.tag = address
            layoutAddressAdd.setVisible(validAddress)
            btnAddressAdd.setVisible(!validAddress)
            tvConfirmName.text = address?.name
            tvConfirmPhone.text = address?.tel
            stvDefaultAddress.setVisible(address?.isDefault == true)
            tvAddress.text = address?.let { "${it.address}${it.detailsAddress}" }
        }
        // Reset before a new fee request so a fee from the previous address can never be submitted
        // while the new one is pending.
        expressFee = -1
        if (address != null) {
            orderViewModel.calcShippingFee(this, address, goodsAdapter.data)
        }
        bindPriceViews()
    }

    /**
     * With goodsTotal 5000 and expressFee -1 the bottom total shows 5000 and the fee text is
     * empty; once expressFee is 800 it shows 5800.
     */
    private fun bindPriceViews() {
        mBinding.run {
            val validExpressFee = expressFee >= 0
            val tempExpressFee = if (!validExpressFee) 0L else expressFee

            val totalPrice = goodsTotal + tempExpressFee

            tvExpressFee.text = if (validExpressFee) ContentUtils.formatYuan(expressFee) else ""

            tvTotalPrice.text = ContentUtils.formatYuan(goodsTotal)

            tvBottomTotalPrice.text = ContentUtils.spanIntegerPart(
                ContentUtils.formatYuan(totalPrice)
            )
        }
    }

    override fun inflateBinding(): ActivityConfirmOrderBinding {
        return ActivityConfirmOrderBinding.inflate(layoutInflater)
    }

    override fun initData() {
        addressViewModel.defaultAddress.observe(this, {
            if (shippingAddress == null) bindAddress(it)
        })
        // result.first is the address id the fee was calculated for.
        orderViewModel.shippingFeeResult.observe(this) { result ->
            val addressId = result.first
            val addressValid = addressId == shippingAddress?.id
            // Drops a fee that arrives after the user has switched to another address.
            if (!addressValid) return@observe
            val fee = result.second?.price
            // A null or empty price sets -1, which blocks submission.
            expressFee = if (fee.isNullOrEmpty()) -1 else ContentUtils.yuanToFen(fee)
            bindPriceViews()
        }
        // Pays goods plus fee, then returns RESULT_OK to the caller and closes this screen.
        orderViewModel.orderResult.observe(this) { bean ->
            val payAmount = goodsTotal + expressFee
            Navigator.navigateToChoosePay(
                requireActivity(),
                OrderPayModel(bean.uuid, ContentUtils.formatCents(payAmount)),
                null
            )
            setResult(RESULT_OK)
            finish()
        }

        //根据商品状态，显示或隐藏协议栏
        confirmViewModel.agreementData.observe(this) {
            //协议是否已同意
            val isShow = it.protocolStatus == "1"

            // The bar shows only when isApply is "0" and protocolStatus is not "1"; an already
            // agreed status pre-checks the box.
            mBinding.run {
                //是否显示整个控件
                layoutAgreement.setVisible(it.isApply == "0" && !isShow)
                checkbox.isChecked = isShow
            }
        }

        // second == true means the user agreed. submitting is read, then cleared before
        // submitOrder runs, so a later event starts from false.
        protocolViewModel.events.observe(this) {
            val agreeResult = it.second == true
            val jump = submitting
            //重置标志位，避免影响下一次逻辑
            submitting = false
            //更新复选框状态
            mBinding.checkbox.isChecked = agreeResult
            //协议回调成功且需要继续提交
            if (agreeResult && jump) {
                submitOrder()
            }
        }

    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        // Registration here is paired with the unregister in onDestroy.
        addressViewModel.loadDefaultAddress(this)
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        setTitleText("确认订单")
        // A missing or empty list shows a toast and finishes before any views or requests are set
        // up.
        val list: ArrayList<OrderConfirmParam>? =
            arguments?.getParcelableArrayList("args.param")
        if (list.isNullOrEmpty()) {
            showToastText(this, "参数异常")
            finish()
            return
        }

        val goodsIds = list.map { it.goodsId }
        confirmViewModel.queryAgreementStatus(this, goodsIds)
        // An item with unitPrice 1999 and quality 2 adds 3998.
        goodsTotal = list.sumOf { it.unitPrice * it.quality }
        mBinding.run {
            rv.adapter = goodsAdapter
            goodsAdapter.setList(list)
            val tempTotal = ContentUtils.formatYuan(goodsTotal)
            tvTotalPrice.text = tempTotal
            tvBottomTotalPrice.text = ContentUtils.spanIntegerPart(tempTotal)

            // Unlike the address buttons and fee tips, this listener has no debounce.
            stvSubmit.setOnClickListener {
                submitOrder()
            }
            // 选择或修改收货地址
            debounceClickArray(
                arrayOf(
                    btnAddressAdd,
                    layoutAddressAdd,
                )
            ) { view ->
                Navigator.selectAddress(view.context, view.tag as? ShippingAddressBean)
            }


            //设置申领协议
            layoutAgreement.setVisible(false)
            // The bar stays hidden and unchecked until agreementData arrives and decides
            // visibility.
            checkbox.isChecked = false
            SpanUtils.with(tvAgreement)
                .append("我已阅读并同意")
                .append("《终端申领协议》")
                .setClickSpan(
                    ResourcesCompat.getColor(resources, R.color.text_ys_orange, theme),
                    false,
                    View.OnClickListener { requestAgreement(false) }).create()
            // A transparent highlight hides the tap flash on the clickable span.
            tvAgreement.highlightColor = Color.TRANSPARENT

            layoutShippingFeeTips.debounceClick() {
                showShippingFeeDialog()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If the returned intent has no address, the pending edited copy is bound instead; either
        // way bindAddress requests a new fee.
        if (resultCode == RESULT_OK) {
            val newAddress = ArgsResolver.parseShippingAddress(data)
            val address = newAddress ?: pendingAddress
            if (address != null) {
                bindAddress(address)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressEvent(event: AddressUpdateEvent) {
        val address = event.address
        val current = shippingAddress
        // Only events about the currently bound address matter. A delete clears it at once, while
        // an edit waits in pendingAddress for onActivityResult.
        val addressEqual = current != null && current.id == address.id
        if (!addressEqual) return
        if (event.delete) {
            pendingAddress = null
            bindAddress(null)
        } else {
            pendingAddress = address
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
