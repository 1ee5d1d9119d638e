package com.lorsatra.jushengke.common.model

/**
 * One dictionary entry: the label is shown, the value is sent back to the server.
 */
data class DictItemBean(
    /**
     * dictLabel	数据标签
     */
    var dictLabel: String,
    /**
     * dictValue	数据键值
     */
    var dictValue: String
)
