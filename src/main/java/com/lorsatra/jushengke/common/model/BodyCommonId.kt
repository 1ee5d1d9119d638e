/*
 * Wraps a single required id string and, unlike its neighbours, carries no @Keep annotation.
 */
package com.lorsatra.jushengke.common.model

data class BodyCommonId(
    val id: String,
)
