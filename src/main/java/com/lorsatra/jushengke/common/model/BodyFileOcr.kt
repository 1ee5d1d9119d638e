package com.lorsatra.jushengke.common.model

/**
 * Asks for text recognition of an uploaded file; type "03" is a business licence, "05" an
 * invoice.
 */
data class BodyFileOcr(
    val fileName: String,
    val type: String
)
