/*
 * Immutable paging request keyed by darId, carrying a page number and page size.
 */
package com.lorsatra.jushengke.common.model

data class BodyStockRecordDetail (
    val darId: String,
    val page: Int,
    val pageSize: Int
)
