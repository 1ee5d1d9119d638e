package com.lorsatra.jushengke.tabmine.withdrawal.model

/**
 * One withdrawal record; state "0" pending, "1" succeeded, "2" failed, with stateName as its text.
 * All fields are nullable strings, the amount included.
 */
data class WithDrawalBean(
    var id: String?,
    var outTradeNo: String?,//流水号
    var totalAmt: String?,//提现金额
    var state: String?,
    var stateName: String?,
    var createTime: String?,
    var icon: String?
)
