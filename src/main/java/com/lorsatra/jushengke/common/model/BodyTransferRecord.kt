/*
 * Bundles three strings with pageNum and pageSize integers in one value.
 */
package com.lorsatra.jushengke.common.model

data class BodyTransferRecord(
    val type: String,
    val search: String,
    val pageNum: Int,
    val pageSize: Int,
    val allocateType: String
)
