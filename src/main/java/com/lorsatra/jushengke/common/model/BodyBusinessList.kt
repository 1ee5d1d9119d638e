/*
 * Every field is nullable and has a default, so a caller may omit any of them and still get a full
 * instance.
 */
package com.lorsatra.jushengke.common.model

data class BodyBusinessList(
        val pageSize: Int? = 100,
        val pageNum: Int? = 1,
        val status: String? = "02",
        val insertType: String? = ""
)
