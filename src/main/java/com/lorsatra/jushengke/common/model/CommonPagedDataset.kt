/*
 * Pairs a page number with a list result, and checks whether it succeeded and whether more pages
 * remain.
 */
package com.lorsatra.jushengke.common.model

data class CommonPagedDataset<T>(
    val page: Int,
    val data: CommonListBean<T>
) {

    fun availablePage(): Int? = if (isSuccess()) {
        page
    } else {
        null
    }

    /**
     * Compares a loaded count with total: total 30 with size 30 gives false, and a null total
     * gives true.
     */
    fun hasNextPage(size: Int): Boolean = data.total?.let {
        if (size >= it) {
            false
        } else {
            true
        }
    } ?: true

    fun isSuccess(): Boolean = data != CommonListBean.empty<T>() &&
            data.total != null && data.rows != null

    fun list(): List<T> = data.rows ?: mutableListOf()
}
