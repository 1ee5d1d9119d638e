/*
 * One item entry: priceId is required, quantity is nullable text, and deviceNumList is optional.
 */
package com.lorsatra.jushengke.common.model

data class MerchBean(
    val priceId: String,
    val quantity: String?,
    val deviceNumList:List<String>?
)
