/*
 * Holds online totals as text: estimated income, self-purchase income and order count.
 */
package com.lorsatra.jushengke.tabhome.profit.model

import java.io.Serializable

data class OnOnlineCheck(
    var estIncome: String?,//预估收入
    var selfShareIncome: String?,//自购收入
    var orderNum: String?,//订单数
) : Serializable
