/*
 * Pairs a userId with a type string; data class gives value equality.
 */
package com.lorsatra.jushengke.common.model

data class BodyGetSign(
    val userId: String,
    val type: String,
)
