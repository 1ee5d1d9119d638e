/*
 * Pairs a data string with a sign string, both non-null.
 */
package com.lorsatra.jushengke.common.model

data class BodyLoginWrapper(
    val data: String,
    val sign: String
)
