/*
 * Holds the current page number and page size; open so request models can extend it.
 */
package com.lorsatra.jushengke.common.model

open class Pagination(
        /**
         * 当前页
         */
        val pageNum: Int, val pageSize: Int) : SourceModel()
