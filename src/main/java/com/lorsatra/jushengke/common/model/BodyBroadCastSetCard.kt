/*
 * Pairs a device number with a business id, and both are required non-null strings.
 */
package com.lorsatra.jushengke.common.model

data class BodyBroadCastSetCard(
        val deviceNum: String, //	端子号
        val businessId: String//	商家id
)
