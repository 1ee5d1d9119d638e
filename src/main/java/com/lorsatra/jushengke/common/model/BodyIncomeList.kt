/*
 * Adds an optional type filter and passes pageNum and pageSize unchanged to Pagination's
 * constructor.
 */
package com.lorsatra.jushengke.common.model

class BodyIncomeList(
    val type:String?, pageNum: Int, pageSize: Int
) : Pagination(pageNum, pageSize)
