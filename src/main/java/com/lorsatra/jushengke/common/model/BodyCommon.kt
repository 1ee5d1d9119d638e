/*
 * Both paging values have defaults, so calling BodyCommon() with no arguments gives page one with
 * twenty rows.
 */
package com.lorsatra.jushengke.common.model

import androidx.annotation.Keep

@Keep
data class BodyCommon(
    val pageSize: Int = 20,    //每页条数
    val pageNum: Int = 1,    //当前页
)
