/*
 * Groups userId, tradeAmt, targetAccountId, withdrawType and tipsCode, with the amount kept as
 * text.
 */
package com.lorsatra.jushengke.common.model

data class BodyWithDraw(
    val userId: String,
    val tradeAmt: String,
    val targetAccountId: String,
    val withdrawType: String,
    val tipsCode: String
)
