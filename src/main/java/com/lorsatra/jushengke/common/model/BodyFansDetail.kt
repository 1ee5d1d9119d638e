package com.lorsatra.jushengke.common.model

/**
 * Asks for the details of one fan, identified by userId.
 */
data class BodyFansDetail(
    val userId: String
)
