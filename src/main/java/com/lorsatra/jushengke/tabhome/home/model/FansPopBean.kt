/*
 * Groups a titled filter key with the list of items that can be chosen for it.
 */
package com.lorsatra.jushengke.tabhome.home.model

data class FansPopBean(
    var title: String?, //类型名称
    var value: String?, //拼接参数时的key
    var items: List<FansTitleBean> //筛选条件的列表
)
