/*
 * Wraps a single required business id string.
 */
package com.lorsatra.jushengke.common.model

data class BodyCardList(
        val businessId: String
)
