/*
 * Immutable order line with nullable identifiers, a fee kept as text and an integer quantity; only
 * fee and num are non-null.
 */
package com.lorsatra.jushengke.common.model

data class TbkOrderItem(val cartId: String?,
                        val cid1: String?,
                        val fee: String,
                        val goodsGroupId: String?,
                        val goodsId: String?,
                        val num: Int)
    : PreventProguard
