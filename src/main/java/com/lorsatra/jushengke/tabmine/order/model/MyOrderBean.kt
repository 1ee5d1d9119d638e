/*
 * Holds one order's summary as nullable strings: amounts, quantity, image, title, creation time,
 * status, status text and logistics status, with no logic of its own.
 */
package com.lorsatra.jushengke.tabmine.order.model

data class MyOrderBean(
        var id: String?,
        var uuid: String?,
        var orderFee: String?,
        var totalNum: String?,//数量
        var img: String?,
        var title: String?,
        var createTime: String?,
        var status: String?,
        var trackStatus: String?,//物流
        var statusDesc: String?,
        var totalFee: String?
)
