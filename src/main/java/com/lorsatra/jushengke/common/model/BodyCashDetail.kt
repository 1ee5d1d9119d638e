package com.lorsatra.jushengke.common.model

//现金明细列表
data class BodyCashDetail(

        val activityRuleId: String,
        val pageSize: Int,
        val pageNum: Int
)
