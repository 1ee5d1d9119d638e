/*
 * Groups an id with bankCardPayPic and paymentCardNo, all non-null strings.
 */
package com.lorsatra.jushengke.common.model

data class BodyTransferPay(
    val id: String,
    val bankCardPayPic: String,
    val paymentCardNo: String
)
