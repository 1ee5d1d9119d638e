/*
 * Wraps a single invite code string in its own type.
 */
package com.lorsatra.jushengke.common.model

data class BodyBindCode(
        val inviteCode: String
)
