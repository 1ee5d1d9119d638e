/*
 * Carries the withdrawable and total balances as nullable text values.
 */
package com.lorsatra.jushengke.tabmine.withdrawal.model

data class DetailCountBean(
    /**
     * realBalance	可提现金额(￥)
     */
    var realBalance:String?,
    /**
     * totalBalance	总金额(￥)
     */
    var totalBalance:String?
)
