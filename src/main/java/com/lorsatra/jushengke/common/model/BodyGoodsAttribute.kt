/*
 * Has the same fields as BodyGoodsAddShopCart, but keyed by id and without SourceModel.
 */
package com.lorsatra.jushengke.common.model

data class BodyGoodsAttribute(
    val id: String,
    val totalNum: Int,
    val groupId:String
)
