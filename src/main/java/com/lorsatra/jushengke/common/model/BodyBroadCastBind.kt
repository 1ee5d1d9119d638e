/*
 * Links a source number to a target number, with state, type and business id.
 */
package com.lorsatra.jushengke.common.model

data class BodyBroadCastBind(
        val sourceNo: String,
        val targetNo: String,
        val state: String,
        val type: String,
        val businessId: String

)
