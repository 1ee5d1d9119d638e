/*
 * Carries a trade amount and a withdraw type, both as strings and neither defaulted.
 */
package com.lorsatra.jushengke.common.model

data class BodyCompanyWithDraw(
    val tradeAmt: String,
    val withdrawType: String
)
