/*
 * Names one merchandise item, its price id and quantity, all as strings.
 */
package com.lorsatra.jushengke.common.model

data class BodyProductInfo(
    val merchandiseId: String,
    val priceId: String,
    val quantity: String
)
