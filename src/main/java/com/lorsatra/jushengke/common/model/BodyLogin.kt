/*
 * Immutable login request fields; verificationCode alone is nullable, every other field is
 * required.
 */
package com.lorsatra.jushengke.common.model

data class BodyLogin(
    val mobile: String,// 手机号
    val password: String,// 密码
    val deviceToken: String,
    val equipmentId: String,
    val equipmentName: String,
    val equipmentType: String,
    val verificationCode: String?,// 验证码
    val operationType: String
)
