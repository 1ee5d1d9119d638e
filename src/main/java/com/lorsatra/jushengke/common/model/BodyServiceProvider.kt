/*
 * Holds a search string together with page number and page size.
 */
package com.lorsatra.jushengke.common.model

data class BodyServiceProvider(
        /**功能描述:搜索条件  编号/商户name */
        val search: String,
        val page: Int,
        val pageSize: Int
)
