package com.lorsatra.jushengke.tabmine.order.model

/**
 * Reply of order creation; uuid identifies the new order for payment.
 */
data class OrderGenerateBean(
        val uuid: String
)
