/*
 * Holds offline totals as text: estimated income, shop count and order count.
 */
package com.lorsatra.jushengke.tabhome.profit.model

import java.io.Serializable

data class OfflineCheckStatics(
    var estIncome: String?,//预估收益
    var shopNum: String?,//店铺数
    var orderNum: String?,//订单数
) : Serializable
