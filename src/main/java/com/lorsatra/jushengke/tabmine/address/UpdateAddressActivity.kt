/*
 * Edits one shipping address passed in under "args.param", reusing the form from
 * BaseAddressActivity. onCreated fills the form from the bean, or closes with a toast when none
 * was given. It also shows a delete action. saveAddress builds the request body from the form
 * values and sends an update for the passed bean, or an add when no bean is found.
 */
package com.lorsatra.jushengke.tabmine.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.navigator.ArgsResolver
import app.util.debounceClick
import app.util.setVisible
import app.util2.DialogHelper
import app.util2.showToastText
import com.lorsatra.jushengke.common.model.BodyShippingAddress
import com.lorsatra.jushengke.tabmine.address.model.ShippingAddressBean

class UpdateAddressActivity : BaseAddressActivity() {

    companion object UpdateAddressLauncher {

        /**
         * A null address launches nothing, so a tap on a bad list position is ignored. The request
         * code 9001 is what MyAddressActivity treats as a change.
         */
        fun start(activity: Activity, address: ShippingAddressBean?) {
            address?.also {
                val intent = Intent(activity, UpdateAddressActivity::class.java)
                intent.putExtra("args.param", it)
                activity.startActivityForResult(intent, 9001)
            }
        }

    }

    private fun confirmDelete(bean: ShippingAddressBean) {
        DialogHelper(this).showAlertDialogWithButton(
            "是否删除此地址？",
            "确定", "取消", object : DialogHelper.ConfirmListener {
                override fun onConfirm() {
                    // Passes true, where the list screen passes false for the same call.
                    addressViewModel.deleteAddress(requireActivity(), bean, true)
                }
            }
        )
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        setTitle("编辑收货地址")

        mBinding.let { binding ->
            binding.abRight.setVisible(true)

            val b = ArgsResolver.getParamFromIntent<ShippingAddressBean>(intent)

            if (b == null) {
                showToastText("参数异常")
                finish()
                // Returning stops the rest of the block from binding fields of a missing bean.
                return
            }

            binding.etConsignee.setText(b.name)
            binding.etPhone.setText(b.tel)
            val p = b.province ?: ""
            val c = b.city ?: ""
            val r = b.region ?: ""
            // Missing parts become empty, so province "A", a null city and region "C" show as
            // "AC".
            binding.etRegion.setText("${p}${c}${r}")
            // The tag keeps the three parts separate, which the joined text cannot.
            binding.etRegion.tag = BaseAddressActivity.TagRegion(p, c, r)
            binding.etAddressDetail.setText(b.detailsAddress)
            // Only the string "1" checks the switch; null or any other value leaves it off.
            binding.swDefault.isChecked = b.defaultFlag == "1"

            binding.abRight.debounceClick {
                confirmDelete(b)
            }

        }

    }

    override fun saveAddress(
        name: String,
        mobile: String,
        province: String,
        city: String,
        district: String,
        address: String,
        active: Boolean
    ) {
        val bean = BodyShippingAddress(
            name,
            mobile,
            province,
            city,
            district,
            address,
            if (active) 1 else 0
        )

        // The bean is read from the intent again rather than kept from onCreated.
        val b = ArgsResolver.getParamFromIntent<ShippingAddressBean>(intent)

        if (b == null) {
            addressViewModel.addAddress(requireActivity(), bean)
        } else {
            addressViewModel.updateAddress(requireActivity(), b, bean)
        }

    }

}
