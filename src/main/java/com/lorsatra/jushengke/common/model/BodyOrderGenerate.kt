/*
 * Extends SourceModel with a receiver, fee strings, an item count, order items and a nullable
 * protocol status.
 */
package com.lorsatra.jushengke.common.model

data class BodyOrderGenerate(
    val receiverId: String,
    val orderFee: String,
    val totalNum: Int,
    val shippingFee: String,
    val orderItemList: List<TbkOrderItem>,
    val protocolStatus: Int?,
) : SourceModel()
