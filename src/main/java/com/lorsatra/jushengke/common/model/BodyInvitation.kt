/*
 * Wraps a single registerCode string in an immutable data object.
 */
package com.lorsatra.jushengke.common.model

data class BodyInvitation(
    val registerCode: String,
)
