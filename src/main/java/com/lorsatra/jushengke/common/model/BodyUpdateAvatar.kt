/*
 * Wraps a single non-null avatar string in an immutable data class.
 */
package com.lorsatra.jushengke.common.model

data class BodyUpdateAvatar(
    val avatar: String
)
