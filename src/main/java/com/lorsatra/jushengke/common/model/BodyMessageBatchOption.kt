/*
 * Carries one clickType string and inherits whatever SourceModel declares.
 */
package com.lorsatra.jushengke.common.model

data class BodyMessageBatchOption(
    val clickType: String
) : SourceModel()
