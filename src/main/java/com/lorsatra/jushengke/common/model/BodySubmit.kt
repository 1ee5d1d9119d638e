/*
 * Immutable feedback payload pairing content text with picturePaths held as a single String.
 */
package com.lorsatra.jushengke.common.model

data class BodySubmit(
    val feedbackContent: String,
    val picturePaths: String
)
