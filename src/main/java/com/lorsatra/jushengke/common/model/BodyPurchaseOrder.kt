/*
 * Pairs a merchant id with a log number, both non-null strings.
 */
package com.lorsatra.jushengke.common.model

data class BodyPurchaseOrder(
    val merchantId: String,
    val logNo: String
)
