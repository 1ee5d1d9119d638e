/*
 * Groups phone, password and code as three required non-null strings.
 */
package com.lorsatra.jushengke.common.model

data class BodyUpdatePassword(
    val phone: String,
    val password: String,
    val code: String
)
