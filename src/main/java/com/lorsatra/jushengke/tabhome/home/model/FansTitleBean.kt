package com.lorsatra.jushengke.tabhome.home.model

//pop中筛选条件下的子ITEM数据
data class FansTitleBean(
    var title: String?,
    var value: String?,
    var isSelect: Boolean,
)
