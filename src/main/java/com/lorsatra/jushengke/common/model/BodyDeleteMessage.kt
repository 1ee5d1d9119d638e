/*
 * Holds one required id string, shaped the same as BodyCommonId.
 */
package com.lorsatra.jushengke.common.model

data class BodyDeleteMessage(
    val id: String
)
