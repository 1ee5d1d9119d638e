package com.lorsatra.jushengke.tabmine.order.model

/**
 * 订单头部grid数据
 */
data class OrderTitleBean(
    /**名称*/
    var name: String?,
    /**对应字段*/
    var value: String?
)
