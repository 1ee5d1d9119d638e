/*
 * Carries businessId, sn and deviceAliasName together as three non-null strings.
 */
package com.lorsatra.jushengke.common.model

data class BodyUpdateCode(
    val businessId: String,
    val sn: String,
    val deviceAliasName: String
)
