/*
 * Matches BodyDeleteMessage but adds a nullable type that falls back to "2" when omitted.
 */
package com.lorsatra.jushengke.common.model

data class BodyDeleteMessage2(
    val id: String,
    val type:String? = "2"
)
