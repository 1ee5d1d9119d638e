/*
 * Groups six required strings describing one bank card for a request body.
 */
package com.lorsatra.jushengke.common.model

/**
 * Subclasses SourceModel; the generated equals and copy cover only these six constructor fields.
 */
data class BodyAddBankCard(val realName: String,
                           val idCard: String,
                           val bankCard: String,
                           val bankName: String,
                           val shortCode: String,
                           val type: String) : SourceModel()
