/*
 * Plain data holder of nullable text fields, with no behaviour beyond the generated equals,
 * hashCode, copy and toString.
 */
package com.lorsatra.jushengke.tabhome.fans.model

/**
 * No parameter has a default, so callers must pass all nineteen values, null where absent; the
 * income and count fields are strings and must be parsed before any arithmetic.
 */
data class FansDetailBean(
    var userId: String?,
    var totalIncome: String?,
    var todayIncome: String?,
    var monthIncome: String?,
    var beforeMonthIncome: String?,
    var inviteFansNum: String?,
    var todayFansNum: String?,
    var monthFansNum: String?,
    var nickName: String?,
    var phone: String?,
    var createTime: String?,
    var type: String?,
    var latestOrderTime: String?,
    var bindCreatetime: String?,
    var effectiveFansNum: String?,
    var level: String?,
    var headImg: String?,
    var fansTotal: String?,
    var registerTime: String?,
)
