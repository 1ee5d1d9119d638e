/*
 * Paged query fields; pageNum comes before pageSize, unlike BodyMessageList.
 */
package com.lorsatra.jushengke.common.model

data class BodyOrder(
    val pageNum: Int,
    val pageSize: Int,
    val status: String,
    val uuid: String,
    val userId: String,
    val source: String,
)
