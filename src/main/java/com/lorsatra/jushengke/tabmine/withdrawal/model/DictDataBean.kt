package com.lorsatra.jushengke.tabmine.withdrawal.model

/**
 * isCheck defaults to false and holds local selection state for this entry.
 */
data class DictDataBean(
    /**
     * dictLabel	数据标签
     */
    var dictLabel:String,
    /**
     * dictValue	数据键值
     */
    var dictValue:String,
    /**
     * 选中
     */
    var isCheck:Boolean = false
)
