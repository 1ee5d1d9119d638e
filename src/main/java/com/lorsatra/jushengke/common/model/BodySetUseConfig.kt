package com.lorsatra.jushengke.common.model

/**
 * Here 0 turns password-free payment on and 1 turns it off, unlike msgNotifyFlg.
 */
data class BodySetUseConfig(val tradeAccountFlg: Int)   //是否免密支付 0:开启 1:关闭
