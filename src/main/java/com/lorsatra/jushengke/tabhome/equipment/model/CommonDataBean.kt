package com.lorsatra.jushengke.tabhome.equipment.model

/**
 * One choice of a bottom list dialog: value is the text shown, id the code sent with a request.
 */
data class CommonDataBean(
    val id: String,
    val value: String
)
