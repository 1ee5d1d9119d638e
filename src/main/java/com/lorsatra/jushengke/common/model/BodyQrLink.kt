/*
 * Holds a business id, QR type and amount, with none of them optional.
 */
package com.lorsatra.jushengke.common.model

data class BodyQrLink(
    val businessId: String,
    val qrType: String,
    val amount: String
)
