/*
 * Bundles five required string fields for one bank card entry, including its business id.
 */
package com.lorsatra.jushengke.common.model

data class BodyCreditCard(
    val bankNo: String,
    val bankName: String,
    val phone: String,
    val bankPic: String,
    val businessId: String
)
