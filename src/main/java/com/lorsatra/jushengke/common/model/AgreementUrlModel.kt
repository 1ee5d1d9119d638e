package com.lorsatra.jushengke.common.model

/**
 * An agreement link paired with the key it was requested by, since the reply itself has no key.
 */
data class AgreementUrlModel(
    val id: String,
    val url: String?
)
