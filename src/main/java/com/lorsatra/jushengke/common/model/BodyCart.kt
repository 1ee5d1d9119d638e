/*
 * Holds merch and price ids, with the quantity kept as a String rather than a number.
 */
package com.lorsatra.jushengke.common.model

data class BodyCart(
    val merchId: String,
    val priceId: String,
    val merchQuantity: String
)
