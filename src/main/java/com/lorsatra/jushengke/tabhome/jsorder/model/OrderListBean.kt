/*
 * Holds one order record as mutable nullable strings only, so prices, counts, commission and
 * timestamps stay unparsed text and any field may be null.
 */
package com.lorsatra.jushengke.tabhome.jsorder.model

data class OrderListBean (
    var orderCreateTime:String?,
    var id:String?,
    var itemId:String?,
    var itemImg:String?,
    var itemNum:String?,
    var itemPrice:String?,
    var itemTitle:String?,
    var orderId:String?,
    var orderStatus:String?,
    var parentOrderId:String?,
    var payPrice:String?,
    var payTime:String?,
    var platform:String?,
    var platformName:String?,
    var totalCommission:String?,
    var updateTime:String?,
    var userId:String?
)
