/*
 * Holds goodId, a totalNum quantity and groupId, and extends SourceModel, unlike
 * BodyGoodsAttribute.
 */
package com.lorsatra.jushengke.common.model

data class BodyGoodsAddShopCart(
    val goodId: String,
    val totalNum: Int,
    val groupId:String
) : SourceModel()
