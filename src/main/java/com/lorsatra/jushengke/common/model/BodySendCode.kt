package com.lorsatra.jushengke.common.model

/**
 * The type code picks the flow: login, code login, register, or password change.
 */
data class BodySendCode(val phone: String,
                        val type: String   //1 账号密码登录  2 验证码登录  3 注册  4 修改密码
)
