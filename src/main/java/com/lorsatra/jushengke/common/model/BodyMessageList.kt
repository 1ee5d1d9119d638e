/*
 * Paging request: pageSize and pageNum integers plus a type string.
 */
package com.lorsatra.jushengke.common.model

data class BodyMessageList(
    val pageSize: Int,
    val pageNum: Int,
    val type: String
) : SourceModel()
