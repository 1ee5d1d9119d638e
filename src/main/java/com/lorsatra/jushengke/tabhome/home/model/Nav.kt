package com.lorsatra.jushengke.tabhome.home.model

//个人中心首页导航条的ITEM数据
class Nav(
    var icon: Int,
    var text: String,
    var status: Boolean? = false,
)
