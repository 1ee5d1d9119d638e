/*
 * Holds ten nullable string fields, so numeric-looking values such as fee, num and orderFee stay
 * text and need parsing before arithmetic.
 */
package com.lorsatra.jushengke.tabmine.order.model

data class ItemListBean(
    var cid1: String?,
    var cid1Desc: String?,
    var fee: String?,
    var goodsId: String?,
    var id: String?,
    var img: String?,
    var num: String?,
    var orderFee: String?,
    var spec: String?,
    var title: String?
)
