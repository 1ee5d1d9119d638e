/*
 * Groups a verification code with a real name and an ID card number.
 */
package com.lorsatra.jushengke.common.model

data class BodyAuth(
        val verifyCode: String,
        val realName: String,
        val idCard: String
)
