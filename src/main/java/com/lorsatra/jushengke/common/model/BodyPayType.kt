/*
 * Wraps one check code string, which is its only field.
 */
package com.lorsatra.jushengke.common.model

data class BodyPayType(
    val checkCode: String
)
