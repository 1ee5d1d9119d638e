/*
 * Pairs a phone number with a code, and neither field accepts null.
 */
package com.lorsatra.jushengke.common.model

data class BodyPhoneVerify(
    val phone: String,
    val code: String
)
