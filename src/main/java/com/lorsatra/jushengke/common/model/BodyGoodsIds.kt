/*
 * Wraps a list of goods ids in a SourceModel subclass.
 */
package com.lorsatra.jushengke.common.model

data class BodyGoodsIds(
    val goodsIds: List<String>,

) : SourceModel()
