package com.lorsatra.jushengke.common.model

/**
 * One agreement link looked up by its key.
 */
data class UrlBean(
    val url: String?
)
