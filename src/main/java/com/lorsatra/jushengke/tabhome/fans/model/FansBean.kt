package com.lorsatra.jushengke.tabhome.fans.model

/**
 * Every count arrives as a nullable String, so callers must handle null before using the values as
 * numbers.
 */
data class FansBean(
    var totalFans: String?,//总粉丝
    var validFans: String?,//总有效粉丝
    var directFans: String?,//直属粉丝
    var todayFans: String?,//今日新增
    var todayValidFans: String?,//今日新增有效粉丝
    var monthFans: String?,//本月新增
    var updateTime: String?,//更新时间
)
