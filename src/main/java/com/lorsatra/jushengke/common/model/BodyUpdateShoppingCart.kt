/*
 * Pairs a cartId string with an integer totalNum and extends SourceModel.
 */
package com.lorsatra.jushengke.common.model

data class BodyUpdateShoppingCart(
    val cartId: String,
    val totalNum: Int
) : SourceModel()
