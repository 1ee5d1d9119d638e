/*
 * Holds three required strings plus two nullable ones that callers may omit.
 */
package com.lorsatra.jushengke.common.model

data class BodyUpdateConfig(
    val businessId: String,
    val voiceNotifyFlag: String,
    val voiceTradeType: String,
    val msgNotifyFlg: String? = "",
    val tradeAccountFlg: String? = ""
)
