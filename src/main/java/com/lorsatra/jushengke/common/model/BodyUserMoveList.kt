/*
 * Carries an id and isBack string with pageSize and pageNum paging values.
 */
package com.lorsatra.jushengke.common.model

import com.alibaba.fastjson.annotation.JSONField

import kotlin.jvm.JvmField

data class BodyUserMoveList(
    val id: String,
    @JSONField(name = "isBack")
    @JvmField
    val isBack: String,
    val pageSize: Int,
    val pageNum: Int
)
