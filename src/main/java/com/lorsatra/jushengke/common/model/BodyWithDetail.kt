/*
 * Wraps a single required, non-null id string and nothing else.
 */
package com.lorsatra.jushengke.common.model

data class BodyWithDetail(
    val id: String,
)
