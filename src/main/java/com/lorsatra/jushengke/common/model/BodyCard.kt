/*
 * Pairs a business id with a bank number, and both are required non-null strings.
 */
package com.lorsatra.jushengke.common.model

data class BodyCard(
        val businessId: String,
        val bankNo: String
)
