/*
 * Holds one goods id with its total count and is the element type of BodyCalcExpressFee's goods
 * list.
 */
package com.lorsatra.jushengke.common.model

data class BodyCalcExpressFeeItem(
        val goodsId: String,
        val totalNum: Int
) : PreventProguard
