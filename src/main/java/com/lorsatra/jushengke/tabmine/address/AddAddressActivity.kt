/*
 * Screen for adding a new shipping address on the shared edit form: init titles the page and hides
 * the right action view, and saveAddress turns the validated fields into a request body for the
 * view model.
 */
package com.lorsatra.jushengke.tabmine.address

import android.os.Bundle
import app.util.setVisible
import com.lorsatra.jushengke.common.model.BodyShippingAddress

class AddAddressActivity : BaseAddressActivity() {

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        setPageTitle("添加收货地址")
        val nbMine = vb.abRight
        nbMine.setVisible(false)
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
        val shippingAddress = BodyShippingAddress(
            name = name,
            tel = mobile,
            province = province,
            city = city,
            region = district,
            detailsAddress = address,
            defaultFlag = if (active) 1 else 0
        )
        addressViewModel.addAddress(this, shippingAddress)
    }
}
