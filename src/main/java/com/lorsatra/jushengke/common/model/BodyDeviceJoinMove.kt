/*
 * Groups a mutable list of ids with one target user id and one activity id.
 */
package com.lorsatra.jushengke.common.model

data class BodyDeviceJoinMove(
    val ids: MutableList<String>,
    val toUserId: String,
    val activityId: String,
)
