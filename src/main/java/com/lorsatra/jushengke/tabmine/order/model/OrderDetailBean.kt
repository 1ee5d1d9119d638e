/*
 * Holds one order's full detail, including fees, payment way, receiver and address, status,
 * tracking and transaction numbers, and its item list, as plain data.
 */
package com.lorsatra.jushengke.tabmine.order.model

/**
 * Every field is nullable except itemList, which must be given non-null and is a MutableList, so
 * callers can change its entries in place; ttl is the only Long field.
 */
data class OrderDetailBean(
        var city: String?,
        var createTime: String?,
        var id: String?,
        var orderFee: String?,
        var totalFee: String?,
        var payFee: String?,
        var payWay: String?,
        var payWayDesc: String?,
        var province: String?,
        var receiver: String?,
        var receiverAddress: String?,
        var receiverTel: String?,
        var region: String?,
        var shippingFee: String?,
        var status: String?,
        var statusDesc: String?,
        var totalNum: String?,
        var trackingNum: String?,
        var transactionId: String?,
        var ttl: Long?,
        var uuid: String?,
        var itemList: MutableList<ItemListBean>//产品
)
