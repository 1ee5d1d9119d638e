/*
 * Holds nickName, headUrl and gander, each nullable and defaulting to an empty string.
 */
package com.lorsatra.jushengke.common.model

data class BodyUserModify(
    val nickName: String? = "",
    val headUrl: String? = "",
    val gander: String? = "",
)
