/*
 * Groups a business id, the total amount as text, and an optional title and QR type that default
 * to empty strings.
 */
package com.lorsatra.jushengke.common.model

data class BodyOrderCreate(
    val businessId: String,
    val totalAmount: String, //订单总金额
    val orderTitle: String? = "",
    val qrType: String? = "",
)
