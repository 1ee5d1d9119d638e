/*
 * Pairs a target user id with merchandise items and a source warehouse type.
 */
package com.lorsatra.jushengke.common.model

data class BodyAllocate(
        val toUserId: String,
        val merchList: List<MerchBean>,
        val fromWarehouseType: String
)
