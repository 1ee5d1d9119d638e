package com.lorsatra.jushengke.common.model

/**功能描述:  0关闭 1开启*/
data class BodySetUseConfig1(val msgNotifyFlg: Int)
