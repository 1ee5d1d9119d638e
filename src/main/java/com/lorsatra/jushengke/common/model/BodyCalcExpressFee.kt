/*
 * Groups a nullable province and city with a mutable list of per-goods quantity entries, and
 * extends SourceModel.
 */
package com.lorsatra.jushengke.common.model

data class BodyCalcExpressFee(
        val province: String?,
        val city: String?,
        val goodsDetails: MutableList<BodyCalcExpressFeeItem>
) : SourceModel()
