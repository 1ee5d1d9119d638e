/*
 * Paging and filter values for a goods query; only goodName may be null.
 */
package com.lorsatra.jushengke.common.model

data class BodyShopGoods(
    val pageNum: Int,
    val pageSize: Int,
    val goodType: String,
    val goodName: String?
):SourceModel()
