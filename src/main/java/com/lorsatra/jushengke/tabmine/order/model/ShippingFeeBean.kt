package com.lorsatra.jushengke.tabmine.order.model

/**
 * Shipping fee in yuan as text; null or empty means the fee is not known.
 */
data class ShippingFeeBean(
        var price: String?
)
