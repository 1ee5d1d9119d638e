/*
 * Carries an operationType and a channel, both required non-null strings.
 */
package com.lorsatra.jushengke.common.model

data class BodyVersion(
    val operationType: String,
    val channel: String
)
