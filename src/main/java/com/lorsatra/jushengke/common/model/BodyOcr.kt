/*
 * Three non-null strings: type, pic and bucketCode, compared by value.
 */
package com.lorsatra.jushengke.common.model

data class BodyOcr(
    val type: String,
    val pic: String,
    val bucketCode: String
)
