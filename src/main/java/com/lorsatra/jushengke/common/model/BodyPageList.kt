/*
 * Pairs a page number with a page size, both passed as strings.
 */
package com.lorsatra.jushengke.common.model

data class BodyPageList(
    val pageNum: String,
    val pageSize: String
)
