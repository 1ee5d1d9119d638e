package com.lorsatra.jushengke.common.model

import com.alibaba.fastjson.annotation.JSONField

import kotlin.jvm.JvmField

/**
 * Agreement state for the goods being ordered: protocolStatus "1" means already agreed, isApply
 * "0" means the agreement must be shown.
 */
data class AgreementBean(
    val protocolStatus: String?,
    @JSONField(name = "isApply")
    @JvmField
    val isApply: String?
)
