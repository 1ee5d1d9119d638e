/*
 * Groups newMobile, smsCode and idCard; all three are non-null strings.
 */
package com.lorsatra.jushengke.common.model

data class BodyModifyMobile(
    val newMobile: String,
    val smsCode: String,
    val idCard: String
)
