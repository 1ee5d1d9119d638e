/*
 * Pairs an address id with a merchandise info string, both required and without defaults.
 */
package com.lorsatra.jushengke.common.model

import androidx.annotation.Keep

@Keep
data class BodyCommitOrder(
    val addressId: String,
    val merchandiseInfo: String
)
