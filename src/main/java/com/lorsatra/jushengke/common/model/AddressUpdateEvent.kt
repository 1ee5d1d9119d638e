/*
 * Pairs one shipping address with a Boolean delete flag; nothing else.
 */
package com.lorsatra.jushengke.common.model

import com.lorsatra.jushengke.tabmine.address.model.ShippingAddressBean

class AddressUpdateEvent(
        val address: ShippingAddressBean,
        val delete: Boolean
)
