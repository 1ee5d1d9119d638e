package com.lorsatra.jushengke.tabhome.equipment.model

/*
* items
title
名称
value
本身的名称
isSelect
是否选中
* */
data class DeviceQueryTypeItemBean (
    var title: String?,
    var value: String?,
    var isSelect: Boolean,
) {

}
