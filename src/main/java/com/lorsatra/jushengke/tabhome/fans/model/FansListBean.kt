package com.lorsatra.jushengke.tabhome.fans.model

/**
 * 粉丝列表 */
data class FansListBean(

    var userId: String?,
    var headImg: String?,
    var nickName: String?,
    var phone: String?,
    var registerTime: String?,
    var fansType: String?,
    var fansNum: String?,
    var activeFansNum: String?,
    var dailyCommission: String?,
    var monthlyCommission: String?,
    var lastMonthCommission: String?,
    var todayFansNum: String?,
)
