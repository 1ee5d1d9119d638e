package com.lorsatra.jushengke.common.model

/**功能描述:预约查询*/
data class BodySelect(
/**必须传智柜SN */
        val devicePassSn: String
)
