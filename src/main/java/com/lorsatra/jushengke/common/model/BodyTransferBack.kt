/*
 * Holds a list of string ids in one immutable value object.
 */
package com.lorsatra.jushengke.common.model

data class BodyTransferBack(
    val ids: List<String>
)
