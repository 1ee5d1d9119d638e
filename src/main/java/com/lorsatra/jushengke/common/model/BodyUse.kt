package com.lorsatra.jushengke.common.model

/**
 * 生成BodyUse请求的body
 * @param merchList 商品列表
 */
data class BodyUse(
    val merchList: List<MerchBean>
)
