package com.lorsatra.jushengke.tabhome.profit.model

/**
 * One row per channel, with counts and fees kept as the strings received.
 */
data class LineOrderBean(
    var source: String?,//渠道
    var orderCount: String?,//订单数
    var commissionFee: String?,//预估收益
    var selfShareFee: String?//自购收益
)
