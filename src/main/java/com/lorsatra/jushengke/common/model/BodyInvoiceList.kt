/*
 * Carries state with its own pageSize and pageNum, rather than extending Pagination like
 * BodyIncomeList.
 */
package com.lorsatra.jushengke.common.model

data class BodyInvoiceList (
    val state:String,
    val pageSize: Int,
    val pageNum:Int)
